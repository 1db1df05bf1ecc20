/*
 * Loads an organization's members of one memberType in pages of 20. Before each page reaches the
 * view, every member gets its communicated and browsed flags from local ORM records. pageNo is
 * both the page sent and the cursor that goes up on success, and total is the server's count;
 * hasMore compares the two. onRefresh sets pageNo back to 1, and onLoadingMore loads only while
 * hasMore is true.
 */
package com.ixratia.investment.org.detail;

import com.annimon.stream.Stream;

import android.util.Log;

import androidx.annotation.NonNull;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.list.BaseListPresenter;
import com.ixratia.investment.bean.BrowsedUidBean;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.OrgMemberBean;
import com.ixratia.investment.bean.OrgMemberListData;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.List;

public class OrgMemberPresenter extends BaseListPresenter<List<OrgMemberBean>> {


    public int orgId;

    /**
     * Sent unchanged as memberType with every request.
     */
    public int memberType;

    private int pageNo = 1;

    private int total;

    public OrgMemberPresenter(int orgId, int memberType) {
        this.orgId = orgId;
        this.memberType = memberType;
    }

    @Override
    public void start() {
        getData(true, orgId);
    }

    /**
     * The orgId parameter hides the field of the same name; all callers shown pass the field, and
     * the page comes from pageNo.
     */
    private void getData(final boolean reset, int orgId) {

        com.alibaba.fastjson.JSONObject params = new com.alibaba.fastjson.JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", 20);
        params.put("orgId", orgId);
        params.put("memberType", memberType);

        addSubscription(ApiFactory.getProfileAPI().orgMemberData(params)
                .compose(RxSchedulers.switchSchedulers())
                .map(OrgMemberPresenter::markCommunicated)
                .subscribe(response -> {
                    if (response.code == 0) {
                        if (response.data != null) {
                            // Only a code 0 response with data moves the page forward; errors
                            // leave pageNo as it is, so a retry asks for the same page.
                            pageNo++;
                            total = response.data.total;
                            getMvpView().showContent(response.data.list, reset);
                        }

                    } else {
                        getMvpView().showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    // Failures are logged and passed to the view, and pageNo stays
                    // unchanged.
                    StackTraceElement[] stackTrace = throwable.getStackTrace();
                    for (StackTraceElement element : stackTrace) {
                        Log.e("hahaha",element.toString());
                    }
                    getMvpView().showErrorInfo(throwable.getMessage());
                }));
    }

    public boolean hasMore() {

        // Example: with one page loaded, pageNo is 2, and 20 < total means more members remain.
        return (pageNo - 1) * 20 < total;
    }

    @Override
    public void onLoadingMore() {
        if (!hasMore()) return;
        getData(false, orgId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

        // The reset must come before getData, because getData reads pageNo to choose the page.
        pageNo = 1;
        getData(true, orgId);
    }

    // Fills in the communicated / browsed flags of each member from the local records
    static ApiResponse<OrgMemberListData> markCommunicated(ApiResponse<OrgMemberListData> response) {

        // Each member makes two local lookups, matching member.id against the userId column. When
        // no record is found, that flag keeps the value the server sent. If data is non-null its
        // list must also be non-null, because Stream.of iterates it.
        if (response != null && response.data != null) {
            Stream.of(response.data.list).
                    forEach(member -> {
                        CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", member.id);
                        if (communicateUidBean != null) {
                            // The local value replaces the server's value; a stored false will
                            // clear a true sent by the server.
                            member.isCommunicated = communicateUidBean.isCommunicate;
                        }
                        BrowsedUidBean browsedUidBean = KrOrm.INSTANCE.getQueryByValue(BrowsedUidBean.class, "userId", member.id);
                        if (browsedUidBean != null) {
                            member.hasBrowsed = browsedUidBean.hasBrowsed;
                        }
                    });
        }
        return response;
    }

}
