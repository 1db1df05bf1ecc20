/*
 * Shows the funds the user asked to be put in contact with, as a paged list. initOnCreate builds
 * the list with a title header and makes the first loadFunds call. The scroll listener then
 * requests later pages, and a retry tap reloads the current page as a refresh. The fields
 * isRefresh, page, hasMore and isLoading are shared by loadFunds, showErrorInfo, the scroll
 * listener and onClick, and they decide whether a response replaces the list, is added to it, or
 * ends paging. A tap on a row's contact button runs loadContact, which fetches a WeChat id and
 * shows it in a dialog. Every request joins one CompositeSubscription, and onDestroy cancels it.
 */
package com.ixratia.investment.module.chance;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.bean.EntrustFundBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.module.chance.adapter.EntrustFundAdapter;
import com.ixratia.investment.module.market.view.FundFragment;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.widget.KrShapeButton;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.GeneralDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * 我委托联系的基金
 */
public class EntrustFundsActivity extends BaseActivity implements View.OnClickListener,
        ScreenAutoTracker {

    /**
     * Rows come from EntrustFundAdapter; initOnCreate adds a title header above them.
     */
    @BindView(R.id.rv_funds)
    RecyclerView rvFunds;

    /**
     * Collects every request started by loadFunds and loadContact so that onDestroy can cancel
     * them all at once.
     */
    private CompositeSubscription subscriptions;
    /**
     * Built with this activity as its click listener, so row views send their taps to onClick,
     * which reads the fund from each view's tag.
     */
    private EntrustFundAdapter adapter;

    @BindView(R.id.root_view)
    View rootView;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_entrust_funds;
    }

    /**
     * Made visible on the first successful page, together with a 50dp bottom margin on the list.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;

    @BindView(R.id.btn_look_fund)
    KrShapeButton btn_look_fund;

    /**
     * Shown when the first page comes back empty and hidden when a refresh returns rows. This is a
     * different view from the header's local tvTitle.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Must exist before loadFunds adds its request at the end of this method.
        subscriptions = new CompositeSubscription();
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        rvFunds.setLayoutManager(layoutManager);
        adapter = new EntrustFundAdapter(mContext, this);
        rvFunds.setAdapter(adapter);
        // Inflated against the list but not attached to it, so the adapter can own it as a header.
        View itemView = getLayoutInflater().inflate(R.layout.item_title_layout, rvFunds, false);
        TextView tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText("我委托联系的基金");
        adapter.addHeaderView(itemView);
        initListener();
        // Sends the first response through the refresh branches of loadFunds and showErrorInfo.
        isRefresh = true;
        loadFunds();
    }

    private void initListener() {
        btn_look_fund.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rvFunds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once loadFunds has seen the last page, scrolling triggers nothing more.
                if (!hasMore) {
                    return;
                }
                //当前RecyclerView显示出来的最后一个的item的position
                WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                int itemCount = layoutManager.getItemCount();
                int position = layoutManager.findLastVisibleItemPosition();
                // 判断是否滚动到底部
                int childCount = recyclerView.getChildCount();

                // Asks for more only when scrolling stops near the end. For example, with
                // itemCount 22, a last visible position of 20 or 21 qualifies. There must also be
                // more than two laid-out children.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position >= itemCount - 2 && childCount > 2) {
                    //加载更多功能的代码
                    if (isLoading) return;
                    // Blocks repeat triggers until loadFunds' success or error path clears the
                    // flag.
                    isLoading = true;
                    loadFunds();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Failure path shared by both loaders, including contact lookups.
     */
    private void showErrorInfo(String msg) {
        isLoading = false;
        // While paused, or with no message, nothing else is changed.
        if (isOnPause) return;
        if (TextUtils.isEmpty(msg)) return;
        // During a refresh the error goes into the list: the adapter's error state on page 1,
        // footer type 2 on later pages. After the first success isRefresh is false, so errors
        // appear as a top toast instead.
        if (isRefresh) {
            isRefresh = false;
            if (page == 1) {
                adapter.setError(true, msg);
            } else {
                adapter.setFooterType(2);
            }
            adapter.notifyDataSetChanged();
        } else {
            isLoading = false;
            TopToastUtils.showMessage(msg);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_retry:
                isRefresh = true;
                loadFunds();
                break;
            case R.id.btn_contact_ir:
                // Row views carry their EntrustFundBean as the view tag; with no tag the tap only
                // reaches the trailing auto-track call.
                EntrustFundBean entrustFundBean = (EntrustFundBean) v.getTag();
                if (entrustFundBean != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "lxir",
                            "fund_id", entrustFundBean.getId());
                    loadContact(entrustFundBean.getId());
                }
                break;
            // The row and its detail icon open the same fund detail screen with the same tracking.
            case R.id.rl_entrust_fund:
                EntrustFundBean fundBean = (EntrustFundBean) v.getTag();
                if (fundBean != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "fund",
                            "fund_id", fundBean.getId(), "$element_content", "点击查看委托联系的基金");
                    startActivity(FundDetailActivity.instance(mContext, fundBean.getId()));
                }
                break;
            case R.id.iv_detail:
                EntrustFundBean detailFundBean = (EntrustFundBean) v.getTag();
                if (detailFundBean != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "fund",
                            "fund_id", detailFundBean.getId(), "$element_content", "点击查看委托联系的基金");
                    startActivity(FundDetailActivity.instance(mContext, detailFundBean.getId()));
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_look_fund:
                // This early return skips the auto-track call at the end, so the click is recorded
                // here.
                if (needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(NoBarContainerActivity.newInstance(this, FundFragment.class.getName()));
                break;
            default:
                break;
        }
        // Reached by every case that breaks, including the default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * page is the next page to request and starts at 1; it only advances after a non-final page.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private int pageSize = 20;
    private boolean hasMore = false;
    private boolean isLoading = false;

    /**
     * Requests page number page with pageSize rows. A response with code 0 and data is handled
     * inline; anything else goes to showErrorInfo.
     */
    private void loadFunds() {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().entrustFundList(page, pageSize)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0 && response.data != null) {
                        List<EntrustFundBean> data = response.data.data;
                        //初始化默认的样式
                        adapter.setLoading(false);
                        rl_bottom.setVisibility(View.VISIBLE);
                        isLoading = false;
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rvFunds.getLayoutParams();
                        // Leaves 50dp below the list.
                        layoutParams.setMargins(0, 0, 0, ResourceUtils.dp(50));
                        // An empty first page shows the empty state; an empty later page ends
                        // paging.
                        if (isRefresh && (data == null || data.size() == 0)) {
                            tvTitle.setVisibility(View.VISIBLE);
                            adapter.setEmpty(true, "暂无数据");
                            adapter.notifyDataSetChanged();
                        } else if (data == null || data.size() == 0) {
                            hasMore = false;
                            adapter.setFooterType(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (isRefresh) {
                                tvTitle.setVisibility(View.GONE);
                            }
                            //如果当前页码大于等于总页数
                            if (page >= response.data.totalPages) {
                                hasMore = false;
                                adapter.setFooterType(1);
                            } else {
                                hasMore = true;
                                ++page;
                                adapter.setFooterType(0);
                            }
                            // Passes the rows together with the current refresh flag.
                            adapter.addList(data, isRefresh);
                        }
                        // Cleared after every successful response, so later pages go through the
                        // non-refresh branches and later errors become toasts.
                        isRefresh = false;
                    } else {
                        showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    // Any thrown error becomes one of two fixed messages, chosen by whether there
                    // is a connection, and then follows the same path as a server error.
                    String errorinfo;
                    if (!NetworkUtils.hasInternet()) {
                        errorinfo = "似乎与互联网断开链接";
                    } else {
                        errorinfo = "网络请求失败";
                    }
                    showErrorInfo(errorinfo);
                }));
    }

    /**
     * Looks up the IR contact for the given fund id; a failure goes through the same showErrorInfo
     * path as list loading.
     */
    private void loadContact(int id) {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI().getIRContact(id)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(response -> {
                    if (response.code == 0 && response.data != null) {
                        showWechatDialog(response.data.weixin);
                    } else {
                        showErrorInfo(response.msg);
                    }
                }, throwable -> {
                    String errorinfo;
                    if (!NetworkUtils.hasInternet()) {
                        errorinfo = "似乎与互联网断开链接";
                    } else {
                        errorinfo = "网络请求失败";
                    }
                    showErrorInfo(errorinfo);
                }));
    }

    private void showWechatDialog(String contactIR) {
        // A null or empty id shows no dialog.
        if (TextUtils.isEmpty(contactIR)) return;
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context
                .CLIPBOARD_SERVICE);
        Dialog dialog;
        // With a clipboard service, the id is copied through AppUtils and the dialog says so;
        // otherwise the dialog only shows the id.
        if (clipboardManager != null) {
            AppUtils.toCopy(mContext, contactIR);
            dialog = new GeneralDialog.Builder(mContext)
                    .setTitle("复制成功")
                    .setMessage("IR同学的微信号为\"" + contactIR + "\"\n已复制成功，请打开微信添加")
                    .setPositiveButton("我知道了", (dialog1, which) -> {
                        dialog1.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                    }).create();
        } else {
            dialog = new GeneralDialog.Builder(mContext)
                    .setMessage("IR同学的微信号为" + contactIR)
                    .setPositiveButton("我知道了", (dialog1, which) -> {
                        dialog1.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                    }).create();
        }
        dialog.show();
    }

    @Override
    public String getScreenUrl() {
        // Passed as the screen argument to every TrackHelper.trackClick call in onClick.
        return "welrorix://mine/wwtlxdjj";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Adds no extra properties to screen tracking.
        return null;
    }

    @Override
    protected void onDestroy() {
        if (subscriptions != null) {
            // Cancels pending requests so no callback runs against a destroyed activity.
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }
}
