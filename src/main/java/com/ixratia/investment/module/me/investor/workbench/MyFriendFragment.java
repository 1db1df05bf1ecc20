/*
 * Shows one paged, refreshable list of a user's fans or follows, as chosen by chooseType for
 * userId, with loading done by FriendListPresenter. Both fields must be set before the view is
 * inflated, because createAdapter and onViewInflated pass them on to the adapter and the
 * presenter. Tapping a row opens that user's profile and marks the row as browsed. The follow
 * button calls the presenter's follow, asking for confirmation first when the action would
 * unfollow. The presenter then reports back through setFollowView or showErrorInfo, which close
 * the loading dialog that was opened before the call. The list reloads after an OK result for
 * REQUEST_CODE and after any focus status change.
 */
package com.ixratia.investment.module.me.investor.workbench;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.list.BaseListFragment;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.bean.CardUserInRoomData;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.FriendUserBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.module.me.investor.workbench.adapter.FriendUserAdapter;
import com.ixratia.investment.module.me.investor.workbench.views.FollowView;
import com.ixratia.investment.module.me.investor.workbench.investorlist.FriendListPresenter;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.UserStatusCache;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.widget.pop.CommonMessagePop;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFriendFragment extends BaseListFragment<List<FriendUserBean>, FriendUserBean, FriendListPresenter> implements View.OnClickListener, ScreenAutoTracker, FollowView {
    @BindView(R.id.ll_empty)
    View ll_empty;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by the creating activity right after instance; not stored in arguments.
     */
    public int chooseType;
    public int userId;

    public static MyFriendFragment instance() {
        MyFriendFragment fragment = new MyFriendFragment();
        return fragment;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        scrollListener.setLoading(false);
        // The presenter learns which list to load and for whom only here, before the first load is
        // shown as loading.
        listPresenter.setChooseType(chooseType);
        listPresenter.setUserId(userId);
        showLoadingIndicator(true);
    }

    @Override
    protected BaseRefreshLoadMoreAdapter<FriendUserBean> createAdapter() {
        return new FriendUserAdapter(getContext(), true, this, chooseType, userId);
    }

    /**
     * Only activity results with this request code and RESULT_OK trigger a reload.
     */
    public static final int REQUEST_CODE = 1000;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (REQUEST_CODE == requestCode) {
            // Any exception thrown by the reload is printed and swallowed, so the result callback
            // never fails.
            try {
                listPresenter.onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_content:
                if (v.getTag() instanceof FriendUserBean) {
                    FriendUserBean followedUser = (FriendUserBean) v.getTag();
                    // Rows without a positive followed uid do not navigate; the break still
                    // reaches the auto-tracking call at the end.
                    if (followedUser.followedUid <= 0) {
                        break;
                    }
                    startActivity(UserProfileActivity.getIntent(getContext(), followedUser.followedUid));
                    if (adapter != null && !AppUtils.isListEmpty(adapter.getList())) {
                        // Looks up the list entry equal to the tapped bean, marks it browsed, and
                        // has the adapter redraw that item.
                        FriendUserBean userBean = adapter.getList().get(adapter.getList().indexOf(followedUser));
                        userBean.hasBrowsed = true;
                        adapter.updata(followedUser);
                    }
                }
                break;
            case R.id.ll_follow:
                if (v.getTag() instanceof FriendUserBean) {
                    FriendUserBean followedUser = (FriendUserBean) v.getTag();
                    TrackHelper.trackClick(getScreenUrl(),"$element_id","personal_friends_follow","current_consumer_id",followedUser.followedUid);
                    // On the viewer's own list the follow state comes from the shared focus status
                    // cache; on anyone else's list it comes from the bean's followEach field.
                    if (userId > 0 && UserManager.getInstance().isMe(userId)) {
                        if (UserStatusCache.getInstance().getPeopleFocusStatus(String.valueOf(followedUser.followedUid))) {
                            new CommonMessagePop
                                    .Builder()
                                    .setContext(getActivity())
                                    .setTitle("确认不再关注？")
                                    .setCancelText("取消")
                                    .setContentTextVisibility(View.GONE)
                                    .setConfirmOnClickListener(confirmView -> {
                                        showLoadDialog();
                                        // A cached "followed" status leads to follow with 1 after
                                        // confirmation; otherwise follow is called with 0 at once.
                                        listPresenter.follow(1, followedUser.followedUid, followedUser);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(confirmView);
                                    })
                                    .build()
                                    .showPopupWindow();
                        } else {
                            showLoadDialog();
                            listPresenter.follow(0, followedUser.followedUid, followedUser);
                        }
                    } else {

                        // This branch returns early, so it must send its own auto-tracking event,
                        // which the final line would otherwise send.
                        if (followedUser == null || getActivity().isFinishing()) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // followEach equal to 1 asks for confirmation first; any other value is
                        // sent to the presenter straight away.
                        if (followedUser.followEach == 1) {
                            new CommonMessagePop
                                    .Builder()
                                    .setContext(getActivity())
                                    .setTitle("确认不再关注？")
                                    .setContentTextVisibility(View.GONE)
                                    .setConfirmText("确定")
                                    .setCancelText("取消")
                                    .setConfirmOnClickListener(confirmView -> {
                                        showLoadDialog();
                                        listPresenter.follow(followedUser.followEach, followedUser.followedUid, followedUser);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(confirmView);
                                    })
                                    .build()
                                    .showPopupWindow();
                        } else {
                            showLoadDialog();
                            listPresenter.follow(followedUser.followEach, followedUser.followedUid, followedUser);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Reached by every case that breaks out of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setFollowView(int result, FriendUserBean followedUser) {
        // Closes the dialog opened before the follow call, whatever the result.
        dismissLoadDialog();

        // Outside a live room there is nothing more to do after closing the dialog.
        if (!UserManager.getInstance().inRoom()) {
            return;
        }

        // While in a live room, tell an online followed user and the channel about the new follow
        if (result == 0 && UserManager.getInstance().inRoom()) {
            // Runs only when result is 0: the room API is asked whether the followed user is in
            // the current room, with the reply filtered through the shared response handler.
            ApiFactory.getRoomAPI()
                    .checkUserOnLine(RoomManager.getInstance().getRoomId(), String.valueOf(followedUser.followedUid))
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.filterResponse())
                    .subscribe(r -> {
                        CardUserInRoomData data = r.data;
                        // Both messages, one to the followed user and one to the whole channel,
                        // are sent only when that user is online.
                        if (data.onlineStat) {
                            RoomManager.getInstance().sendMsgToFollower("follow", String.valueOf(followedUser.followedUid), UserManager.getInstance().getUserName() + " 关注了你");
                            RtmManager.instance().sendChannelMessage(15, UserManager.getInstance().getUserName() + " 通过直播间认识了新朋友");
                        }
                    }, throwable -> {
                        // A failed check is shown as a top toast and sends no messages.
                        TopToastUtils.showMessage(throwable.getMessage());
                    });
        }
    }

    @Override
    public void showErrorInfo(String msg) {
        // Besides the toast, this stops the list loading indicator and the follow dialog, so
        // neither stays on screen after a failure.
        TopToastUtils.showMessage(msg);
        showLoadingIndicator(false);
        dismissLoadDialog();
    }

    @Override
    public FriendListPresenter providePresenter() {
        // The presenter gets this fragment at construction, so the follow and list callbacks reach
        // it without a separate registration.
        return new FriendListPresenter(this);
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_my_friends;
    }

    @Override
    public void showContent(List<FriendUserBean> friendUserBeans, boolean fromPullRefresh) {
        super.showContent(friendUserBeans, fromPullRefresh);

        // Once the presenter reports no more pages, the footer is rebound with state 1.
        if (!listPresenter.hasMore()) {
            adapter.getFooterHolder().bind(1);
        }
        // The empty message appears only when the adapter holds no rows and the incoming batch is
        // empty or null.
        if (adapter.getItemCount() == 0 && (friendUserBeans == null || friendUserBeans.size() == 0)) {
            adapter.setEmpty(true, "暂无数据");
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);
        // A screen-view event is sent each time this tab becomes visible, not only on first
        // display.
        if (isVisible) {
            TrackHelper.trackViewScreen(getScreenUrl());
        }
    }

    @Override
    protected void onFocusStatusChanged(FocusStatusBean bean) {
        super.onFocusStatusChanged(bean);
        // Any change of follow status causes a full reload of the list from its first page.
        listPresenter.onRefresh();
    }

    @Override
    public String getScreenUrl() {
        // Screen identifier used by this fragment's click and screen-view tracking.
        return "welrorix://mine/orderlist/invoice";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }
}
