/*
 * Shows a two-column grid of themes that the presenter loads page by page, and lets the user
 * follow or unfollow a theme or open its detail screen. Before each list request, isLoading is set
 * true, and initList, showErrorInfo or showListErrorInfo clear it again. The scroll listener uses
 * it so it never asks for the next page while a request is still pending. needReload decides
 * whether a result replaces the list or is appended to it. selectedTheme is set when a row is
 * clicked and is read back in operateSuccess to flip its follow state and redraw that row.
 */
package com.welrorix.data.tags.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.ThemeTypeBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.discover.view.ThemeDetailFragment;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.welrorix.data.tags.adapter.ThemeTypeAdapter;
import com.welrorix.data.tags.presenter.ThemePresenter;
import com.welrorix.data.tags.view.ThemeTypeView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 题材库
 */
public class ThemeTypeListFragment extends MvpBindingFragment<ThemePresenter>
        implements View.OnClickListener, ThemeTypeView, ScreenAutoTracker {
    public static final String TAG = ThemeTypeListFragment.class.getName();

    @BindView(R.id.rv_list) RecyclerView rvList;
    @BindView(R.id.swipeRefreshLayout) CustomSwipeRefreshLayout swipeRefreshLayout;

    /**
     * Passed as "from" to the detail screen and compared with event values in eventBusListener, so
     * a matching event can mark this list for reload.
     */
    private String pageSource = "page_theme_list";
    private ThemeTypeAdapter adapter;
    /**
     * True while a list request is pending; scroll paging and the guard in initList's callers
     * depend on it being cleared on both success and error.
     */
    private boolean isLoading;
    /**
     * True only while a follow or unfollow request is pending, so showErrorInfo dismisses the load
     * dialog only when one was shown.
     */
    private boolean operating;
    private ThemeTypeBean selectedTheme;
    /**
     * Starts true, so the first result goes through the replace branch of initList rather than
     * being appended.
     */
    private boolean needReload = true;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_list_layout;
    }

    @Override
    public String getScreenUrl() {
        // Used as the page id for the screen-view event and for every click event this fragment
        // tracks.
        return "welrorix://dictionary/dy/qbzt";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(manager);
        adapter = new ThemeTypeAdapter(getContext(), this);
        rvList.setAdapter(adapter);
        // Pull-to-refresh stays off until the first page or a list error arrives; initList and
        // showErrorInfo turn it back on.
        swipeRefreshLayout.setEnabled(false);
        rvList.setBackgroundResource(R.color.white);
        rvList.setPadding(ViewUtils.dp(12), ViewUtils.dp(5), ViewUtils.dp(12), 0);

        // Set before the request so the scroll listener cannot fire a duplicate first-page load.
        isLoading = true;
        presenter.getWholeThemes();
        initListener();
    }

    private void initListener() {
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the presenter reports no more pages, scrolling does nothing.
                if (!presenter.hasMore()) return;

                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int visibleCount = recyclerView.getChildCount();

                // The next page loads only when scrolling has stopped, the last visible position
                // is within the final two items, and more than two children are attached. For
                // example, with 20 items, position 18 meets the test (18 >= 18) but 17 does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 2
                        && visibleCount > 2 && !isLoading) {
                    isLoading = true;
                    presenter.getWholeThemes();
                }
            }
        });
        // A pull-to-refresh restarts paging through refreshListData.
        swipeRefreshLayout.setOnRefreshListener(() -> refreshListData());
    }

    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        // Only event code 1233 whose String value equals pageSource marks a reload. The reload
        // itself happens in onResume.
        if (1233 == result.code) {
            String from = (String) result.values;
            if (pageSource.equals(from)) {
                needReload = true;
            }
        }
    }

    @Override
    public void initList(List<ThemeTypeBean> themeList, boolean isLastPage) {
        // The footer type comes from isLastPage: 0 on the last page, 1 otherwise.
        if (isLastPage) {
            adapter.setFooterType(0);
        } else {
            adapter.setFooterType(1);
        }
        isLoading = false;
        adapter.setLoading(false);
        swipeRefreshLayout.setRefreshing(false);

        // The result is treated as a first page when a reload was requested or the presenter's
        // page counter is at most 1. Clearing needReload makes later pages append.
        if (needReload || presenter.getPage() <= 1) {
            needReload = false;
            swipeRefreshLayout.setEnabled(true);
            // An empty first page shows the "暂无数据" empty state instead of rows.
            if (themeList.size() == 0) {
                adapter.setEmpty(true, "暂无数据");
                adapter.notifyDataSetChanged();
            } else {
                adapter.addData(themeList);
            }
        } else {
            adapter.addMoreData(themeList);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Retry is handled before the double-click and login checks, so it works even for a
        // logged-out user.
        if (v.getId() == R.id.tv_retry) {
            isLoading = true;
            adapter.setLoading(true);
            adapter.notifyDataSetChanged();
            presenter.getWholeThemes();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Every early return still calls trackViewOnClick, so the instrumented click is recorded
        // on each path.
        if (AppUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (needLogin()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.btn_subscribe:
                if (v.getTag() instanceof ThemeTypeBean) {
                    ThemeTypeBean theme = (ThemeTypeBean) v.getTag();
                    selectedTheme = theme;
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_yhdjdy",
                            "theme_id", theme.getId());
                    showLoadDialog();
                    operating = true;
                    // A follow value of 0 sends true to operateTheme. operateSuccess then flips
                    // the stored follow value.
                    presenter.operateTheme(theme.getFollow() == 0, theme.getId());
                }
                break;
            case R.id.shadow_theme_layout:
                if (v.getTag() instanceof ThemeTypeBean) {
                    ThemeTypeBean theme = (ThemeTypeBean) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "dy_ztlb_ckzt",
                            "theme_id", theme.getId());
                    selectedTheme = theme;
                    Bundle bundle = new Bundle();
                    bundle.putString("from", pageSource);
                    bundle.putInt("id", theme.getId());
                    // Opens the detail screen inside NoBarContainerActivity, with the source page
                    // and theme id in the bundle.
                    startActivity(NoBarContainerActivity.newInstance(getContext(), ThemeDetailFragment.class.getName(), bundle));
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While needReload is still set, resetting the presenter with initData and fetching again
        // makes initList replace the list.
        if (needReload && presenter != null) {
            isLoading = true;
            presenter.initData();
            presenter.getWholeThemes();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TrackHelper.trackViewScreen(getScreenUrl());
    }

    @Override
    public void operateSuccess() {
        operating = false;
        dismissLoadDialog();
        // The follow state is updated locally, and only the row at selectedTheme.getIndex() is
        // redrawn; the list is not fetched again.
        if (selectedTheme.getFollow() == 0) {
            selectedTheme.setFollow(1);
            ToastUtils.showMessage("订阅成功");
        } else {
            selectedTheme.setFollow(0);
            ToastUtils.showMessage("取消订阅");
        }
        adapter.notifyItemChanged(selectedTheme.getIndex());
    }

    /**
     * Setting needReload makes the coming result replace the whole list instead of being appended.
     */
    public void refreshListData() {
        isLoading = true;
        needReload = true;
        presenter.initData();
        presenter.getWholeThemes();
    }

    @Override
    public void showErrorInfo(String errorInfo, String tag) {
        isLoading = false;
        TopToastUtils.showMessage(errorInfo);

        // The tag "type_list" marks a list-load failure, which replaces the list with an error
        // state and re-enables refresh. Other tags only show the toast.
        if ("type_list".equals(tag)) {
            swipeRefreshLayout.setRefreshing(false);
            swipeRefreshLayout.setEnabled(true);
            adapter.setError(true, errorInfo);
            adapter.notifyDataSetChanged();
        }
        if (operating) {
            operating = false;
            dismissLoadDialog();
        }
    }

    @Override
    public void showListErrorInfo(String errorInfo) {
        // Footer type 2 marks a paging error. Clearing isLoading lets the next idle scroll request
        // the page again.
        adapter.setFooterType(2);
        adapter.notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    protected ThemePresenter providePresenter() {
        return new ThemePresenter();
    }
}
