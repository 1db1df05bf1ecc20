/*
 * Shows a user's activity messages in a RecyclerView, loading pages through a presenter and
 * updating the list from its callbacks. initOnCreate reads the uid from the launching intent and
 * wires the adapter, and only a non-zero uid leads to the first load; pull-to-refresh and retry
 * ask for more. initList and showErrorInfo both branch on the shared firstPage flag: on the first
 * page they fill the list or show a full empty or error state, and on later pages they add rows or
 * set a footer. Tapping an item saves its adapter position and opens its URL in a web view, and
 * onResume refreshes that row once the presenter has reported a state change.
 */
package com.ixratia.investment.module.message.chat.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.bean.ActivityMessageBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.message.chat.ActivityMessageAdapter;
import com.ixratia.investment.module.message.chat.AssistantView;
import com.ixratia.investment.module.message.chat.assistant.AssistantActivityPresenter;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAssistantActivity extends BaseActivity implements View.OnClickListener, AssistantView, ScreenAutoTracker {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    /**
     * Read from the "UID" extra; 0 means no uid, in which case no listener or presenter is created
     * and nothing loads.
     */
    private int uid;
    private LinearLayoutManager layoutManager;
    private ActivityMessageAdapter adapter;
    private AssistantActivityPresenter presenter;
    private boolean loading;
    /**
     * True until the first non-null result arrives; decides whether results replace the list and
     * whether errors fill the screen or only set the footer.
     */
    private boolean firstPage;
    /**
     * Adapter position of the last tapped item, or -1 when none is pending; onResume consumes it.
     */
    private int pendingPosition = -1;
    /**
     * Set by changeStateSuccess; onResume updates a row only when this and pendingPosition are
     * both set, then resets both.
     */
    private boolean stateChanged;
    /**
     * Grows by one on each successful state change and is posted with the event.
     */
    private int unreadCount;

    private void loadList(boolean first) {
        // The uid goes to the presenter as a string; first tells it whether this is the initial
        // page.
        presenter.getList(String.valueOf(uid), first);
    }

    public static Intent getInstance(Context context, int uid) {
        // initOnCreate reads the same "UID" key and treats a missing value (0) as no user.
        return new Intent(context, ActivityAssistantActivity.class).putExtra("UID", uid);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        // Refresh asks for a non-first page, so its result takes the add branch of initList.
        swipeRefresh.setOnRefreshListener(() -> loadList(false));
    }

    @Override
    public void changeStateSuccess() {
        stateChanged = true;
        unreadCount++;
        // Posts the running count with code 1236 on the default EventBus.
        EventBus.getDefault().post(new CallResult(1236, Integer.valueOf(unreadCount)));
    }

    @Override
    public void initList(List<ActivityMessageBean> list) {
        // The spinner and adapter loading state are cleared before the result is checked, so a
        // null list still stops them.
        swipeRefresh.setRefreshing(false);
        adapter.setLoading(false);
        loading = false;
        if (list == null) return;
        if (list.size() == 0) {
            if (firstPage) {
                firstPage = false;
                adapter.setEmpty(true, "暂无数据");
                adapter.notifyDataSetChanged();
            } else {
                // firstPage is already false here, so showErrorInfo sets footer type 2 and leaves
                // the rows already shown.
                showErrorInfo("暂无数据");
            }
        } else {
            adapter.addIndexList(list, firstPage);
            if (firstPage) {
                firstPage = false;
                // Jumps to the last row of the first batch, e.g. 20 items give position 19.
                layoutManager.scrollToPosition(list.size() - 1);
            } else {
                // For a later batch of 10 items this scrolls to position 10, 100 px from the top.
                layoutManager.scrollToPositionWithOffset(list.size(), 100);
            }
        }
    }


    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // The layout manager and adapter are attached before the uid check, so the list is set up
        // even when no data will load.
        layoutManager = new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        adapter = new ActivityMessageAdapter(mContext, this);
        rvList.setAdapter(adapter);
        firstPage = true;
        uid = getIntent().getIntExtra("UID", 0);
        if (uid == 0) return;
        initListener();
        presenter = new AssistantActivityPresenter(this);
        loadList(true);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_assistant_layout;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The tag on the root view or the button carries the item's bean; every path reports the
        // click to the auto-tracker once.
        switch (v.getId()) {
            case R.id.assistant_root_view:
            case R.id.btn_look:
                if (v.getTag() == null) {
                    break;
                }
                ActivityMessageBean bean = (ActivityMessageBean) v.getTag();
                if (bean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RecyclerView.ViewHolder holder = rvList.findContainingViewHolder(v);
                // -1 when the view is not inside a list row, which keeps onResume from updating
                // anything.
                pendingPosition = holder == null ? -1 : holder.getAdapterPosition();
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "click_url");
                startActivity(WebViewActivity.getActivityIntent(mContext, bean.getActUrl()));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_retry:
                // Retry reloads as the first page and shows the adapter's loading state until
                // initList runs.
                presenter.getList(String.valueOf(uid), true);
                adapter.setLoading(true);
                adapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both conditions must hold, so returning from the web view without a state change leaves
        // the row unchanged.
        if (pendingPosition > -1 && stateChanged) {
            adapter.updateItemState(pendingPosition);
            pendingPosition = -1;
            stateChanged = false;
        }
    }

    @Override
    public void showErrorInfo(String error) {
        // Empty messages and a finishing activity are ignored.
        if (isFinishing() || TextUtils.isEmpty(error)) return;
        TopToastUtils.showMessage(error);
        if (firstPage) {
            adapter.setError(true, error);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setFooterType(2);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getScreenUrl() {
        return "exampleapp://message/detail/activity";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra tracking properties are sent for this screen.
        return null;
    }
}
