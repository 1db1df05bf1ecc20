package com.ixratia.investment.feature.project.contract.impl;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.MVPPresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.project.contract.ProjectCompanyView;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the main shareholders of the company with legalId, then its business changes; each
 * section goes to the view as it arrives.
 */
public class ProjectCompanyPresenter extends MVPPresenter<ProjectCompanyView> {

    public int pageSize = 5;
    public int pageNo = 1;
    public String legalId;

    public ProjectCompanyPresenter() {
    }

    public void setLegalId(String legalId) {
        this.legalId = legalId;
    }

    public void getOthersData() {
        addSubscription(ApiFactory.getProfileAPI()
                .orgDataReference(AppConstants.RELATED_DATA_URL, JTRequest.companyMembers(String.valueOf(legalId), String.valueOf(pageSize), String.valueOf(pageNo)))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(result -> {
                    if (!isViewNotAttached()) {
                        getMvpView().member(result.result);
                    }
                    // The business changes load after the shareholders, also when those fail.
                    loadChangeData();
                }, throwable -> {
                    loadChangeData();
                    showError();
                }));
    }

    private void loadChangeData() {
        List<FiltersBean> filters = new ArrayList<>();
        filters.add(new FiltersBean().setFieldName("change_date").setAsc("false"));
        JTRequest jtRequest = new JTRequest("InsightCompany", legalId, String.valueOf(pageSize), String.valueOf(pageNo), filters,
                "industry_change_related_company", "InsightIndustryChange");
        jtRequest.layoutApiName = "ID_InsightIndustryChange_relatedItems_1";
        addSubscription(ApiFactory.getProfileAPI().getInvestTurnReference(AppConstants.JT_API_URL, jtRequest)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(result -> {
                    if (!isViewNotAttached()) {
                        getMvpView().change(result.result);
                    }
                }, throwable -> showError()));
    }

    private void showError() {
        if (!isViewNotAttached()) {
            getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
        }
    }

    @Override
    public void start() {
    }
}
