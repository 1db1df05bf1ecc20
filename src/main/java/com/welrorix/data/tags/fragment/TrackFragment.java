/*
 * Shows an industry list with two radio buttons that choose top-level or second-level industries.
 * Loading happens whenever the fragment becomes visible, and on refresh, retry or a radio click.
 * getIndustryData shows the loading state, then either asks the presenter with getDataList(0 or 1)
 * or subscribes to the parent DictionaryFragment's observable. Results reach listData; failures go
 * to resetVisibilityFlags or showErrorPage, which both switch the adapter to an error state. A
 * fragment built by startFromDataTab caps the list at 15 rows.
 */
package com.welrorix.data.tags.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.SecondFieldData;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.welrorix.data.tags.DictionaryFragment;
import com.welrorix.data.tags.adapter.TrackAdapter;
import com.welrorix.data.tags.presenter.IndustryHotPresenter;
import com.welrorix.data.tags.view.SecondFieldListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackFragment extends MvpBindingFragment<IndustryHotPresenter> implements View.OnClickListener, SecondFieldListView, ScreenAutoTracker {
    @BindView(R.id.recyclerView) RecyclerView rvFields;
    @BindView(R.id.rb_top_two) RadioButton rbSecondIndustry;
    @BindView(R.id.rb_top_one) RadioButton rbTopIndustry;
    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    private TrackAdapter adapter;
    /**
     * Read from the "isDataTab" argument and stays false when no arguments are set.
     */
    private boolean fromDataTab;

    /**
     * Picks the error text from the current connectivity, shows it as a toast, and puts the
     * adapter into error state. It returns early once the activity has finished.
     */
    private void resetVisibilityFlags() {
        if (activityFinished()) return;

        swipeRefreshLayout.setRefreshing(false);
        String errorInfo;
        if (!NetworkUtils.hasInternet()) {
            errorInfo = "似乎与互联网断开链接";
        } else {
            errorInfo = "网络请求失败";
        }
        showErrorInfo(errorInfo);

        adapter.setError(true, errorInfo);
        adapter.notifyDataSetChanged();
    }

    private void observeIndustryData() {
        // The parent must be a DictionaryFragment. Without a parent, no request is made.
        DictionaryFragment fragment = (DictionaryFragment) getParentFragment();
        if (fragment != null) {
            // A null list from the observable and a thrown error both take the same error path.
            // The error is logged first.
            fragment.industryObservable(true).subscribe(listData -> {
                if (listData != null) {
                    listData(listData);
                } else {
                    resetVisibilityFlags();
                }
            }, throwable -> {
                Logger.d(throwable.getMessage());
                resetVisibilityFlags();
            });
        }
    }

    /**
     * 显示Loading布局
     */
    private void showLoading() {
        // Hides the footer while the loading layout is shown.
        adapter.setLoading(true);
        adapter.setShowFooter(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_track_layout;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onViewInflated() {
        super.onViewInflated();
        // getArguments is null when the fragment was not created through startFromDataTab.
        if (getArguments() != null) {
            fromDataTab = getArguments().getBoolean("isDataTab", false);
        }

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvFields.setLayoutManager(layoutManager);

        adapter = new TrackAdapter(getContext(), true, this);
        rvFields.setAdapter(adapter);

        // Pull-to-refresh goes through the same path as becoming visible.
        swipeRefreshLayout.setOnRefreshListener(this::getIndustryData);

        rbTopIndustry.setOnClickListener(this);
        rbSecondIndustry.setOnClickListener(this);
    }

    @Override
    protected void setVisibleState(boolean visible) {
        super.setVisibleState(visible);
        // Data reloads each time the fragment becomes visible, but not when it is hidden.
        if (visible) {
            getIndustryData();
        }
    }

    private void getIndustryData() {
        showLoading();

        // The checked radio button picks the source: top level in the data tab calls
        // getDataList(0), top level elsewhere uses the parent observable, and second level calls
        // getDataList(1).
        if (rbTopIndustry.isChecked()) {  // 一级行业
            if (fromDataTab) {
                presenter.getDataList(0);
            } else {
                observeIndustryData();
            }
        } else {   // 二级行业
            presenter.getDataList(1);
        }
    }

    @Override
    public void listData(List<SecondFieldData> fieldList) {
        // A null list, or a fragment that is exiting, is ignored without leaving the loading
        // state.
        if (fieldList == null || ViewUtils.isExit(this)) return;

        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);
        adapter.setLoading(false);

        if (fieldList.size() == 0) {
            adapter.setEmpty(true, "暂无数据");
            adapter.notifyDataSetChanged();
        } else {
            // 数据页签最多显示15条
            if (fromDataTab && (fieldList.size() >= 15)) {
                // subList returns a view of the first 15 items. For example, 20 results leave
                // positions 0 to 14.
                fieldList = fieldList.subList(0, 15);
            }
            // Scrolls back to the top so the new list starts at its first row.
            rvFields.scrollToPosition(0);
            adapter.addList(fieldList, true);
        }
    }

    /**
     * 显示错误提示
     */
    private void showErrorInfo(String info) {
        TopToastUtils.showMessage(info);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.track_root_view:   // 点击热点标签
                // The context is cast to BaseActivity for the login check. A user who needs to log
                // in gets no hot-tag event.
                if (((BaseActivity) getContext()).needLogin()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The row's tag carries its SecondFieldData. A null tag skips the tracking call.
                SecondFieldData fieldData = (SecondFieldData) v.getTag();
                if (fieldData != null) {
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "hot_tag", "tag", fieldData.getLabelName());
                }
                break;
            case R.id.tv_retry:    // 重试
                getIndustryData();
                break;
            case R.id.rb_top_one:  // 一级行业
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "yjly");
                getIndustryData();
                break;
            case R.id.rb_top_two:  // 二级行业
                TrackHelper.trackClick(getScreenUrl(), "$element_id", "xfly");
                getIndustryData();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showErrorPage(String msg) {
        // Returns early when the activity has finished, when the views are no longer bound, or
        // when the message is empty.
        if (activityFinished() || swipeRefreshLayout == null) return;

        if (TextUtils.isEmpty(msg)) return;
        swipeRefreshLayout.setEnabled(true);
        swipeRefreshLayout.setRefreshing(false);

        showErrorInfo(msg);
        adapter.setError(true, msg);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected IndustryHotPresenter providePresenter() {
        return new IndustryHotPresenter();
    }


    /**
     * 用于数据页签
     */
    public static TrackFragment startFromDataTab() {
        // Builds the data-tab variant; isDataTab true turns on the 15-row cap and the presenter
        // path for top-level industries.
        TrackFragment fragment = new TrackFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDataTab", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://ranking/lyrd";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

}
