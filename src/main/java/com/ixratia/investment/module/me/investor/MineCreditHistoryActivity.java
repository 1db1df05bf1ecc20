/*
 * Shows the user's identity certification records in a pull-to-refresh list and offers a button
 * for starting a new certification. initOnCreate sets up the RecyclerView and adapter, wires the
 * listeners and makes the first audit-history request. The response becomes up to three StatusBean
 * rows tagged 0, 1 and 2 for enterpriser, investor and service org, and also sets the entry
 * button's text and visibility. onClick routes by view id: back, the entry page, a per-row reset
 * button whose tag holds that row's tag value, and retry. Requests are held in a
 * CompositeSubscription that onDestroy unsubscribes.
 */
package com.ixratia.investment.module.me.investor;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.CreditStatusBean;
import com.ixratia.investment.bean.StatusBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.module.me.investor.workbench.adapter.CreditItemAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * 认证记录界面
 */

public class MineCreditHistoryActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_credit_enter)
    TextView tvCreditEnter;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    
    private CreditItemAdapter adapter;
    /**
     * True while an audit-history request is in flight; it is set before each request and cleared
     * in both result callbacks, and swipe refresh starts no new request while it is set.
     */
    private boolean loading;
    private CompositeSubscription subscriptions;

    /**
     * Set by updateCreditEntry to 3 or 1 depending on which identities are active.
     */
    private int creditType = 0;
    /**
     * Statuses that count as active, joined by commas; membership is tested with String.contains,
     * so any status that appears as a substring of this text matches.
     */
    private String auditStatusFilter = "PENDING,PASS,EMAIL_PENDING";
    
    /**
     * Latest response data; updateCreditEntry and the reset-button branch of onClick both read it.
     */
    private CreditStatusBean creditStatus;


    /**
     * Both callbacks first clear the loading flag, the adapter's loading state and the refresh
     * spinner, so the list does not stay in a loading state after a failure.
     */
    private void loadAuditHistory() {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI()
                .auditHistory()
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(result -> {
                    loading = false;
                    adapter.setLoading(false);
                    swipeRefresh.setRefreshing(false);

                    if (result == null || result.code != 0) {
                        // A null result gets a connectivity-based message chosen by hasInternet; a
                        // non-zero code shows the server's msg instead.
                        String tips = result == null ? NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接" : result.msg;
                        adapter.setError(true, tips);
                        adapter.notifyDataSetChanged();
                        showErrorInfo(tips);
                    } else {
                        creditStatus = result.data;
                        updateCreditEntry();
                        // The identify values 0, 1 and 2 given here are read back from the reset
                        // button's tag in onClick to pick the category.
                        List<StatusBean> list = new ArrayList<>();
                        if (result.data.getEnterpriser() != null) {
                            StatusBean enterpriser = result.data.getEnterpriser();
                            enterpriser.setIdentify(0);
                            list.add(enterpriser);
                        }
                        if (result.data.getInvestor() != null) {
                            result.data.getInvestor().setIdentify(1);
                            list.add(result.data.getInvestor());
                        }
                        if (result.data.getServiceOrg() != null) {
                            result.data.getServiceOrg().setIdentify(2);
                            list.add(result.data.getServiceOrg());
                        }
                        adapter.setFooterType(1);
                        adapter.addList(list);
                    }
                }, throwable -> {
                    loading = false;
                    adapter.setLoading(false);
                    swipeRefresh.setRefreshing(false);
                    String tips = NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接";
                    adapter.setError(true, tips);
                    adapter.notifyDataSetChanged();
                    showErrorInfo(tips);
                    Logger.e(throwable.toString());
                }));
    }

    /**
     * Example: enterpriser PASS and investor PENDING hides the button; enterpriser PASS with the
     * other two null shows "认证其他身份" and sets creditType 3; enterpriser null and investor PASS
     * shows "认证创业者" and sets creditType 1; no active identity shows "认证通道".
     */
    private void updateCreditEntry() {
        if (creditStatus == null) {
            return;
        }
        if (creditStatus.getEnterpriser() != null && auditStatusFilter.contains(creditStatus.getEnterpriser().getAuditStatus())) {
            if ((creditStatus.getInvestor() != null && auditStatusFilter.contains(creditStatus.getInvestor().getAuditStatus()) ||
                    creditStatus.getServiceOrg() != null && auditStatusFilter.contains(creditStatus.getServiceOrg().getAuditStatus()))) {
                tvCreditEnter.setVisibility(View.GONE);
            } else {
                tvCreditEnter.setVisibility(View.VISIBLE);
                tvCreditEnter.setText("认证其他身份");
                creditType = 3;
            }
        } else {
            if (creditStatus.getInvestor() != null && auditStatusFilter.contains(creditStatus.getInvestor().getAuditStatus()) ||
                    creditStatus.getServiceOrg() != null && auditStatusFilter.contains(creditStatus.getServiceOrg().getAuditStatus())) {
                tvCreditEnter.setVisibility(View.VISIBLE);
                tvCreditEnter.setText("认证创业者");
                creditType = 1;
            } else {
                tvCreditEnter.setVisibility(View.VISIBLE);
                tvCreditEnter.setText("认证通道");
            }
        }
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvCreditEnter.setOnClickListener(this);
        // The loading check keeps a pull made during a running request from starting a second one.
        swipeRefresh.setOnRefreshListener(() -> {
            if (!loading) {
                loadAuditHistory();
            }
        });
    }

    private void showErrorInfo(String info) {
        // Messages are shown only while the activity is not paused and the text is non-empty.
        if (!isOnPause && !TextUtils.isEmpty(info)) TopToastUtils.showMessage(info);
    }

    public void closePage() {
        finish();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_mine_credit_history;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        subscriptions = new CompositeSubscription();
        
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new CreditItemAdapter(mContext, this);
        rvList.setAdapter(adapter);
        initListener();
        // Marked as loading before the first request so a pull during the initial load is ignored.
        loading = true;
        swipeRefresh.setRefreshing(true);
        loadAuditHistory();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_credit_enter:
                mContext.startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                break;
            case R.id.btn_reset:
                // The cast needs the button's tag to be an Integer; 0 maps to "startup", 1 to
                // "investor" and any other value to "serviceOrg".
                int identify = (int) v.getTag();
                String categoryTag = identify == 0 ? "startup" : 1 == identify ? "investor" : "serviceOrg";
                StatusBean statusBean;
                // Example: identify 1 while the service org status is PENDING shows the message
                // and returns without opening the apply page.
                if (identify != 0) {
                    // 投资人与服务机构不能同时认证
                    if (1 == identify) {
                        statusBean = creditStatus.getServiceOrg();
                    } else {
                        statusBean = creditStatus.getInvestor();
                    }
                    if (statusBean != null && auditStatusFilter.contains(statusBean.getAuditStatus())) {
                        showErrorInfo("暂不支持同时认证投资人和服务机构");
                        // The early return skips the tracking call at the end of the method, so
                        // the click is tracked here.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                // The category tag is appended directly to the apply URL.
                mContext.startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.IDENTITY_APPLY_URL + categoryTag));

                break;
            case R.id.tv_retry:
                // Retry marks the activity as loading but does not turn on the refresh spinner.
                loading = true;
                loadAuditHistory();
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initOnCreate has created the
        // subscription container.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public String getScreenUrl() {
        // Screen identifier that ScreenAutoTracker reports to Sensors Analytics for this page.
        return "welrorix://my_certification";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are attached to this screen.
        return null;
    }
}
