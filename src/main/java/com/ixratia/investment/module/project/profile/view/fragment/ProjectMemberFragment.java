/*
 * Shows a lazily loaded, paged list of a project's members, with ProjectMemberPresenter fetching
 * the data and ProjectMemberAdapter drawing the rows. The project id goes from instance() into the
 * arguments bundle, and onLazyInit reads it back and hands it to the presenter. Row taps come back
 * here through the adapter's click listener. A tap opens the member's profile and marks that row
 * as browsed with a partial refresh. A screen view is tracked each time the fragment becomes
 * visible.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.company.detail.ProjectMemberPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.adapter.ProjectMemberAdapter;
import com.ixratia.investment.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectMemberFragment extends LazyBaseRefreshListFragment<List<ProjectCollectUserBean>,
        ProjectCollectUserBean, ProjectMemberPresenter> implements View.OnClickListener, ScreenAutoTracker {
    private String projectId;

    /**
     * The id is stored under the "projectId" key, which onLazyInit reads. A null id is stored as
     * null and reaches the presenter unchanged.
     */
    public static ProjectMemberFragment instance(String projectId) {
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        ProjectMemberFragment fragment = new ProjectMemberFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        if (isVisible){
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // Without arguments projectId keeps its current value, which is null on a fresh instance,
        // and the presenter is still given it.
        if (this.getArguments() != null) {
            projectId = getArguments().getString("projectId");
        }
        presenter.setProjectId(projectId);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ProjectCollectUserBean> createAdapter() {
        // Passing this as the listener sends row clicks to onClick below.
        return new ProjectMemberAdapter(getContext(), false,this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // Only member rows that carry their bean as the tag are handled. Any other click is only
        // tracked.
        if (v.getId() == R.id.members_item_root_view && v.getTag() instanceof ProjectCollectUserBean) {
            ProjectCollectUserBean bean = (ProjectCollectUserBean) v.getTag();
            // A member with no userId has no profile to open. The click is tracked before the
            // early return, so every path through onClick records exactly one click event.
            if (TextUtils.isEmpty(bean.userId)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            startActivity(UserProfileActivity.getIntent(getContext(), bean.userId));
            // The flag is set only once. The adapter then redraws just that row using the
            // "hasBrowsed" payload, and repeat taps skip the refresh.
            if (!bean.hasBrowsed) {
                bean.hasBrowsed = true;
                adapter.updateByPayloads(bean, "hasBrowsed");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void showErrorInfo(String msg) {
        // Errors show a toast and clear both the inline loading indicator and the load dialog, so
        // neither stays on screen.
        ToastUtils.showMessage(msg);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void showContent(List<ProjectCollectUserBean> data, boolean finishLoadMore) {
        super.showContent(data, finishLoadMore);
    }

    @Override
    public ProjectMemberPresenter providePresenter() {
        return new ProjectMemberPresenter();
    }

    @Override
    public String getScreenUrl() {
        // This empty string is what onVisibilityChanged passes to trackViewScreen.
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Each page requests 20 members.
     */
    @Override public int setPageSize() {
        return 20;
    }


}
