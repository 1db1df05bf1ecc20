/*
 * Uses the type label to pick which related-data query to run for an organization, company or
 * project. It then pages through the results 20 at a time and gives them to the list view. Each
 * branch builds a JTRequest with its own filters, sort order and relation names. Any type that
 * matches no branch uses the cooperation query. pageNo and total drive hasMore; start and
 * onRefresh load page 1, and onLoadingMore loads pageNo.
 */
package com.ixratia.investment.org.detail;

import com.orhanobut.logger.Logger;

import android.text.TextUtils;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrgRelatedPresenter extends ListBasePresenter<List<JTTableData>> {

    private int pageNo = 1;

    private int total;

    public String type;

    public String orgId;

    public String projectId;

    public OrgRelatedPresenter(String type, String orgId, String projectId) {

        this.type = type;
        this.orgId = orgId;
        this.projectId = projectId;
    }

    @Override
    public void start() {
        loadData(true, orgId, 1);
    }

    private void loadData(final boolean lazyAssetLoadData, String relateObjectId, int pageNum) {

        // A page number of 0 is treated as page 1.
        if (pageNum == 0) pageNum = 1;

        final JTRequest req;
        // Labels must match exactly. Because the call is made on the literal, a null type matches
        // nothing and goes to the final else branch.
        if ("投资案例".equals(type)) {
            FiltersBean filtersBean = new FiltersBean().setFieldName("invest_date").setAsc("false");
            // Investment cases use this overload, which takes one list: a single invest_date
            // descending entry.
            req = new JTRequest("InsightOrg", relateObjectId, "20", pageNum + "", Collections.singletonList(filtersBean), "org_invest_case_related_org", "InsightOrgInvestCase");
        } else if ("机构成员".equals(type)) {
            // Members are filtered to record_type equal to "2" and ordered by position_rank and
            // then id, both descending.
            FiltersBean recordTypeFilter = new FiltersBean().setFieldName("record_type").setFieldValues(Collections.singletonList("2")).setOperator("EQ");
            FiltersBean positionRankOrder = new FiltersBean().setFieldName("position_rank").setAsc("false");
            FiltersBean idOrder = new FiltersBean().setFieldName("id").setAsc("false");
            // The list is copied into an ArrayList because Collections.singletonList cannot be
            // changed, and idOrder still has to be added.
            List<FiltersBean> orders = new ArrayList<>(Collections.singletonList(positionRankOrder));
            orders.add(idOrder);
            List<FiltersBean> filtersBeans = Collections.singletonList(recordTypeFilter);
            req = new JTRequest("InsightOrg", relateObjectId, "20", pageNum + "", filtersBeans, orders, "members_related_org", "InsightMembers");
        }
        else if ("基金管理人".equals(type)) {
            req = new JTRequest("InsightOrg", relateObjectId, "20", pageNum + "", null, null, "fund_manager_related_org", "InsightFundManager");
        }
        else if ("管理基金".equals(type)) {
            req = new JTRequest("InsightOrg", relateObjectId, "20", pageNum + "", null, null, "fund_related_org", "InsightFund");
        }
        else if ("主要股东".equals(type)) {

            // This branch reads the orgId field instead of relateObjectId; every caller shown
            // passes orgId, so the two match.
            req = JTRequest.companyMembers(orgId, "20", pageNum + "");
        } else if ("相似更多".equals(type)) {
            req = JTRequest.sameProjects(orgId, "20", pageNum + "");
        } else if ("融资历史".equals(type)) {
            // Financing history is looked up by orgId when it is non-empty, and by projectId
            // otherwise. TextUtils.isEmpty counts null as empty.
            if (!TextUtils.isEmpty(orgId)) {
                req = JTRequest.companyHistory(orgId, "20", pageNum + "");
            } else {
                req = JTRequest.ProjectHistory(projectId, "20", pageNum + "");
            }
        } else if ("团队信息".equals(type)) {

            req = JTRequest.projectMembers(String.valueOf(relateObjectId), "20", pageNum + "");
        } else if ("工商变更".equals(type)) {
            List<FiltersBean> filtersBeanList = new ArrayList<>();
            FiltersBean filtersBean = new FiltersBean().setFieldName("change_date").setAsc("false");
            filtersBeanList.add(filtersBean);
            // Business changes are looked up on InsightCompany rather than InsightOrg, and this
            // branch alone sets layoutApiName after the request is built.
            req = new JTRequest("InsightCompany", relateObjectId, "20", pageNum + "", filtersBeanList, "industry_change_related_company", "InsightIndustryChange");
            req.layoutApiName = "ID_InsightIndustryChange_relatedItems_1";
        } else {

            // Any other label, including the cooperation tab, sends the organization cooperation
            // relation with no filters and no ordering.
            req = new JTRequest("InsightOrg", relateObjectId, "20", pageNum + "", null, null, "org_coop_related_org", "InsightOrgCooperation");
        }

        addSubscription(ApiFactory.getProfileAPI().orgDataReference(AppConstants.RELATED_DATA_URL, req)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                            if (response.code == 0) {
                                if (response.result != null) {
                                    // pageNo goes up only when code is 0 and the result is
                                    // non-null; a result without data still counts a page and
                                    // sends null content to the view.
                                    pageNo++;
                                    total = response.result.total;
                                    getMvpView().showContent((response.result == null || response.result.data == null) ? null : response.result.data.tableData, lazyAssetLoadData);
                                }
                            } else {
                                getMvpView().showErrorInfo(response.message);
                            }
                        }
                        , throwable -> {
                            // Failures are logged and passed on to the view.
                            Logger.i(throwable.toString());
                            getMvpView().showErrorInfo(throwable.getMessage());
                        }));
    }

    public boolean hasMore() {
        // Example: after 4 pages, pageNo is 5, so 80 < total is the check.
        return (pageNo - 1) * 20 < total;
    }

    @Override
    public void onLoadingMore() {
        if (!hasMore()) return;
        loadData(false, orgId, pageNo);
    }

    @Override
    public void onRefresh() {

        // pageNo must go back to 1 so that the increment on success lines up again with the page
        // that was loaded.
        pageNo = 1;
        loadData(true, orgId, 1);
    }

}
