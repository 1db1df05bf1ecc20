/*
 * Loads one page of related activity entries for an entity and passes the rows back to the view,
 * together with the caller's type and load-more flag. Each call builds a request with a fixed
 * newest-first order and a code filter taken from the given statuses. The response goes through
 * the shared response filter and scheduler setup. A failure is logged and reported to the view as
 * an empty error message.
 */
package com.ixratia.investment.org.detail;

import android.util.Log;

import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.JTApiResponse;
import com.ixratia.investment.bean.FiltersBean;
import com.ixratia.investment.bean.JTRelatedDataBean;
import com.ixratia.investment.bean.JTRequest;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.profile.base.CompanyBpPresenter;
import com.ixratia.investment.org.OrgRelateContract.OrgRelatePresenter;
import com.ixratia.investment.org.OrgRelateContract.OrgRelateView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class OrgDynamicPresenter extends CompanyBpPresenter<OrgRelateView> implements OrgRelatePresenter {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;
    public static final int TYPE_6 = 6;

    public boolean isRefreshing;

    @Override
    public void start() {

    }

    @Override
    public void getRelateByReference(String businessKey, String id, int page, List<String> statuses, int type, boolean isLoadMore) {
        // Newest first: last_modified_at descending, with id descending breaking ties.
        List<FiltersBean> sorts = new ArrayList<>();
        sorts.add(new FiltersBean().setFieldName("last_modified_at").setAsc("false"));
        sorts.add(new FiltersBean().setFieldName("id").setAsc("false"));

        List<FiltersBean> filters = new ArrayList<>();

            // For InsightCompany, codes 10 through 18 are appended to the statuses list passed in,
            // so the caller's own list grows on each such call.
            if ("InsightCompany".equals(businessKey)){
                statuses.add("10");
                statuses.add("11");
                statuses.add("12");
                statuses.add("13");
                statuses.add("14");
                statuses.add("15");
                statuses.add("16");
                statuses.add("17");
                statuses.add("18");
            }

        // Only entries whose code is in statuses are returned; the list object itself is used as
        // the filter values.
        filters.add(new FiltersBean().setFieldName("code").setOperator("IN").setFieldValues(statuses));

        // Page size is 20 and the page is sent as text, e.g. page 3 becomes "3"; the related table
        // and its code are fixed.
        JTRequest jtRequest = new JTRequest(businessKey, id, "20", page + "", filters, sorts, "entity_related_dynamic", "InsightDynamic");
        Subscription subscription = ApiFactory.getProfileAPI().orgDynamicReference(AppConstants.RELATED_DATA_URL, jtRequest)
                .map(ResponseHandler.<JTApiResponse<JTRelatedDataBean>>filterResponseJT())
                .compose(RxSchedulers.<JTApiResponse<JTRelatedDataBean>>switchSchedulers())
                .subscribe(response -> {
                    if (response.code == 0) {
                        // On code 0, referenceResp is called even without rows, passing null when
                        // result or data is missing, so the view always gets the type and
                        // isLoadMore back.
                        if (response.result != null) {
                            getMvpView().referenceResp(response.result.data != null ? response.result.data.tableData : null, type, isLoadMore);
                        } else {
                            getMvpView().referenceResp(null, type, isLoadMore);
                        }
                    } else {
                        getMvpView().showErrorInfo(response.message);
                    }
                }, throwable -> {
                    // The throwable and each stack frame are logged, then showErrorInfo receives
                    // an empty string.
                    Log.e("err",throwable.toString());
                    StackTraceElement[] stacks = throwable.getStackTrace();
                    for (int i = 0; i < stacks.length; i++) {
                        Log.e("err",stacks[i].toString());
                    }
                    getMvpView().showErrorInfo("");
                });
        this.addSubscription(subscription);
    }
}
