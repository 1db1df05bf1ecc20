/*
 * Loads industry heat lists for a SecondFieldListView. start loads the first-level list;
 * getDataList picks that loader for type 0 and the weekly all-industry list for any other type.
 * Both loaders convert on an io thread, giving each item a formList of the first y value from each
 * non-empty chart series, and hand the list to listData; thrown errors go through handleError.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.AllBaseIndustry;
import com.ixratia.investment.bean.IndustryHotChartVOBean;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.welrorix.data.tags.view.SecondFieldListView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class IndustryHotPresenter extends RxPresenter<SecondFieldListView> {
    /**
     * Sent as the period argument of industry_all_hot. Nothing in this class reassigns it, so it
     * stays WEEK, the same value as WEEK_PERIOD.
     */
    private String period="WEEK";
    @Override
    public void start() {
        getDataList(0);
    }
    public static final String WEEK_PERIOD="WEEK";
    public void getDataList(int type) {
        if(type==0){
            loadIndustryList();
        }else{
            getList();
        }
    }

    /**
     * This loader has no connectivity pre-check. A response that fails the code and data check
     * maps to null with no error page, so listData receives null.
     */
    private void loadIndustryList(){
        addSubscription(ApiFactory.getCompanyAPI().getOneLevelFieldListRx()
                .observeOn(Schedulers.io())
                .map(new Func1<ApiResponse<AllBaseIndustry>, List<SecondFieldData>>() {
                    @Override
                    public List<SecondFieldData> call(ApiResponse<AllBaseIndustry> allBaseIndustryApiResponse) {
                        if (allBaseIndustryApiResponse.code == 0 && allBaseIndustryApiResponse.data != null) {
                            List<SecondFieldData> list = allBaseIndustryApiResponse.data.getAll_industry();
                            List<Float> formList;
                            int pos = 0;
                            for (SecondFieldData model : list) {
                                formList = new ArrayList<>();
                                for (IndustryHotChartVOBean bean : model.getIndustryLabelChartVo()) {
                                    if (bean.getEntrys().size() > 0) {
                                        formList.add(bean.getEntrys().get(0).getY());
                                    }
                                }
                                // Positions number the items from 0 in list order; unlike
                                // DomainPresenter, no selection is set.
                                model.setPosition(pos);
                                model.setFormList(formList);
                                pos++;
                            }
                            return list;
                        }
                        return null;
                    }
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<List<SecondFieldData>>() {
                    @Override
                    public void call(List<SecondFieldData> secondFieldDatas) {
                        getMvpView().listData(secondFieldDatas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }

    public void getList(){
        // When offline, the error page is shown at once and no request is sent.
        if (!NetworkUtils.hasInternet()) {
            getMvpView().showErrorPage("似乎与互联网断开链接");
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI().industry_all_hot(period,"yes")
                .observeOn(Schedulers.io())
                .map(apiResponse -> {
                    if (apiResponse.code == 0 && apiResponse.data != null) {
                        List<SecondFieldData> list = apiResponse.data.data;
                        List<Float> formList = null;
                        // For example, an item whose series start with entries of y 3 and 7, plus
                        // one empty series, gets formList [3, 7].
                        for (SecondFieldData data : list) {
                            formList = new ArrayList<>();
                            for (IndustryHotChartVOBean bean : data.getIndustryLabelChartVo()) {
                                if (bean.getEntrys().size() > 0) {
                                    formList.add(bean.getEntrys().get(0).getY());
                                }
                            }
                            data.setFormList(formList);
                        }
                        return list;
                    }else {
                        ViewUtils.post(new ErrorPageRunnable(this,apiResponse));
                        return null;
                    }
                }).compose(RxSchedulers.switchSchedulers())
                .subscribe(list -> getMvpView().listData(list),this::handleError));
    }
    /**
     * Shared error path for both loaders: it rechecks connectivity to pick between the
     * disconnected and request-failed messages, then logs the throwable.
     */
    private void handleError(Throwable throwable){
        getMvpView().showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
        Logger.e(throwable.toString());
    }

}
