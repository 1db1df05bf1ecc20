/*
 * Lists the funds the current user has published, with paged loading, and lets the user contact IR
 * or open a fund's details. initOnCreate builds the list and adapter and starts loadFunds, which
 * fetches page by page through an Rx pipeline held in a CompositeSubscription. The fields page,
 * hasMore, firstPage and loadingMore are shared by the scroll listener, the response handler and
 * showErrorInfo to decide when to fetch the next page and how to show results or errors. Item and
 * button clicks all go to onClick, which works on the PushFundBean kept in the clicked view's tag.
 * Subscriptions are cancelled in onDestroy.
 */
package com.ixratia.investment.module.chance;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.BaseListBean;
import com.ixratia.investment.bean.ContactBean;
import com.ixratia.investment.bean.PushFundBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.SubscriptionUtils;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.chance.adapter.PushFundAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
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
 * 我发布的基金列表
 */
public class PushFundsActivity extends BaseActivity implements View.OnClickListener, ScreenAutoTracker {

    @BindView(R.id.rv_funds)
    RecyclerView rvFunds;

    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.btn_push_fund)
    KrShapeButton btn_push_fund;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Adapter is given this activity as its click listener, so item buttons are routed to onClick.
     */
    private PushFundAdapter adapter;
    private CompositeSubscription subscriptions;
    /**
     * 1-based page to request next; it advances only after a successful page when more pages
     * remain.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Gates the scroll listener: no further page is requested while this is false.
     */
    private boolean hasMore = false;
    /**
     * Display names and tracking keys, both keyed by fund status 1 to 4.
     */
    private SparseArray<String> statusNames = new SparseArray<>();
    private SparseArray<String> statusKeys = new SparseArray<>();

    /**
     * True until the first response, success or failure, has been handled.
     */
    private boolean firstPage = true;
    /**
     * Prevents a second page request while one is in flight; it is reset on success and on error.
     */
    private boolean loadingMore = false;

    private void initListener() {
        btn_push_fund.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        rvFunds.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!hasMore) {
                    return;
                }
                WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                int lastItem = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                // Loads more only once scrolling stops near the end: for example, with 22 adapter
                // items the last visible position must be 20 or more, and more than two children
                // must be showing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= lastItem - 2 && visibleItemCount > 2) {
                    if (!loadingMore) {
                        loadingMore = true;
                        loadFunds();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Shows an error as a full-list error on the first page, as error footer type 2 on a later
     * page while firstPage is still set, and as a top toast otherwise; paused screens and empty
     * messages show nothing.
     */
    private void showErrorInfo(String err) {
        loadingMore = false;
        if (isOnPause || TextUtils.isEmpty(err)) return;
        if (firstPage) {
            // firstPage is cleared here, so a failing retry afterwards ends up in the toast
            // branch.
            firstPage = false;
            if (page == 1) {
                adapter.setError(true, err);
            } else {
                adapter.setFooterType(2);
            }
            adapter.notifyDataSetChanged();
        } else {
            loadingMore = false;
            TopToastUtils.showMessage(err);
        }
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        subscriptions = new CompositeSubscription();

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvFunds.setLayoutManager(layoutManager);

        adapter = new PushFundAdapter(mContext, this);
        rvFunds.setAdapter(adapter);

        View headerView = getLayoutInflater().inflate(R.layout.item_title_layout, rvFunds, false);
        // This local tvTitle is the header's own title view and shadows the bound field of the
        // same name.
        TextView tvTitle = headerView.findViewById(R.id.tv_title);
        tvTitle.getPaint().setFakeBoldText(true);
        tvTitle.setText("我发布的基金");
        adapter.addHeaderView(headerView);

        initStatusMaps();

        initListener();

        // Marks the coming load as the first page, so an empty or failed result is shown in the
        // list body.
        firstPage = true;

        loadFunds();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_push_funds;
    }

    /**
     * Handles the back and publish buttons and the retry, detail, contact and row buttons that the
     * adapter routes here.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_retry:
                loadFunds();
                break;
            case R.id.iv_detail:
                // The clicked view's tag is read as a PushFundBean; a null tag falls through to
                // the shared tracking call.
                PushFundBean bean = (PushFundBean) v.getTag();
                if (bean != null) {
                    startActivity(FundDetailActivity.instance(mContext, bean.getId()));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                break;
            case R.id.btn_contact_ir:
                bean = (PushFundBean) v.getTag();
                if (bean != null) {
                    // Maps the status to its tracking key; a status outside 1 to 4 gives null.
                    String status = statusKeys.get(bean.getStatus());
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "lxir", "fund_id", bean.getId(), "fund_type", status);
                    // Status 1 shows a fixed contact at once, while other statuses fetch the IR
                    // contact from the server.
                    if (bean.getStatus() == 1) {
                        showContactDialog("example_ir_wechat");
                    } else {
                        loadContact(bean.getId());
                    }
                }
                break;
            case R.id.btn_push_fund:
                // Tracked before returning, because the shared tracking call at the end would be
                // skipped.
                if (needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "release_fund");
                startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.FUND_DESIRED_URL));
                break;
            case R.id.rl_push_fund:
                bean = (PushFundBean) v.getTag();
                if (bean != null) {
                    // Only a status 3 fund opens its detail when the row is tapped; other rows
                    // only record the click.
                    if (bean.getStatus() == 3) {
                        startActivity(FundDetailActivity.instance(mContext, bean.getId()));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
                break;
        }
        // Every path that does not return early is tracked here, so each click is recorded once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * An empty contact does nothing; when the clipboard service is present, the id is copied and
     * the dialog says so, otherwise the dialog only shows it.
     */
    private void showContactDialog(String contactWx) {
        if (TextUtils.isEmpty(contactWx)) return;
        Dialog dialog;
        ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            AppUtils.toCopy(mContext, contactWx);
            dialog = new GeneralDialog.Builder(mContext)
                    .setTitle("复制成功")
                    .setMessage("IR同学的微信号为\"" + contactWx + "\"\n已复制成功，请打开微信添加")
                    .setPositiveButton("我知道了", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }).create();
        } else {
            dialog = new GeneralDialog.Builder(mContext)
                    .setMessage("IR同学的微信号为" + contactWx)
                    .setPositiveButton("我知道了", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                    }).create();
        }
        dialog.show();
    }

    /**
     * 初始化四种状态的Maps
     */
    private void initStatusMaps() {
        statusNames.put(1, "待审核");
        statusNames.put(2, "IR已介入");
        statusNames.put(3, "已发布");
        statusNames.put(4, "已拒绝");

        statusKeys.put(1, "dsh");
        statusKeys.put(2, "iryjr");
        statusKeys.put(3, "yfb");
        statusKeys.put(4, "yjj");
    }

    /**
     * 获取列表数据
     */
    private void loadFunds() {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI()
                .pushFundList(page, pageSize)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(result -> {
                    List<PushFundBean> data;
                    if (result.code == 0 && result.data != null) {
                        data = result.data.data;
                        adapter.setLoading(false);
                        loadingMore = false;
                        rl_bottom.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rvFunds.getLayoutParams();
                        // Leaves 50dp at the bottom of the list for the publish bar.
                        params.setMargins(0, 0, 0, ResourceUtils.dp(50));
                        if (firstPage && (data == null || data.size() == 0)) {
                            // A first page with no items shows the empty state and the activity title.
                            tvTitle.setVisibility(View.VISIBLE);
                            adapter.setEmpty(true, "暂无数据");
                            adapter.notifyDataSetChanged();
                        } else if (data == null || data.size() == 0) {
                            // A later page with no items ends paging.
                            hasMore = false;
                            adapter.setFooterType(1);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (firstPage) {
                                tvTitle.setVisibility(View.GONE);
                            }
                            // Ends paging when the current page reaches totalPages; for example,
                            // page 1 of 3 sets hasMore and moves page to 2.
                            if (page >= result.data.totalPages) {
                                hasMore = false;
                                adapter.setFooterType(1);
                            } else {
                                hasMore = true;
                                page++;
                                adapter.setFooterType(0);
                            }
                            // firstPage tells the adapter whether this is the first batch.
                            adapter.addList(data, firstPage);
                        }
                        // Cleared after any successful response, so later empty pages only end
                        // paging.
                        firstPage = false;
                    } else {
                        showErrorInfo(result.msg);
                    }
                }, throwable -> showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接")));
    }

    /**
     * 请求IR联系方式
     */
    private void loadContact(int id) {
        SubscriptionUtils.addSubscription(subscriptions, ApiFactory.getCompanyAPI()
                .getIRContact(id)
                .compose(RxSchedulers.switchSchedulers())
                .map(ResponseHandler.filterResponse())
                .subscribe(result -> {
                    ContactBean data;
                    if (result.code == 0 && result.data != null) {
                        data = result.data;
                        showContactDialog(data.weixin);
                    } else {
                        showErrorInfo(result.msg);
                    }
                }, throwable -> showErrorInfo(NetworkUtils.hasInternet() ? "网络请求失败" : "似乎与互联网断开链接")));
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/wfbdjj";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    protected void onDestroy() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }
}
