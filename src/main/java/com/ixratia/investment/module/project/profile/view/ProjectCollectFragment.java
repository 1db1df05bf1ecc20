/*
 * Shows, as a paged refresh-and-load-more list, the users who collected one project, and lets the
 * viewer follow or unfollow them or open their profile. The project id travels from the instance
 * factory through the fragment arguments into the presenter before the base class starts loading.
 * Taps arrive in onClick with the row bean as the view's tag. Follow requests go to the presenter,
 * which reports back through setFollowView, and follow-state events update the matching row in
 * place.
 */
package com.ixratia.investment.module.project.profile.view;
import com.ixratia.investment.config.rx.ResponseHandler;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.feature.api2.contract.FollowView;
import com.ixratia.investment.company.detail.ProjectCollectUserPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.adapter.CollectUserAdapter;
import com.ixratia.investment.utils.CommonUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectCollectFragment extends LazyBaseRefreshListFragment<List<ProjectCollectUserBean>,
        ProjectCollectUserBean, ProjectCollectUserPresenter> implements View.OnClickListener, ScreenAutoTracker, FollowView {

    private String projectId;

    /**
     * Keeping the id in the arguments bundle lets it survive when the system recreates the
     * fragment, since onLazyInit reads it from there rather than from a field.
     */
    public static ProjectCollectFragment instance(String projectId) {
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        ProjectCollectFragment fragment = new ProjectCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onLazyInit() {
        if (getArguments() != null) {
            projectId = getArguments().getString("projectId");
        }
        // If the arguments are missing, projectId stays null and is passed on as is.
        presenter.setProjectId(projectId);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Last, because the base list setup replaces the item animator with null and starts loading.
        super.onLazyInit();
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ProjectCollectUserBean> createAdapter() {
        // The fragment itself is handed to the adapter; onClick below relies on the tapped views
        // carrying their ProjectCollectUserBean as tag.
        return new CollectUserAdapter(getContext(), false, this);
    }

    @Override
    public void showErrorInfo(String message) {
        ToastUtils.showMessage(message);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showContent(List<ProjectCollectUserBean> data, boolean isMore) {
        super.showContent(data, isMore);
    }

    @Override
    public ProjectCollectUserPresenter providePresenter() {
        return new ProjectCollectUserPresenter(this);
    }

    @Override
    public int setPageSize() {
        // Page size the base list uses for each load.
        return 20;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Tracks a screen view each time the page becomes visible, not only on the first load.
        if (isVisible) TrackHelper.trackViewScreen(getScreenUrl());
    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_follow:
                // The instanceof check also skips views whose tag is missing or of another type.
                if (v.getTag() instanceof ProjectCollectUserBean) {
                    ProjectCollectUserBean data = (ProjectCollectUserBean) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(), "$element_id",
                            "personal_friends_follow", "current_consumer_id", data.userId);
                    // followStatus 0: already followed, ask before unfollowing
                    boolean isSet = data.followStatus == 0;
                    if (isSet) {
                        // Unfollowing needs confirmation in a popup; the request and its click
                        // tracking happen only when the user confirms.
                        new CommonMessagePop.Builder().setContext(getActivity())
                                .setTitle("确认不再关注？")
                                .setContentTextVisibility(View.GONE)
                                .setConfirmOnClickListener(v2 -> {
                                    showLoadDialog();
                                    // Action 1 here unfollows, while the direct branch below sends
                                    // 0 to follow; the string userId is converted with
                                    // CommonUtils.toInt.
                                    presenter.follow(1, CommonUtils.toInt(data.userId), data);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                })
                                .build()
                                .showPopupWindow();
                    } else {
                        // Following needs no confirmation, so the dialog shows and the request
                        // goes out at once.
                        showLoadDialog();
                        presenter.follow(0, CommonUtils.toInt(data.userId), data);
                    }
                }
                break;
            case R.id.rl_content:
                if (v.getTag() instanceof ProjectCollectUserBean) {
                    ProjectCollectUserBean data = (ProjectCollectUserBean) v.getTag();
                    startActivity(UserProfileActivity.getIntent(getContext(), data.userId));
                }
                break;
            default:
                break;
        }
        // Tracking runs for every click, including ids that matched no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setFollowView(int action, ProjectCollectUserBean user) {
        // The load dialog is closed first, on every result, even when the method returns early.
        dismissLoadDialog();
        // The rest only matters while the current user is in a live room: after a follow (action
        // 0), an online followed user gets a direct message and the room channel gets a broadcast
        // of type 15.
        if (!UserManager.getInstance().inRoom()) return;
        if (action == 0) {
            if (UserManager.getInstance().inRoom()) {
                //判断是否在线
                ApiFactory.getRoomAPI().checkUserOnLine(RoomManager.getInstance().getRoomId(), String.valueOf(user.userId))
                        .compose(RxSchedulers.switchSchedulers())
                        .map(ResponseHandler.filterResponse())
                        .subscribe(response -> {

                            // Nothing is sent when the user is offline; a failed online check only
                            // shows its error message as a toast.
                            if (response.data.onlineStat) {
                                RoomManager.getInstance().sendMsgToFollower("follow", String.valueOf(user.userId), UserManager.getInstance().getUserName() + " 关注了你");
                                RtmManager.instance().sendChannelMessage(15, UserManager.getInstance().getUserName() + " 通过直播间认识了新朋友");
                            }
                        }, throwable -> ToastUtils.showMessage(throwable.getMessage()));
            }
        }
    }

    @Override
    protected void onFocusStatusChanged(FocusStatusBean event) {
        super.onFocusStatusChanged(event);
        // Skips when the adapter is not built yet or its list is empty.
        if (adapter == null || CommonUtils.isListEmpty(adapter.getList())) return;
        // indexOf calls event.equals on each row, so the lookup depends on how FocusStatusBean
        // defines equality against a ProjectCollectUserBean.
        int position = adapter.getList().indexOf(event);
        if (position != -1) {
            // Maps to the row's convention: focus true becomes followStatus 0 (followed), false
            // becomes 1. Only that row is redrawn, without the change cross-fade that onLazyInit
            // turns off.
            adapter.getList().get(position).followStatus = event.focus ? 0 : 1;
            adapter.notifyItemChanged(position);
        }
    }
}
