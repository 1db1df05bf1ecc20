/*
 * Loads an organization's honors in pages of 20 using JSON parameters. Before the view sees each
 * page, every item is numbered with its position in that page. The page sent is read straight from
 * pageNo, so that field is both the request cursor and the paging state checked by hasMore.
 * onRefresh sets it back to 1 before reloading, and onLoadingMore loads only while hasMore is
 * true.
 */
package com.ixratia.investment.org.detail;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.OrgHonorBean;
import com.ixratia.investment.bean.OrgHonorListData;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class OrgHonorPresenter extends BaseListPresenter<List<OrgHonorBean>> {

    public int orgId;

    public OrgHonorPresenter(int orgId) {
        this.orgId = orgId;
    }

    @Override
    public void start() {
        getData(true, orgId);
    }

    private int pageNo = 1;

    private int total;

    /**
     * The page number comes from the pageNo field, not from a parameter, so callers set pageNo
     * first. pageNo goes up only when a code 0 response carries data. An error or a null data
     * leaves it unchanged, so a retry asks for the same page.
     */
    private void getData(final boolean reset, int orgId) {

        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("orgId", orgId);

        addSubscription(ApiFactory.getProfileAPI().orgHonorData(params)
                .compose(RxSchedulers.switchSchedulers())
                .map(OrgHonorPresenter::assignIndex)
                .subscribe(response -> {
                    if (response.code == 0) {
                        if (response.data != null) {
                            pageNo++;
                            total = response.data.total;
                            getMvpView().showContent(response.data.list, reset);
                        }

                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    // Failures are logged and shown to the view, and pageNo stays
                    // unchanged.
                    StackTraceElement[] stackTrace = throwable.getStackTrace();
                    for (StackTraceElement element : stackTrace) {
                        Log.e("hahaha",element.toString());
                    }
                    getMvpView().showErrorInfo(throwable.getMessage());
                }));
    }

    public boolean hasMore() {

        return (pageNo - 1) * 20 < total;
    }

    @Override
    public void onLoadingMore() {
        if (!hasMore()) return;
        getData(false, orgId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // Setting pageNo to 1 here is what makes getData request the first page.
        pageNo = 1;
        getData(true, orgId);
    }

    /**
     * Numbering starts again at 0 on every page, so the first item of page 2 also gets index 0.
     * When data is non-null its list must be non-null too, because size() is called on it. A null
     * response, or one with null data, is returned as it is.
     */
    static ApiResponse<OrgHonorListData> assignIndex(ApiResponse<OrgHonorListData> response) {

        if (response != null && response.data != null) {
            for (int i = 0; i < response.data.list.size(); i++) {
                response.data.list.get(i).index = i;
            }
        }
        return response;
    }
}
