/*
 * Shows the list of services the user can look for, with JzServicePresenter supplying pages of
 * JzService items and JzServiceAdapter rendering them through the BaseListFragment machinery. The
 * fragment subscribes to EventBus from onViewCreated until onDestroyView, so CallResult events
 * reach eventBusListener on the main thread only while a view exists. A loading indicator is shown
 * at setup, and showContent replaces an empty list with an apology message. Clicks and screen
 * views are reported to Sensors analytics.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.JzService;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.module.profile.serviceorg.holder.JzServiceAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加载我要找服务的列表
 */
public class FindServiceFragment extends BaseListFragment<List<JzService>, JzService, JzServicePresenter>
        implements View.OnClickListener, ScreenAutoTracker {


    /**
     * Factory with no arguments; the fragment reads nothing from a Bundle.
     */
    public static FindServiceFragment instance() {
        return new FindServiceFragment();
    }

    @Override
    protected void initDataWithViews(Bundle savedInstanceState) {
        super.initDataWithViews(savedInstanceState);
        // Shown once the base setup has run, so the list area shows progress before the
        // presenter's first page arrives.
        showLoadingIndicator(true);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult ls) {
        if (ls == null) return;
        int code = ls.code;
    }



    @Override
    protected BaseRefreshLoadMoreAdapter<JzService> createAdapter() {
        return new JzServiceAdapter(getContext(), this, false);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroyView() {
        // The check keeps unregister from running when registration never happened, for example if
        // the view was torn down before onViewCreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated can run again when the view is recreated after onDestroyView; EventBus
        // throws if the same subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public JzServicePresenter providePresenter() {
        return new JzServicePresenter();
    }

    @Override
    public void showContent(List<JzService> projects, boolean refresh) {
        super.showContent(projects, refresh);
        // The empty state appears only when the adapter holds nothing and the new page is null or
        // empty, so an empty load-more page after earlier results leaves existing rows on screen.
        if (adapter.getItemCount() == 0 && (projects == null || projects.size() == 0)) {
            adapter.setEmpty(true, "抱歉，没有找到您要的内容");
            adapter.notifyDataSetChanged();
        }
    }


    @Nullable
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // No extra properties are attached to this screen's analytics event.
        return null;
    }

    @Override
    public String getScreenUrl() {
        // Fixed screen identifier that Sensors analytics records for this page.
        return "welrorix://intermediary/welrorix";
    }

}
