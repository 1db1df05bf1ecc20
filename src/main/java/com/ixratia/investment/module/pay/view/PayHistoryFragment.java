/*
 * Shows the user's order history as a paged list fed by OrderHistoryPresenter, with a collapsible
 * bar that counts pending payments and a popup that filters by type and status. The presenter
 * reports back through the PayContract.OrderListView methods (orderSearchs, countView,
 * countViewError, showContent), and user input arrives through onClick. Filter choices are written
 * straight into presenter.filter and followed by presenter.onRefresh, so that filter state is
 * shared between the presenter and this fragment. A clicked order row is routed by its type and
 * status to a chat, an organisation page, a web payment page or order details.
 */
package com.ixratia.investment.module.pay.view;
import com.ixratia.investment.utils.ToastUtils;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.OrderFilterTypeBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.pay.PayContract;
import com.ixratia.investment.pay.presenter.OrderHistoryPresenter;
import com.ixratia.investment.module.me.investor.workbench.TemplateListFragment;
import com.ixratia.investment.module.me.investor.workbench.holder.SectionDecoration;
import com.ixratia.investment.module.message.chat.view.ChatActivity;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.pay.adapter.CountHistoryAdapter;
import com.ixratia.investment.module.pay.adapter.PayHistoryAdapter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.OrderFliterPopupWindow;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单记录
 */
public class PayHistoryFragment extends BaseListFragment<List<UserOrderHistoryBean>, UserOrderHistoryBean, OrderHistoryPresenter> implements View.OnClickListener, PayContract.OrderListView, ScreenAutoTracker {
    @BindView(R.id.ll_filter_transaction)
    LinearLayout ll_filter_transaction;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_status)
    TextView tv_status;
    /**
     * Not bound by ButterKnife; whichever of orderSearchs or showFilterPopup runs first creates
     * it, so the filter data may arrive before or after the user taps a filter.
     */
    OrderFliterPopupWindow popupWindow;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_template)
    TextView tvTemplate;
    @BindView(R.id.toolbar_frameTitleBar)
    LinearLayout toolbarFrameTitleBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recycler_count)
    RecyclerView recyclerCount;
    @BindView(R.id.ll_count_content)
    LinearLayout llCountContent;
    @BindView(R.id.ll_count_root)
    LinearLayout llCountRoot;
    private boolean countExpanded = false; // 默认为折叠
    /**
     * Adapter for the pending-payment list inside the count bar; created on the first countView
     * call and reused afterwards.
     */
    private CountHistoryAdapter countAdapter;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_pay_history;
    }


    @Override
    protected BaseRefreshLoadMoreAdapter<UserOrderHistoryBean> createAdapter() {
        // Passes this fragment, which is a View.OnClickListener, to the adapter; onClick's
        // rl_pay_his case expects the clicked view's tag to hold a UserOrderHistoryBean.
        return new PayHistoryAdapter(getContext(), this);
    }

    @Override
    public OrderHistoryPresenter providePresenter() {
        return new OrderHistoryPresenter(this);
    }

    public static PayHistoryFragment instance() {
        return new PayHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        initImmersionBar();
        // Clears the scroll listener's loading flag and shows the loading indicator before any
        // data has arrived.
        scrollListener.setLoading(false);
        showLoadingIndicator(true);
        // 设置分段标签
        {
            // Section headers take their labels from presenter.timeList, which is handed to the
            // decoration before any page loads.
            SectionDecoration sectionDecoration = new SectionDecoration(48, getContext());
            sectionDecoration.setDatas(presenter.timeList);
            mRecyclerView.addItemDecoration(sectionDecoration);
        }
        // 获取订单筛选条件数据
        presenter.orderFilterTypeData();
    }


    @Override
    public void orderSearchs(List<OrderFilterTypeBean> bean) {
        // Only stores the filter options in the popup; nothing is shown until showFilterPopup
        // runs.
        if (popupWindow == null) popupWindow = new OrderFliterPopupWindow(getContext());
        popupWindow.setTypeBeanList(bean);
    }

    /**
     * 显示未付款订单的个数
     */
    @Override
    public void countView(List<UserOrderHistoryBean> bean) {
        // A null list and an empty list both hide the bar.
        boolean visible = bean != null && bean.size() > 0;
        llCountRoot.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // The format string has two characters before the number, so the coloured span starts
            // at index 2 and covers as many characters as the count has digits; with 12 pending
            // orders it covers indices 2 to 4.
            SpannableString spannableString = new SpannableString(String.format("您有%d笔交易待支付", bean.size()));
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_F9607D)), 2, 2 + String.valueOf(bean.size()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvCount.setText(spannableString);
            // Reserves 70dp at the bottom of the main list while the bar is shown, and removes
            // that padding when the bar is hidden.
            mRecyclerView.setPadding(0, 0, 0, ViewUtils.dp(70));
        } else {
            mRecyclerView.setPadding(0, 0, 0, 0);
        }
        // The adapter and its layout manager are attached once; later calls only replace the list,
        // including with a null or empty one when the bar is hidden.
        if (countAdapter == null) countAdapter = new CountHistoryAdapter(getContext(), this);
        if (recyclerCount.getAdapter() == null) {
            recyclerCount.setAdapter(countAdapter);
            recyclerCount.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        }
        countAdapter.setList(bean);
    }

    @Override
    public void countViewError() {
        // Only hides the bar; the count list and the main list's bottom padding keep their
        // previous state.
        llCountRoot.setVisibility(View.GONE);
    }

    /**
     * 监听
     */
    @Override
    public void eventBusListener(CallResult event) {
        if (event == null) {
            return;
        }
        // Events are ignored once activityFinished reports true, so no refresh is started for a
        // closing screen.
        if (activityFinished()) {
            return;
        }
        // Only event code 1253 refreshes the list; any other code is ignored.
        if (event.code == 1253) {
            // 刷新列表
            presenter.onRefresh();
        }
    }

    @Override
    public void showContent(List<UserOrderHistoryBean> data, boolean refresh) {
        super.showContent(data, refresh);
        // When the presenter reports no further pages, the footer is bound with state 1.
        if (!presenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        // The empty message appears only when both the adapter and the delivered page have no
        // rows, so an empty later page does not hide rows already shown.
        if (adapter.getItemCount() == 0 && (data == null || data.size() == 0)) {
            // 显示暂无交易
            adapter.setEmpty(true, "暂无交易记录");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        if (visible) {
            // A screen view is tracked again each time the fragment becomes visible, under the
            // same URL that getScreenUrl returns.
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://mine/order_list";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are supplied for the screen event.
        return null;
    }

    @Override
    public void loadUrl(String type, String url) {
        // Both arguments must be non-empty; the page opened is PDF_VIEWER_HTML_URL with type
        // appended.
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(url)) {
            startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.PDF_VIEWER_HTML_URL + type));
        }
    }

    @Override
    @SensorsDataInstrumented
    @OnClick({R.id.iv_back, R.id.tv_template, R.id.ll_filter_types, R.id.ll_count_content,
            R.id.tv_count, R.id.ll_count_root, R.id.ll_filter_status})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.tv_template:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "ckfp");
                startActivity(NoBarContainerActivity.newInstance(getContext(), TemplateListFragment.class.getName()));
                break;
            case R.id.ll_filter_types:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "sx");
                showFilterPopup(false);
                break;
            case R.id.ll_filter_status:
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "sx");
                showFilterPopup(true);
                break;
            case R.id.rl_pay_his:
                // Only clicks whose view tag holds an order bean are handled; any other tag is
                // ignored.
                if (!(v.getTag() instanceof UserOrderHistoryBean)) break;
                UserOrderHistoryBean bean = (UserOrderHistoryBean) v.getTag();
                // Refunded orders, flagged or with status 3, stop here with a toast before any
                // routing by type.
                if (bean.refunded || bean.status == 3) {
                    ToastUtils.showMessage("订单已退款");
                    break;
                }
                // Type checks run in order and the first match wins: type 2 needs a non-zero ccid,
                // type 3 a non-empty managerId, types 6 and 7 a non-zero orgId; an order of one of
                // these types that lacks its field gets no action.
                if (bean.type == 2 && bean.ccid != 0) {
                    presenter.openBp(bean.ccid + "");
                } else if (bean.type == 9) {
                    startActivity(ChatActivity.getIntent(getContext(), bean.buyUserId + "", bean.ccid + "", "", false));
                } else if (bean.type == 3 && !TextUtils.isEmpty(bean.managerId)) {
                    startActivity(ChatActivity.getIntent(getContext(), bean.managerId, bean.ccid + "", "", false));
                } else if ((bean.type == 6 || bean.type == 7) &&
                        bean.orgId != 0) {
                    startActivity(OrgDetailActivity.instance(getContext(), String.valueOf(bean.orgId)));
                } else if (bean.type == 17 || bean.type == 18) {
                    // A type 17 or 18 order with a payLinkNo and status 1 opens a web page: with
                    // no orderNo the link goes under JING_PAY_URL and is tracked as djdfklb,
                    // otherwise under JING_PAY_FAIL_URL and tracked as djddlb.
                    if (!TextUtils.isEmpty(bean.payLinkNo) && bean.status == 1) {
                        TrackHelper.trackClick(getScreenUrl(), "$element_id", TextUtils.isEmpty(bean.orderNo) ? "djdfklb" : "djddlb");
                        startActivity(WebViewActivity.getActivityIntent(getContext(), TextUtils.isEmpty(bean.orderNo) ?
                                AppConstants.JING_PAY_URL + bean.payLinkNo : AppConstants.JING_PAY_FAIL_URL + bean.payLinkNo));
                    } else if (!TextUtils.isEmpty(bean.id)) {
                        // Without that pay link, details open only for a non-empty id with status
                        // 2 or 4; any other status does nothing.
                        if (bean.status == 2 || bean.status == 4) {
                            OrderInfoFragment.startActivity(getContext(), bean.id);
                        }
                    }
                }
                break;
            case R.id.ll_count_root:
                // Tapping the bar's background only collapses it; when the bar is already
                // collapsed the tap changes nothing.
                if (countExpanded) {
                    countExpanded = false;
                    updateCountView(countExpanded);
                }
                break;
            case R.id.tv_count:
                // Tapping the count text toggles between expanded and collapsed.
                countExpanded = !countExpanded;
                updateCountView(countExpanded);
                break;
            default:
                break;
        }
        // Each break above leaves only the switch, so this click tracking runs for every click,
        // including the refunded-order path.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Expanded, the bar fills its parent on the black_alpha_50 colour and shows the list under the
     * icon_d_sq drawable; collapsed, it wraps its content on a transparent background with
     * icon_d_zk and the list gone. Only the height of the existing LayoutParams is changed.
     */
    private void updateCountView(boolean expand) {
        if (expand) {
            ViewUtils.setCompoundDrawTop(tvCount, R.drawable.icon_d_sq);
            recyclerCount.setVisibility(View.VISIBLE);
            llCountRoot.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            llCountRoot.setBackgroundResource(R.color.black_alpha_50);
        } else {
            ViewUtils.setCompoundDrawTop(tvCount, R.drawable.icon_d_zk);
            recyclerCount.setVisibility(View.GONE);
            llCountRoot.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            llCountRoot.setBackgroundResource(R.color.transparent);
        }
    }
    /**
     * isStatus is passed through to the popup, along with the screen height. The callback receives
     * both choices at once: an empty value or "0" clears that filter to null and greys its label,
     * and any other value is stored and darkens the label; for example, tags "5" with status "0"
     * filters by tags only. Every selection ends with presenter.onRefresh.
     */
    private void showFilterPopup(boolean isStatus) {
        if (popupWindow == null) popupWindow = new OrderFliterPopupWindow(getContext());
        popupWindow.show(ll_filter_transaction, AppUtils.getScreenHeight(getContext()),
                (tags, status) -> {
                    if (!TextUtils.isEmpty(tags) && !"0".equals(tags)) {
                        presenter.filter.tags = tags;
                        tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2E3242));
                    } else {
                        presenter.filter.tags = null;
                        tv_type.setTextColor(ContextCompat.getColor(getContext(), R.color.color_939AB8));
                    }
                    if (!TextUtils.isEmpty(status) && !"0".equals(status)) {
                        presenter.filter.orderStatus = status;
                        tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2E3242));
                    } else {
                        presenter.filter.orderStatus = null;
                        tv_status.setTextColor(ContextCompat.getColor(getContext(), R.color.color_939AB8));
                    }
                    presenter.onRefresh();
                }, isStatus);
    }
}
