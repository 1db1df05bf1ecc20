/*
 * Loads industry field data for a chart screen and hands it to a FieldChartView. getAllIndustrys
 * fetches the first-level list, getSecondFieldData fetches the second-level list for a label, and
 * getFieldChartData fetches the chart for a label; each request is registered through
 * addSubscription. Both list loaders run the same conversion on an io thread. Every item gets a
 * formList built from the first y value of each of its chart series, and first-level items also
 * get a position and a selection flag. The view field is set by the constructor, cleared in
 * detachView, and read directly by SecondFieldErrorRunnable.
 */
package com.welrorix.data.tags.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BasePresenter2;
import com.ixratia.investment.bean.AllBaseIndustry;
import com.ixratia.investment.bean.HotFieldCombinedChartBean;
import com.ixratia.investment.bean.IndustryHotChartVOBean;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.welrorix.data.tags.view.FieldChartView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 *交易行业热度+投资热度
 */
public class DomainPresenter extends BasePresenter2 {
    /**
     * Passed as the second argument of showErrorPage by the first-level list calls, while
     * getFieldChartData passes null in that position.
     */
    public static final String DOMAIN_TAG = "Domain";
    public static final String SECOND_LIST_TAG = "SecondList";
    /**
     * Package-private so SecondFieldErrorRunnable can reach the view; it is null after detachView.
     */
    FieldChartView view;

    public DomainPresenter(FieldChartView chartView) {
        view = chartView;
    }

    @Override
    public void init() {

    }

    @Override
    public void detachView() {
        // super.detachView runs first, then the reference is dropped so the presenter no longer
        // holds the view.
        super.detachView();
        if (view != null) {
            view = null;
        }
    }

    public void getAllIndustrys() {
        // Connectivity is checked before any request; when offline, the error page is shown with
        // DOMAIN_TAG and no subscription is added.
        if (!NetworkUtils.hasInternet()) {
            view.showErrorPage("似乎与互联网断开链接", DOMAIN_TAG);
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI()
                .getOneLevelFieldListRx()
                .observeOn(Schedulers.io())
                .map(new Func1<ApiResponse<AllBaseIndustry>, List<SecondFieldData>>() {
                    @Override
                    public List<SecondFieldData> call(ApiResponse<AllBaseIndustry> allBaseIndustryApiResponse) {
                        // Only code 0 with non-null data is converted. Any other response posts an
                        // error page and maps to null, and that null still reaches the subscriber
                        // and is passed to listDomainData.
                        if (allBaseIndustryApiResponse.code == 0 && allBaseIndustryApiResponse.data != null) {
                            List<SecondFieldData> list = allBaseIndustryApiResponse.data.getAll_industry();
                            List<Float> formList;
                            int pos = 0;
                            for (SecondFieldData model : list){
                                // A fresh list is built per item, keeping only the first entry's y
                                // of each chart series and skipping series with no entries. For
                                // example, series whose entries start at 5, none and 2 give
                                // formList [5, 2].
                                formList = new ArrayList<>();
                                for (IndustryHotChartVOBean bean : model.getIndustryLabelChartVo()) {
                                    if(bean.getEntrys().size() > 0){
                                        formList.add(bean.getEntrys().get(0).getY());
                                    }
                                }
                                // position records the item's index in the returned list, 0 for
                                // the first; every item starts unselected before one is picked
                                // below.
                                model.setPosition(pos);
                                model.setSelected(false);
                                model.setFormList(formList);
                                pos++;
                            }
                            // A single item is always selected. Otherwise the index saved under
                            // USER_DOMAIN_SELECTED_POSITION_ plus the user's UID is used, with 1
                            // as the fallback, and it is selected only when it is below the list
                            // size, so a saved 4 with four items leaves nothing selected.
                            if(list.size() == 1){
                                list.get(0).setSelected(true);
                            }else {
                                int selected = PreferenceHelper.get().get("USER_DOMAIN_SELECTED_POSITION_" + UserManager.getInstance().getUID(),1);
                                if(list.size() > selected){
                                    list.get(selected).setSelected(true);
                                }
                            }

                            return list;
                        } else {
                            ViewUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    view.showErrorPage(allBaseIndustryApiResponse.msg, DOMAIN_TAG);
                                }
                            });
                            return null;
                        }
                    }
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<List<SecondFieldData>>() {
                    @Override
                    public void call(List<SecondFieldData> secondFieldDatas) {
                        view.listDomainData(secondFieldDatas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Connectivity is rechecked when the request fails, to choose between the
                        // disconnected message and the generic request-failed message, and the
                        // throwable is logged.
                        view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", DOMAIN_TAG);
                        Logger.e(throwable.toString());
                    }
                }));
    }

    /**
     * Unlike the list loaders, this has no connectivity pre-check and no background map. Errors
     * are shown with a null tag, and on code 0 the data is passed on as received.
     */
    public void getFieldChartData(String label) {
        addSubscription(ApiFactory.getCompanyAPI()
                .getHotFieldChartDataRx(label)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<ApiResponse<HotFieldCombinedChartBean>>() {
                    @Override
                    public void call(ApiResponse<HotFieldCombinedChartBean> hotFieldCombinedChartBeanApiResponse) {
                        if (hotFieldCombinedChartBeanApiResponse.code != 0) {
                            view.showErrorPage(hotFieldCombinedChartBeanApiResponse.msg,null);
                        } else {
                            view.fieldChartData(hotFieldCombinedChartBeanApiResponse.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败",null);
                        Logger.e(throwable.toString());
                    }
                }));
    }

    public void getSecondFieldData(String label) {
        // Same offline guard as getAllIndustrys, but tagged SECOND_LIST_TAG.
        if (!NetworkUtils.hasInternet()) {
            view.showErrorPage("似乎与互联网断开链接", SECOND_LIST_TAG);
            return;
        }
        addSubscription(ApiFactory.getCompanyAPI()
                .getTwoLevelFieldListRx(label,"yes")
                .observeOn(Schedulers.io())
                .map(new Func1<ApiResponse<AllBaseIndustry>, List<SecondFieldData>>() {
                    @Override
                    public List<SecondFieldData> call(ApiResponse<AllBaseIndustry> allBaseIndustryApiResponse) {
                        if (allBaseIndustryApiResponse.code == 0 && allBaseIndustryApiResponse.data != null) {
                            List<SecondFieldData> list = allBaseIndustryApiResponse.data.getIndustryLabelVoList();
                            List<Float> formList = null;
                            // Builds formList the same way as getAllIndustrys, but sets no
                            // position or selection on these items.
                            for (SecondFieldData data : list){
                                formList = new ArrayList<>();
                                for (IndustryHotChartVOBean bean : data.getIndustryLabelChartVo()) {
                                    if(bean.getEntrys().size() > 0){
                                        formList.add(bean.getEntrys().get(0).getY());
                                    }
                                }
                                data.setFormList(formList);
                            }
                            return list;
                        } else {
                            // A named runnable carries the response to the posted error call,
                            // which shows its msg under SECOND_LIST_TAG.
                            ViewUtils.post(new SecondFieldErrorRunnable(DomainPresenter.this, allBaseIndustryApiResponse));
                            return null;
                        }
                    }
                })
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(new Action1<List<SecondFieldData>>() {
                    @Override
                    public void call(List<SecondFieldData> secondFieldDatas) {
                        view.listSecondFieldData(secondFieldDatas);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.showErrorPage(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败", SECOND_LIST_TAG);
                        Logger.e(throwable.toString());
                    }
                }));
    }
}
