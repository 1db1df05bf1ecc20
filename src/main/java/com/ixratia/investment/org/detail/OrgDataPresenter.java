/*
 * Fetches sections of an organization page that come from separate endpoints (managed funds, the
 * investment team and related-data tables) and pushes each result to the OrgFundView. Every
 * request is registered through addSubscription once built. Team rows pass through
 * JTResponseMapper, which calls fillCommunicateState to copy a locally stored communication flag
 * onto each row by user id. The two relatedDataByReference helpers only choose a sort order and
 * then call the general method with no filters.
 */
package com.ixratia.investment.org.detail;

import com.annimon.stream.Stream;

import android.util.Log;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.CommunicateUidBean;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.bean.JTResultDataReference;
import com.ixratia.investment.bean.JTOrgResultDataReference;
import com.ixratia.investment.config.orm.KrOrm;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.org.OrgFundContract.OrgFundPresenter;
import com.ixratia.investment.org.OrgFundContract.OrgFundView;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrgDataPresenter extends CompanyBpPresenter<OrgFundView> implements OrgFundPresenter {

    @Override
    public void start() {

    }

    @Override
    public void getManagedFundsData(String orgId) {

        // Integer.parseInt runs before the request exists, so a non-numeric orgId throws straight
        // to the caller instead of reaching the error handler.
        addSubscription(ApiFactory.getProfileAPI().manageFunds(Integer.parseInt(orgId), 1, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    // A non-zero code is shown only while the view is attached and is never passed
                    // on, so the map below sees only successful results.
                    if (result != null && result.code != 0) {
                        ViewUtils.code4032(result);
                        if (isViewNotAttached()) return false;
                        getMvpView().showErrorInfo(result.msg);
                        return false;
                    }
                    return true;
                })
                .map(result -> result.data)
                .subscribe(
                        managedFundsBean -> getMvpView().showManagedFundsData(managedFundsBean.totalCount, managedFundsBean.data),
                        throwable -> ViewUtils.postDelayed(() -> {
                            // The message is posted 500 ms later, so the view is checked again at
                            // that moment in case it detached during the delay.
                            if (isViewNotAttached()) return;
                            String errorMsg;
                            if (!NetworkUtils.hasInternet()) {
                                errorMsg = "似乎与互联网断开链接";
                            } else {
                                errorMsg = "网络请求失败";
                            }
                            getMvpView().showErrorInfo(errorMsg);
                        }, 500)));
    }

    /**
     * 投资团队
     */
    @Override
    public void getOrgMemberData(int id) {

        JTRequest request = JTRequest.institutionalMembers(id + "", "5", "1");
        // JTResponseMapper runs before the subscriber, so each team row's isCommunicate already
        // reflects the stored record for its attach_uid when the view gets it.
        Subscription subscription = ApiFactory.getProfileAPI().orgDataReference(AppConstants.RELATED_DATA_URL, request)
                .compose(RxSchedulers.<JTApiResponse<JTResultDataReference>>switchSchedulers())
                .map(JTResponseMapper.INSTANCE)
                .subscribe(response -> {
                    if (response.code == 0) {
                        // Rows are shown only when result, data and tableData are all present;
                        // otherwise a successful response leaves the view unchanged.
                        if (response.result != null && response.result.data != null && response.result.data.tableData != null) {
                            getMvpView().showOrgMemberData(response.result.total, response.result.data.tableData);
                        }
                    } else {
                        getMvpView().showErrorInfo(response.message);
                    }
                }, throwable -> {
                    // Failures are only logged, one stack frame per line; the view is not told.
                    StackTraceElement[] stacks = throwable.getStackTrace();
                    for (int i = 0; i < stacks.length; i++) {
                        Log.e("err",stacks[i].toString());
                    }
                });
        this.addSubscription(subscription);
    }

    @Override
    public void relatedDataByReference(String dataId, List<FiltersBean> sorts, List<FiltersBean> filters, String biaoming,String tablecode) {

        // Uses the InsightOrg business key with the caller's table name, table code, filters and
        // sorts.
        JTRequest request = new JTRequest("InsightOrg", dataId, "5", "1",
                filters, sorts, biaoming,tablecode);
        Subscription subscription = ApiFactory.getProfileAPI().orgDataReference1(AppConstants.RELATED_DATA_URL,
                        request)
                .map(ResponseHandler.<JTApiResponse<JTOrgResultDataReference>>filterResponseJT())
                .compose(RxSchedulers.<JTApiResponse<JTOrgResultDataReference>>switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        if (response.result != null && response.result.data != null) {
                            // biaoming is handed back with the rows, identifying which requested
                            // table they belong to.
                            getMvpView().showRelatedDataByReference(response.result.total, response.result.data.tableData,biaoming);
                        }
                    } else {
                        getMvpView().showErrorInfo(response.message);
                    }
                }, throwable -> {
                    // Errors are only logged, the exception first and then each stack frame; no
                    // message reaches the view.
                    Log.e("err",throwable.toString());
                    StackTraceElement[] stacks = throwable.getStackTrace();
                    for (int i = 0; i < stacks.length; i++) {
                        Log.e("err",stacks[i].toString());
                    }
                });
        this.addSubscription(subscription);
    }

    public void relatedDataByReferenceNoCondition(String dataId, String biaoming, String tableCode)
    {
        List<FiltersBean> sort = new ArrayList<>();
        // Only the org_coop_related_org table gets an explicit order, coop_times descending with
        // id descending for ties; every other table sends null sorts.
        if ("org_coop_related_org".equals(biaoming)){
            sort.clear();
            // setAsc("false") requests descending order for that field.
            sort.add(new FiltersBean().setAsc("false").setFieldName("coop_times"));
            sort.add(new FiltersBean().setAsc("false").setFieldName("id"));
        } else {
            sort = null;
        }
        relatedDataByReference(dataId, sort, null, biaoming, tableCode);
    }

    public void relatedDataByReferenceWithOrder(String dataId, List<FiltersBean> sorts, String biaoming, String tablecode) {
        // Same request with caller-supplied sorts and no filters.
        relatedDataByReference(dataId, sorts, null, biaoming, tablecode);
    }

    /**
     * Precondition: a non-null result.result must be a JTResultDataReference because of the casts.
     * Rows are updated in place and the same object is returned. A null result, or missing data or
     * tableData, comes back unchanged.
     */
    static JTApiResponse fillCommunicateState(JTApiResponse result) {
        if (result != null && result.result != null && ((JTResultDataReference) result.result).data != null
                && ((JTResultDataReference) result.result).data.tableData != null) {
            Stream.of(((JTResultDataReference) result.result).data.tableData).forEach(tableDataBean -> {
                // One local lookup per row, matching userId to attach_uid. Rows without a stored
                // record keep their current isCommunicate.
                CommunicateUidBean communicateUidBean = KrOrm.INSTANCE.getQueryByValue(CommunicateUidBean.class, "userId", tableDataBean.attach_uid);
                if (communicateUidBean != null) {
                    tableDataBean.isCommunicate = communicateUidBean.isCommunicate;
                }
            });
        }
        return result;
    }
}
