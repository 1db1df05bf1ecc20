/*
 * Shows a paged list of users tied to one project; tapping a row opens that user's profile and a
 * follow button changes whether the current user follows them. The project id travels in the
 * fragment arguments, is read on the first lazy initialisation and handed to the presenter. Row
 * clicks carry the row's bean as the view tag. Follow requests go through the presenter, which
 * reports back through setFollowView or showErrorInfo. Follow changes published elsewhere arrive
 * through onFocusStatusChanged and update the matching row in place.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.ProjectCollectUserBean;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.feature.api2.contract.FollowView;
import com.ixratia.investment.company.detail.ProjectCollectUserPresenter;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.adapter.CollectUserAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ProjectCollectFragment extends LazyBaseRefreshListFragment<List<ProjectCollectUserBean>,
        ProjectCollectUserBean, ProjectCollectUserPresenter> implements View.OnClickListener, ScreenAutoTracker,
        FollowView {

    private String projectId;

    /**
     * Stores projectId in the arguments under "projectId"; a fragment created without this factory
     * reaches the presenter with a null project id.
     */
    public static ProjectCollectFragment instance(String projectId) {
        Bundle bundle = new Bundle();
        bundle.putString("projectId", projectId);
        ProjectCollectFragment fragment = new ProjectCollectFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on lazy init rather than in onCreate; without arguments, projectId stays null and is
     * still passed to the presenter.
     */
    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        if (getArguments() != null) {
            projectId = getArguments().getString("projectId");
        }
        presenter.setProjectId(projectId);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<ProjectCollectUserBean> createAdapter() {
        // This fragment is handed to the adapter; onClick below relies on each clicked view
        // carrying its ProjectCollectUserBean as its tag.
        return new CollectUserAdapter(getContext(), false, this);
    }

    @Override
    public int setPageSize() {
        return 20;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Both handled ids read the row's bean from the view tag; a missing or different tag turns
        // the click into a no-op apart from tracking.
        int id = v.getId();
        if (id == R.id.rl_content) {
            Object object = v.getTag();
            if (object instanceof ProjectCollectUserBean) {
                ProjectCollectUserBean bean = (ProjectCollectUserBean) object;
                // A row without a user id cannot open a profile. Tracking is recorded here because
                // the return skips the shared tracking call at the end.
                if (TextUtils.isEmpty(bean.userId)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                startActivity(UserProfileActivity.getIntent(getContext(), bean.userId));
                // Marks the row as visited and has the adapter refresh it, so the change shows
                // when the user returns.
                bean.hasBrowsed = true;
                adapter.updata(bean);
            }
        } else if (id == R.id.tv_follow) {
            Object object = v.getTag();
            if (object instanceof ProjectCollectUserBean) {
                ProjectCollectUserBean bean = (ProjectCollectUserBean) object;
                TrackHelper.trackClick(getScreenUrl(),
                        "$element_id", "personal_friends_follow",
                        "current_consumer_id", bean.userId);
                // followStatus 0 marks a user who is already followed, as onFocusStatusChanged
                // writes 0 for focus true. So status 0 asks for confirmation before sending type
                // 1, while status 1 sends type 0 at once.
                boolean isFollow = bean.followStatus == 0;
                if (isFollow) {
                    new CommonMessagePop.Builder()
                            .setContext(getActivity())
                            .setTitle("确认不再关注？")
                            .setCancelText("取消")
                            .setContentTextVisibility(View.GONE)
                            .setConfirmOnClickListener((view) -> {
                                // The confirm listener tracks its own click, because the outer
                                // tracking call already fired when the pop-up was opened.
                                showLoadDialog();
                                presenter.follow(1, AppUtils.toInt(bean.userId), bean);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            })
                            .build()
                            .showPopupWindow();
                } else {
                    showLoadDialog();
                    presenter.follow(0, AppUtils.toInt(bean.userId), bean);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Presenter callback after a follow request. Outside a live room it only hides the loading
     * dialog. For type 0 inside a room, it asks the room API whether the followed user is online,
     * and only if they are does it send a private follow notice and a channel message.
     */
    @Override
    public void setFollowView(int type, ProjectCollectUserBean projectCollectUserBean) {
        dismissLoadDialog();
        if (!UserManager.getInstance().inRoom()) {
            return;
        }
        if (type == 0 && UserManager.getInstance().inRoom()) {
            ApiFactory.getRoomAPI()
                    .checkUserOnLine(RoomManager.getInstance().getRoomId(),
                            String.valueOf(projectCollectUserBean.userId))
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.filterResponse())
                    .subscribe(response -> {
                        if (response.data.onlineStat) {
                            RoomManager.getInstance().sendMsgToFollower("follow",
                                    String.valueOf(projectCollectUserBean.userId),
                                    UserManager.getInstance().getUserName() + " 关注了你");
                            RtmManager.instance().sendChannelMessage(15,
                                    UserManager.getInstance().getUserName() + " 通过直播间认识了新朋友");
                        }
                    }, e -> {
                        // A failed online check only shows a toast; the follow result is left as
                        // it is.
                        ToastUtils.showMessage(e.getMessage());
                    });
        }
    }

    /**
     * Clears both the list's refresh indicator and the modal loading dialog, since the error may
     * come from a page load or from a follow request.
     */
    @Override
    public void showErrorInfo(String message) {
        ToastUtils.showMessage(message);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public void showContent(List<ProjectCollectUserBean> data, boolean loadMore) {
        super.showContent(data, loadMore);
    }

    @Override
    public ProjectCollectUserPresenter providePresenter() {
        return new ProjectCollectUserPresenter(this);
    }

    @Override
    protected void onVisibilityChanged(boolean visibility) {
        super.onVisibilityChanged(visibility);
        if (visibility) {
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    /**
     * Applies a follow change published elsewhere. It returns early while there is no adapter or
     * no rows. The row is found with List.indexOf, which compares using focusStatusBean's equals;
     * -1 means the user is not on the loaded pages. focus true writes followStatus 0 and false
     * writes 1, the same meaning onClick reads, and only that row is redrawn.
     */
    @Override
    protected void onFocusStatusChanged(FocusStatusBean focusStatusBean) {
        super.onFocusStatusChanged(focusStatusBean);
        if (adapter == null) {
            return;
        }
        if (AppUtils.isListEmpty(adapter.getList())) {
            return;
        }
        int position = adapter.getList().indexOf(focusStatusBean);
        if (position == -1) {
            return;
        }
        ProjectCollectUserBean user = adapter.getList().get(position);
        user.followStatus = focusStatusBean.focus ? 0 : 1;
        adapter.notifyItemChanged(position);
    }

    @Override
    public String getScreenUrl() {
        return "";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
