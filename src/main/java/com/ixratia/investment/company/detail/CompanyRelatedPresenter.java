/*
 * Loads two sections of related data for one legalId in sequence: shareholder members first, then
 * companies related through industry changes. getOthersData drives both, and start does nothing,
 * so the caller must call setLegalId and then getOthersData. Results go to the view's member and
 * change methods. Failures go to an error message chosen by connectivity.
 */
package com.ixratia.investment.company.detail;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.api2.contract.ShareHolderView;
import com.ixratia.investment.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class CompanyRelatedPresenter extends RxPresenter<ShareHolderView> {

    public int pageSize = 5;
    public int pageNo = 1;
    public String legalId;

    public CompanyRelatedPresenter() {
    }

    /**
     * 获取股东成员数据，完成后加载关联公司数据
     */
    public void getOthersData() {
        addSubscription(ApiFactory.getProfileAPI()
                .getShareHolders(AppConstants.JT_API_URL, JTRequest.companyMembers(String.valueOf(legalId), String.valueOf(pageSize), String.valueOf(pageNo)))
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(result -> {
                    // The related-company load runs after members arrive and also from the error
                    // branch, so a shareholder failure does not stop the second section.
                    getMvpView().member(result.result);
                    loadOthersCompanyData();
                }, throwable -> {
                    loadOthersCompanyData();
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    private void loadOthersCompanyData() {
        List<FiltersBean> filters = new ArrayList<>();
        // Sorts related companies by change_date, newest first, since asc is the string false.
        filters.add(new FiltersBean().setFieldName("change_date").setAsc("false"));

        // Page size here is the fixed string 5 rather than the pageSize field; only pageNo is
        // shared with the member request.
        JTRequest jtRequest = new JTRequest("InsightCompany", legalId, "5", String.valueOf(pageNo), filters, "industry_change_related_company", "InsightIndustryChange");
        jtRequest.layoutApiName = "ID_InsightIndustryChange_relatedItems_1";
        addSubscription(ApiFactory.getProfileAPI().getInvestTurnReference(AppConstants.JT_API_URL, jtRequest)
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(result -> {
                    JTResultDataReference data = result.result;
                    getMvpView().change(data);
                }, throwable -> {
                    getMvpView().showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接");
                }));
    }

    @Override
    public void start() {
    }

    public void setLegalId(String legalId) {
        this.legalId = legalId;
    }
}
