/*
 * Lists the projects related to a live room under a fixed header and turns taps into navigation or
 * EventBus events. onViewInflated asks the presenter for the room's projects and sets up the
 * adapter, divider and click listeners. The result arrives in getProjectResourceListResult, which
 * hides the loading layout and hands the list to the adapter. A row tap opens that project's
 * company profile, while the contact and get-BP buttons post a CallResult carrying the project.
 * The room id is set after construction by instance rather than through fragment arguments.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.ListDividerDecoration;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.view.ProjectSetView;
import com.ixratia.investment.module.live.model.ProjectSetList;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.module.live.presenter.RelatedProjectPresenter;
import com.ixratia.investment.module.live.ui.adapter.RelatedProjectSetAdapter;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveRelatedProjectFragment extends MvpBindingFragment<RelatedProjectPresenter> implements ScreenAutoTracker, ProjectSetView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.fl_loading)
    RelativeLayout loadingLayout;
    /**
     * Null until the first non-empty result; the click listeners read projects from this list by
     * position.
     */
    private List<ProjectSetResourceBean> projects;
    private String roomId;
    private RelatedProjectSetAdapter adapter;

    public static LiveRelatedProjectFragment instance(String roomId) {
        LiveRelatedProjectFragment fragment = new LiveRelatedProjectFragment();
        fragment.setRoomId(roomId);
        return fragment;
    }

    /**
     * No screen url or extra properties are reported, and setVisibleState passes this null url on.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Without a room id no request is made and no adapter is set, so the list stays empty; a
        // fragment re-created by the framework is in this case, since the id is held only in a
        // field.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        presenter.getProjectResource(roomId);
        // projects is still null here, so the adapter starts without rows.
        adapter = new RelatedProjectSetAdapter(projects);
        View view = ViewUtils.inflate(getActivity(), R.layout.layout_header_related_project);
        adapter.addHeaderView(view);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Thin 0.25 dp divider in 10% black; the dp sizes are converted to pixels for the current
        // display.
        recyclerView.addItemDecoration(new ListDividerDecoration(getActivity(), 1, ViewUtils.dip2px(getActivity(), .25f), ViewUtils.getColor(R.color.black_alpha_10), ViewUtils.dip2px(getActivity(), 68), true));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // companyId is passed to the profile screen as a string.
                startActivity(CompanyProfileV2Activity.instance(getContext(), String.valueOf(projects.get(position).companyId)));
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_contact:
                        // Both buttons only post a CallResult with a string key and the project;
                        // acting on it is left to subscribers on the default EventBus.
                        EventBus.getDefault().post(new CallResult("EVENT_ROOM_CONTACT_PROJECT_MANAGER", projects.get(position)));
                        break;
                    case R.id.tv_get_bp:
                        EventBus.getDefault().post(new CallResult("EVENT_ROOM_GET_BP", projects.get(position)));
                        break;
                }
            }
        });
    }

    @Override
    public void getProjectResourceListResult(ProjectSetList bean) {
        // The loading layout is hidden for every result, even a null or empty one.
        loadingLayout.setVisibility(View.GONE);
        if (bean != null) {
            if (!AppUtils.isListEmpty(bean.proList)) {
                // Only the first non-empty result is copied into projects; later results keep that
                // first list and just set it on the adapter again.
                if (projects == null) {
                    projects = new ArrayList<>(bean.proList);
                }
                adapter.setNewData(projects);
            }
        }
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void showErrorInfo(String messages) {
        if (!TextUtils.isEmpty(messages)) {
            ToastUtils.showMessage(messages);
        }
    }

    @Override
    public void showSuccessInfo(String messages) {

    }

    @Override
    protected void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);

        if (isVisible) {
            // A screen view is tracked each time the fragment becomes visible.
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_live_related_project;
    }

    @Override
    protected RelatedProjectPresenter providePresenter() {
        return new RelatedProjectPresenter();
    }

    @Override
    public void contactStatus(ContactNumBean contactNumBean, int toStatus, String fromStatus, int position) {

    }
}
