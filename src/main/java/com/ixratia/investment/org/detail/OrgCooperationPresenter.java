/*
 * Pages through organizations linked to orgId by cooperation, 20 per request, sorted by coop_times
 * and then id, both descending, and gives each page to the list view. pageNo is the next page to
 * fetch and total is the server's count; hasMore compares the two. start and onRefresh load page 1
 * with the reset flag true. onLoadingMore loads pageNo with the flag false. type and projectId are
 * stored but not used to build this request.
 */
package com.ixratia.investment.org.detail;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTOrgTableData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class OrgCooperationPresenter extends ListBasePresenter<List<JTOrgTableData>> {

    /**
     * Next page to request; it goes up by one only after a code 0 response with a non-null result.
     */
    private int pageNo = 1;

    private int total;

    public String type;

    public String orgId;

    public String projectId;

    private List<FiltersBean> filters = new ArrayList<>();

    public OrgCooperationPresenter(String type, String orgId, String projectId) {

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

        // The same list is reused on every call, so it is cleared first; otherwise the two sort
        // entries would pile up with each page.
        filters.clear();
        filters.add(new FiltersBean().setAsc("false").setFieldName("coop_times"));
        filters.add(new FiltersBean().setAsc("false").setFieldName("id"));

        final JTRequest req = new JTRequest("InsightOrg", relateObjectId, "20", pageNum + "", null, filters, "org_coop_related_org", "InsightOrgCooperation");

        addSubscription(ApiFactory.getProfileAPI().orgDataReference2(AppConstants.RELATED_DATA_URL, req)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                            if (response.code == 0) {
                                if (response.result != null) {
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
        // After pages 1 and 2 load, pageNo is 3, so (3-1)*20 = 40 is compared with total: 45 gives
        // true and 40 gives false.
        return (pageNo - 1) * 20 < total;
    }

    @Override
    public void onLoadingMore() {
        if (!hasMore()) return;
        loadData(false, orgId, pageNo);
    }

    @Override
    public void onRefresh() {

        // pageNo goes back to 1 before the reload, so that the increment on success makes the next
        // load-more ask for page 2.
        pageNo = 1;
        loadData(true, orgId, 1);
    }

}
