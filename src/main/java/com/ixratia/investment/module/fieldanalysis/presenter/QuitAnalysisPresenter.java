/*
 * Loads exit analysis data for a code and turns it into an ordered list of typed items for a list
 * callback. On a zero response code, getDataAnalysisData stores the response data in analysisInfo
 * and then calls buildItems. buildItems reads that field to create an exit summary, an
 * exit-channel breakdown, the raw data item and an optional ranking list. Failures reach the view
 * as either the server message or a connectivity-based message.
 */
package com.ixratia.investment.module.fieldanalysis.presenter;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BasePresenter;
import com.ixratia.investment.bean.AnalysisCombineBean;
import com.ixratia.investment.bean.ClassifyFormBean;
import com.ixratia.investment.bean.CompanyItem;
import com.ixratia.investment.bean.QuitAnalysisInfo;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.fieldanalysis.view.CompanyListCallback;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QuitAnalysisPresenter extends BasePresenter{
    private List<CompanyItem> items;
    private CompanyListCallback view;
    /**
     * Set only by a successful response; the builders below read it, so they must run after that.
     */
    private QuitAnalysisInfo analysisInfo;

    public QuitAnalysisPresenter(CompanyListCallback mView){
        view = mView;
    }

    public void getDataAnalysisData(String code) {
        addSubscription(ApiFactory.getCompanyAPI().quitAnalysisInfo(code)
                .map(ResponseHandler.filterResponse())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(apiResponse -> {
                    if (apiResponse.code == 0) {
                        analysisInfo = apiResponse.data;
                        buildItems();
                        view.listData(items);
                    } else {
                        view.showErrorInfo(apiResponse.msg);
                    }
                }, throwable -> handleError(throwable)));
    }

    private void buildItems(){
        if (items == null){
            items = new ArrayList<>();
        }else {
            items.clear();
        }

        // Items follow a fixed order: summary (7), channel breakdown (8), the raw data bean as
        // type 9, then a type 10 ranking only when the ranking list is non-null and non-empty.
        items.add(createQuitItem());
        items.add(createIpoItem());
        items.add(new CompanyItem(9, analysisInfo));
        List quitRankData = analysisInfo.getQuitRankData();
        if (quitRankData != null && quitRankData.size() > 0) {
            AnalysisCombineBean dataAnalysisKSInsiderCompanyBean = new AnalysisCombineBean<>(quitRankData, 3);
            CompanyItem dataCompanyItem = new CompanyItem(10, dataAnalysisKSInsiderCompanyBean);
            items.add(dataCompanyItem);
        }
    }
    public void init() {
        items = new ArrayList<>();
    }
    /**
     * Builds three cells plus an empty placeholder bean as the fourth. The bean's item type is set
     * to 7 to match the item that wraps it, and the exit series is its chart data.
     */
    private CompanyItem createQuitItem() {
        List<ClassifyFormBean> list = new ArrayList<>();

        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercent(), false), "本行业退出率"));
        list.add(new ClassifyFormBean(String.valueOf(analysisInfo.getQuitCompanyCount()), "退出项目数量(家)"));
        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercentPercent()), "较全行业退出率",14,true));
        list.add(new ClassifyFormBean());
        AnalysisCombineBean<ClassifyFormBean> dataPartBean = new AnalysisCombineBean<>(list, 0);
        dataPartBean.setItemType(7);
        dataPartBean.setAlterData(analysisInfo.getQuitData());

        return new CompanyItem(7, dataPartBean);
    }

    /**
     * Builds three channel shares followed by three comparisons in the same channel order, so cell
     * i and cell i+3 describe the same channel. The item is type 8 and uses the same exit series
     * as chart data.
     */
    private CompanyItem createIpoItem() {
        List<ClassifyFormBean> list = new ArrayList<>();

        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercentIpo(), false), "IPO(首次公开募股)"));
        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercentAcquisitions(), false), "并购"));
        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercentNewotc(), false), "新三板"));
        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercentIpoPercent()), "较全行业均值",14,true));
        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercentAcquisitionsPercent()), "较全行业均值",14,true));
        list.add(new ClassifyFormBean(AppUtils.transformToPercent(analysisInfo.getQuitPercentNewotcPercent()), "较全行业均值",14,true));

        AnalysisCombineBean<ClassifyFormBean> dataPartBean = new AnalysisCombineBean<>(list, 0);
        dataPartBean.setItemType(8);
        dataPartBean.setAlterData(analysisInfo.getQuitData());

        return new CompanyItem(8, dataPartBean);
    }

    /**
     * Logs the error and shows a generic failure text, or a disconnection text when no connection
     * is detected.
     */
    private void handleError(Throwable throwable) {
        Logger.d(throwable.getMessage());
        String msg = "网络请求失败";
        if (!NetworkUtils.hasInternet()) {
            msg = "似乎与互联网断开链接";
        }
        view.showErrorInfo(msg);
    }
}
