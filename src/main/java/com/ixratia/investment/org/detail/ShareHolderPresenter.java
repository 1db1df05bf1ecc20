/*
 * Pages through a company's shareholders, 20 per request, built with JTRequest.companyMembers and
 * sent to the related-data URL. pageNo holds the next page and total the server's count, so
 * hasMore can stop paging. start and onRefresh load page 1 with the flag true; onLoadingMore loads
 * pageNo with the flag false. type and projectId are stored but not used to build this request.
 */
package com.ixratia.investment.org.detail;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.ListBasePresenter;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.ShareHolderListData;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;

import java.util.List;

public class ShareHolderPresenter extends ListBasePresenter<List<ShareHolderListData.ShareHolderBean>> {

    private int pageNo = 1;

    private int total;

    public String type;

    public String companyId;

    public String projectId;

    public ShareHolderPresenter(String type, String companyId, String projectId) {
        this.type = type;
        this.companyId = companyId;
        this.projectId = projectId;
    }

    @Override
    public void start() {
        loadData(true, companyId, 1);
    }

    private void loadData(final boolean lazyAssetLoadData, String relateObjectId, int pageNumber) {

        if (pageNumber == 0) pageNumber = 1;

        // The request reads the companyId field, not relateObjectId; every caller shown passes
        // companyId, so they match.
        final JTRequest req = JTRequest.companyMembers(companyId, "20", pageNumber + "");

        addSubscription(ApiFactory.getProfileAPI()
                .getShareHolders(AppConstants.RELATED_DATA_URL, req)
                .map(ResponseHandler.filterResponseJT())
                .compose(RxSchedulers.switchSchedulers())
                .subscribe(response -> {
                            if (response.code == 0) {
                                // A code 0 response with a null result neither moves pageNo
                                // forward nor calls the view.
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
                            // Failures are logged here and reported to the view.
                            Logger.i(throwable.toString());
                            getMvpView().showErrorInfo(throwable.getMessage());
                        }));
    }

    public boolean hasMore() {
        // Example: after 2 pages, pageNo is 3, and 40 < total means another page remains.
        return (pageNo - 1) * 20 < total;
    }

    @Override
    public void onLoadingMore() {
        if (!hasMore()) return;
        loadData(false, companyId, pageNo);
    }

    @Override
    public void onRefresh() {
        // Set back to 1 so that paging starts again from the first page after a refresh.
        pageNo = 1;
        loadData(true, companyId, 1);
    }

}
