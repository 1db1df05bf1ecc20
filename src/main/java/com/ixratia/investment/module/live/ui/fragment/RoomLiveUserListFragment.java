/*
 * Shows the members of a live room as a five-column grid and keeps that grid in step with room
 * events. The room bean arrives in the fragment arguments. onViewInflated takes its user-info
 * part, and setupList builds the adapter. refreshUserList then copies room fields into that user
 * info and rebuilds the list through RoomManager. EventBus messages for entering, joining,
 * leaving, kicks, speech state, volume, comment-wall clicks and other coded room messages change
 * roomUserInfoBean, roomInfo and adminUid, redraw the list and post sync events for other views.
 * Tapping a user opens LiveUserDialogFragment, whose listener starts chat or pitch flows through
 * the presenter and the host activity.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.mvp.MvpBindingFragment;
import com.ixratia.investment.bean.ContactNumBean;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.view.RoomUserInfoView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.WhiteBoardManager;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.module.live.model.LiveCurrentUserBean;
import com.ixratia.investment.module.live.model.LiveUserCardBean;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.live.presenter.RoomUserListPresenter;
import com.ixratia.investment.module.live.ui.activity.RoomLiveActivity;
import com.ixratia.investment.module.live.ui.adapter.RoomUserAdapter;
import com.ixratia.investment.module.live.ui.adapter.SendMessageUserDiffCallback;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Also acts as the presenter's RoomUserInfoView, as the click target of the error layout and as
 * the grid's item-click listener.
 */
public class RoomLiveUserListFragment extends MvpBindingFragment<RoomUserListPresenter> implements View.OnClickListener, RoomUserInfoView, ScreenAutoTracker, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.tv_error_info)
    TextView tv_error_info;
    @BindView(R.id.iv_loading)
    GifImageView iv_loading;
    @BindView(R.id.sl_load_status)
    NestedScrollView sl_load_status;
    /**
     * Argument key under which newInstance stores the room bean and onViewInflated reads it back.
     */
    private static final String ARG_ROOM_DETAIL_BEAN = "roomDetailBean";
    private RoomUserAdapter userAdapter;
    /**
     * Backing list given to the adapter when it is built; refreshUserList clears and refills this
     * same instance, which getUserList exposes.
     */
    private final List<SendMessageUserVo> userList = new ArrayList<>();
    /**
     * Starts as the user part of the argument bean and is replaced whenever the presenter calls
     * roomUserInfo; event handlers change it in place.
     */
    private RoomBaseUserInfoBean roomUserInfoBean;
    private LiveUserDialogFragment userDialog;
    /**
     * Uid of a guest with roomAction 1 whom RoomManager does not report as admin, or "-1" after a
     * 100005 message carrying another action; showUserCard sets each card's roomAction from it.
     */
    private String adminUid;
    private RoomBaseInfoBean roomInfo;
    /**
     * The pull-to-refresh listener is attached only when an argument bean exists, and it asks the
     * presenter for that room's users; the answer comes back through roomUserInfo.
     */
    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        if (getArguments() != null) {
            roomInfo = (RoomBaseInfoBean) getArguments().getSerializable(ARG_ROOM_DETAIL_BEAN);
            if (roomInfo != null) {
                this.roomUserInfoBean = roomInfo.roomBaseUserInfoBean;
            }
        }
        if (roomInfo != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> {
                presenter.getRoomUserList(String.valueOf(roomInfo.id));
            });
        }
        setupList();
    }


    /**
     * The adapter flag is true when the room type code is "1". In the span lookup, items of view
     * type 0, 1, 2, 5 or 6 take one of the five columns and every other type spans the whole row,
     * so a type 3 item sits alone on its line. Without an item animator, diff and
     * notifyItemChanged updates apply without animation.
     */
    private void setupList() {
        if (roomInfo != null) {
            userAdapter = new RoomUserAdapter(getContext(), userList, "1".equals(roomUserInfoBean.liveRoomTypeCode));
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = userAdapter.getItemViewType(position);
                if (itemViewType != 0 && itemViewType != 1
                        && itemViewType != 2 && itemViewType != 5
                        && itemViewType != 6) {
                    return 5;
                } else {
                    return 1;
                }
            }
        });
        rv_list.setAdapter(userAdapter);
        rv_list.setLayoutManager(gridLayoutManager);
        rv_list.setItemAnimator(null);
        userAdapter.setOnItemClickListener(this);
        refreshUserList();
    }

    @Override
    protected RoomUserListPresenter providePresenter() {
        return new RoomUserListPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_room_live_user_list;
    }

    /**
     * Retry path from the error layout: it shows the loading GIF over the status area and hides
     * the error layout before asking for users of RoomManager's current room id.
     */
    private void requestUserList() {
        sl_load_status.setVisibility(View.VISIBLE);
        iv_loading.setVisibility(View.VISIBLE);
        ll_error_layout.setVisibility(View.GONE);
        presenter.getRoomUserList(RoomManager.getInstance().getRoomId());
    }

    /**
     * Needs roomInfo and roomUserInfoBean to be set. It copies the room type (only when
     * non-empty), introduce and dots from roomInfo into the user info. It then rebuilds userList
     * with RoomManager.handleRoomUserData and gives the adapter a diff callback.
     */
    private void refreshUserList() {
        sl_load_status.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(roomInfo.liveRoomType)) {
            roomUserInfoBean.liveRoomTypeCode = roomInfo.liveRoomType;
        }
        roomUserInfoBean.introduce = roomInfo.introduce;
        roomUserInfoBean.dots = roomInfo.dots;
        // Each guest with roomAction 1 that RoomManager does not count as admin is written to
        // adminUid, so with several such guests the last one wins.
        for (SendMessageUserVo bean : roomUserInfoBean.guests) {
            if (bean.roomAction == 1) {
                if (!RoomManager.getInstance().isAdmin(bean.uid)) {
                    adminUid = bean.uid;
                }
            }
        }
        userList.clear();
        userList.addAll(RoomManager.getInstance().handleRoomUserData(roomUserInfoBean));
        // An empty result leaves the adapter data untouched and only hides the status views.
        if (AppUtils.isListEmpty(userList)) {
            showEmptyPage("");
            return;
        }
        SendMessageUserDiffCallback sendMessageUserDiffCallback = new SendMessageUserDiffCallback(userList);
        userAdapter.setNewDiffData(sendMessageUserDiffCallback);
    }

    /**
     * The bean travels as a Serializable argument, so it comes back when the system recreates the
     * fragment.
     */
    public static RoomLiveUserListFragment newInstance(RoomBaseInfoBean roomBaseInfoBean) {
        RoomLiveUserListFragment fragment = new RoomLiveUserListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ROOM_DETAIL_BEAN, roomBaseInfoBean);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Runs on the main thread. A message is ignored when activityFinished reports true or when its
     * key is empty. The key picks the branch, and the payload comes from getValues or getDataStr.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void eventBusListener(CallResult result) {
        super.eventBusListener(result);
        if (activityFinished()) {
            return;
        }
        if (TextUtils.isEmpty(result.getMessage())) {
            return;
        }
        switch (result.getMessage()) {
            case "100001": { // 进入直播间
                AgoraMessage agoraMessage = (AgoraMessage) result.getValues();
                if (agoraMessage != null && !UserManager.getInstance().isMe(agoraMessage.uid)) {
                    EventBus.getDefault().post(new CallResult("EVENT_MEMBER_ENTER", agoraMessage.getName() + " 进入直播间"));
                }
                // The watcher count rises for every enter message, the user's own included, before
                // control falls into the join case.
                roomInfo.watchNumber++;
            }
            // 进入后同样加入用户列表
            case "100003": { // 加入直播间
                AgoraMessage agoraMessage = (AgoraMessage) result.getValues();
                if (agoraMessage == null || TextUtils.isEmpty(agoraMessage.uid)) {
                    return;
                }
                // RoomManager adds the user into roomUserInfoBean before the list is rebuilt from
                // it, and the bottom bar is then told to resync with roomInfo.
                RoomManager.getInstance().addRoomUser(agoraMessage, userAdapter, roomInfo, roomUserInfoBean);
                refreshUserList();
                EventBus.getDefault().post(new CallResult("EVENT_ROOM_SYNC_BOTTOM_VIEW_STATUS", roomInfo));
                break;
            }
            case "100006": { // 发言状态
                AgoraMessage agoraMessage = (AgoraMessage) result.getValues();
                if (agoraMessage == null || TextUtils.isEmpty(agoraMessage.uid)) {
                    return;
                }
                if (roomUserInfoBean != null) {
                    if (roomUserInfoBean.guests != null) {
                        // The new speech state goes to the matching guest, to both current-user
                        // beans when the message concerns the logged-in user, and to the adapter
                        // row found by uid, which is redrawn at its stored adapterPosition.
                        Stream.of(roomUserInfoBean.guests)
                                .filter(user -> agoraMessage.uid.equals(user.uid))
                                .forEach(user -> user.speech = agoraMessage.speech);
                    }
                }
                if (agoraMessage.uid.equals(UserManager.getInstance().getUserId())) {
                    if (roomInfo != null && roomInfo.currentUser != null) {
                        LiveCurrentUserBean currentUserBean = roomInfo.currentUser;
                        if (roomUserInfoBean != null && roomUserInfoBean.currentUser != null) {
                            roomUserInfoBean.currentUser.speech = currentUserBean.speech = agoraMessage.speech;
                        }
                    }
                }
                SendMessageUserVo userData = userAdapter.getUserData(agoraMessage.uid);
                if (userData != null) {
                    userData.speech = agoraMessage.speech;
                    userAdapter.setData(userData.adapterPosition, userData);
                    userAdapter.notifyItemChanged(userData.adapterPosition);
                }
                EventBus.getDefault().post(new CallResult("EVENT_ROOM_SYNC_HORIZONTAL_USER", agoraMessage));
                RoomManager.getInstance().syncSpeakerStatus();
                EventBus.getDefault().post(new CallResult("EVENT_ROOM_SYNC_BOTTOM_VIEW_STATUS", roomInfo));
                // When speech drops to 0, the row's speaking flag is cleared 500 ms later rather
                // than at once.
                if (agoraMessage.speech == 0 && userData != null) {
                    ViewUtils.postDelayed(() -> userData.isSpeaking = false, 500);
                }
                break;
            }
            case "EVENT_REFRESH_ROOM_AUDIOVOLUME": { // 麦克风监听
                String data = result.getDataStr();
                // The volume payload is a string passed straight to the adapter, which marks who
                // is talking from it.
                userAdapter.setSpeakerStatus(data);
                break;
            }
            case "100005": {
                AgoraMessage agoraMessage = (AgoraMessage) result.getValues();
                if (agoraMessage == null || TextUtils.isEmpty(agoraMessage.uid)) {
                    return;
                }
                // Handled only when both current-user beans exist. First, a logged-in guest who is
                // not an admin is reset to roomAction 0 and the change is broadcast. Then adminUid
                // follows the message. When the message targets the logged-in user, that user's
                // own action is updated and broadcast along with a whiteboard event. Finally the
                // matching guest takes the new action.
                if (roomUserInfoBean != null && roomUserInfoBean.currentUser != null) {
                    if (roomInfo != null && roomInfo.currentUser != null) {
                        // The loop stops at the first guest whose uid matches the logged-in user.
                        for (SendMessageUserVo user : roomUserInfoBean.guests) {
                            if (user.uid.equals(UserManager.getInstance().getUserId())) {
                                if (!RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
                                    roomUserInfoBean.currentUser.roomAction = 0;
                                    user.roomAction = 0;
                                    EventBus.getDefault().post(new CallResult("EVENT_ROOM_SYNC_CURRENT_USER", roomInfo.currentUser));
                                    break;
                                }
                            }
                        }
                        // For example, a message with roomAction 1 and uid "42" makes "42" the
                        // admin for later cards, while any other action stores "-1".
                        if (agoraMessage.roomAction == 1) {
                            adminUid = agoraMessage.uid;
                        } else {
                            adminUid = "-1";
                        }
                        if (agoraMessage.uid.equals(UserManager.getInstance().getUserId())) {
                            roomUserInfoBean.currentUser.roomAction = agoraMessage.roomAction;
                            roomInfo.currentUser.roomAction = agoraMessage.roomAction;
                            EventBus.getDefault().post(new CallResult("EVENT_ROOM_SYNC_CURRENT_USER", roomInfo.currentUser));
                            EventBus.getDefault().post(new CallResult("EVENT_ROOM_HANDLE_WHITEBOARD", roomUserInfoBean));
                        }
                        List<SendMessageUserVo> guests = roomUserInfoBean.guests;
                        if (guests != null) {
                            Stream.of(guests)
                                    .filter(user -> agoraMessage.uid.equals(user.uid))
                                    .forEach(user -> user.roomAction = agoraMessage.roomAction);
                        }
                    }
                }
                break;
            }
            case "100002": { // 退出直播间
                AgoraMessage agoraMessage = (AgoraMessage) result.getValues();
                // The leaver is removed through RoomManager. For liveUserType 0 or 1 their
                // followUser also goes to removalUserList before the list is rebuilt.
                RoomManager.getInstance().deleteRoomUser(agoraMessage, userAdapter, roomUserInfoBean);
                if (agoraMessage.liveUserType == 0 || agoraMessage.liveUserType == 1) {
                    RoomManager.getInstance().removalUserList(agoraMessage.followUser, false, roomUserInfoBean);
                }
                refreshUserList();
                break;
            }
            case "100009": { //踢出直播
                AgoraMessage agoraMessage = (AgoraMessage) result.getValues();
                if (TextUtils.isEmpty(agoraMessage.uid)) {
                    return;
                }
                // The numeric UID is compared with the message uid after AppUtils.toInt parses it.
                // If the logged-in user is the one kicked, a five-second top toast appears, any
                // floating window is dismissed and the host activity's kickRoom ends the stay.
                if (UserManager.getInstance().getUID() == AppUtils.toInt(agoraMessage.uid)) {
                    TopToastUtils.showMessage("您已被管理员请出房间", 5000);
                    if (EasyFloat.isShow()) {
                        EasyFloat.dismiss();
                    }
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    ((BaseActivity) getActivity()).kickRoom();
                    return;
                }
                // When someone else is kicked, they are removed as in the exit case, but
                // removalUserList runs before deleteRoomUser here.
                if (agoraMessage.liveUserType == 0 || agoraMessage.liveUserType == 1) {
                    RoomManager.getInstance().removalUserList(agoraMessage.followUser, false, roomUserInfoBean);
                }
                RoomManager.getInstance().deleteRoomUser(agoraMessage, userAdapter, roomUserInfoBean);
                refreshUserList();
                break;
            }
            case "EVENT_LIVE_COMMENT_INWALL_CLICK": {
                List<SendMessageUserVo> userList = userAdapter.getData();
                String clickUid = result.getDataStr();
                if (AppUtils.isListEmpty(userList) || TextUtils.isEmpty(clickUid)) {
                    return;
                }
                // A uid clicked on the comment wall opens the card of the matching row. A uid not
                // in the list gets a bare bean with liveUserType 2, so a card can still open.
                Optional<SendMessageUserVo> hasUser = Stream.of(userList).filter(user -> clickUid.equals(user.uid)).findFirst();
                if (hasUser.isPresent()) {
                    showUserCard(hasUser.get());
                } else {
                    SendMessageUserVo user = new SendMessageUserVo();
                    user.uid = clickUid;
                    user.liveUserType = 2;
                    showUserCard(user);
                }
                break;
            }
        }
    }

    /**
     * Returns the live bean, so callers see later changes made by the event handlers.
     */
    public RoomBaseUserInfoBean getRoomBaseUserInfoBean() {
        return roomUserInfoBean;
    }

    public List<SendMessageUserVo> getUserList() {
        return userList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Bound to the error layout, where a tap reloads the user list.
     */
    @Override
    @OnClick({R.id.ll_error_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_error_layout:
                requestUserList();
                break;
        }
    }

    /**
     * Presenter callback with a new user-info bean. It stops the refresh spinner, replaces the
     * bean, rebuilds the list and resyncs the bottom bar. The whiteboard reconnects only when
     * RoomManager reports a pending reconnect and has a live id.
     */
    @Override
    public void roomUserInfo(RoomBaseUserInfoBean roomBaseUserInfoBean) {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        this.roomUserInfoBean = roomBaseUserInfoBean;
        refreshUserList();
        EventBus.getDefault().post(new CallResult("EVENT_ROOM_SYNC_BOTTOM_VIEW_STATUS", roomInfo));
        if (RoomManager.getInstance().getWhiteBoardReconnectStatus() && !TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
            WhiteBoardManager.getInstance().reconnect(false, true);
        }
    }


    /**
     * The message is ignored; only the status overlay and the loading GIF are hidden.
     */
    @Override
    public void showEmptyPage(String msg) {
        sl_load_status.setVisibility(View.GONE);
        iv_loading.setVisibility(View.GONE);
    }

    /**
     * Shows the status area with the error layout and message, and also toasts the message;
     * tapping the layout calls requestUserList.
     */
    @Override
    public void showErrorPage(String msg) {
        if (activityFinished()) {
            return;
        }
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        sl_load_status.setVisibility(View.VISIBLE);
        iv_loading.setVisibility(View.GONE);
        ll_error_layout.setVisibility(View.VISIBLE);
        tv_error_info.setText(msg);
        ll_error_layout.setVisibility(View.VISIBLE);
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void showErrorInfo(String error) {
    }

    @Override
    public void showSuccessInfo(String msg) {
    }

    /**
     * Empty messages produce no toast.
     */
    @Override
    public void showErrorMsg(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            TopToastUtils.showMessage(msg);
        }
    }

    /**
     * Screen identifier reported to the analytics tracker, also used as the screen of the click
     * event in onItemClick.
     */
    @Override
    public String getScreenUrl() {
        return "welrorix://live_broadcasting_detailpage";
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        return null;
    }

    /**
     * Passes the presenter's contact result to the host, which must be a BasePayActivity; nothing
     * happens once the activity is gone or finishing.
     */
    @Override
    public void contactStatus(ContactNumBean model, int remaining, String investId, int isFree) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((BasePayActivity) getActivity()).contactStatus(model, remaining, investId, isFree);
    }

    /**
     * Fast repeat taps (isFastDoubleClick with 200) are dropped, as are rows with no uid or uid
     * "0". Inside a live room (a non-empty room id) the user card opens. Otherwise a click with
     * the replay room id is tracked and the profile screen opens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isFastDoubleClick(200)) {
            return;
        }
        SendMessageUserVo user = (SendMessageUserVo) adapter.getData().get(position);
        if (user == null || TextUtils.isEmpty(user.uid) || "0".equals(user.uid)) {
            return;
        }
        if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomId())) {
            showUserCard(user);
        } else {
            TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_to_personalpage",
                    "room_id", AppUtils.toInt(RoomManager.getInstance().getReplayRoomId()));
            startActivity(UserProfileActivity.getIntent(getContext(), user.uid));
        }
    }

    /**
     * Sets the card's roomAction from adminUid, 1 for that uid and 0 otherwise, overwriting what
     * the bean held. Opening another user's card stops RoomManager's identity countdown. Any open
     * card is dismissed first, so only one is shown at a time.
     */
    private void showUserCard(SendMessageUserVo user) {
        if (user == null) {
            return;
        }
        if (user.uid.equals(adminUid)) {
            user.roomAction = 1;
        } else {
            user.roomAction = 0;
        }
        if (!UserManager.getInstance().isMe(user.uid)) {
            RoomManager.getInstance().removeIdentityCountDown();
        }
        if (userDialog != null && userDialog.isAdded()) {
            userDialog.dismissDialog();
        }
        userDialog = LiveUserDialogFragment.getInstance(user, roomInfo, roomInfo.accessed, userCardListener);
        userDialog.show(getFragmentManager());

    }

    /**
     * Handles the actions chosen on the user card.
     */
    LiveUserDialogFragment.UserActionListener userCardListener = new LiveUserDialogFragment.UserActionListener() {
        @Override
        public void onChat(LiveUserCardBean data, SendMessageUserVo user) {
            // startUpWithoutInfo is true when the first two fields from setUserInvestor are empty
            // and the third is "START_UP".
            String[] infos = AppUtils.setUserInvestor(user);
            if (getActivity() instanceof RoomLiveActivity) {
                ((RoomLiveActivity) getActivity()).startUpWithoutInfo = TextUtils.isEmpty(infos[0]) && TextUtils.isEmpty(infos[1]) && "START_UP".equals(infos[2]);
            }
            // isFree becomes 2 for a start-up user looking at an investor identity, and 3 for an
            // investor looking at a start-up identity; otherwise it stays 0. The presenter answers
            // through contactStatus. user.uid must be numeric, because Integer.parseInt throws
            // otherwise.
            int isFree = 0;
            if (UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isInverstorIdentity(data.identity)) {
                isFree = 2;
            } else if (UserManager.getInstance().isInvestorRole() && UserManager.getInstance().isStartUpIdentity(data.identity)) {
                isFree = 3;
            }
            presenter.contactStatus(Integer.parseInt(user.uid), user.name, isFree);
        }

        @Override
        public void onThrowBp(LiveUserCardBean data, SendMessageUserVo user) {
            dismissLoadDialog();
            // Users without an identity get the guide dialog of type 9. For everyone else, the
            // card's user is copied into a list-data bean with the uid parsed as the id and handed
            // to the host RoomLiveActivity.
            if (UserManager.getInstance().noIdentity()) {
                GuideInvestorDialog.instance().setType(9).showDialog(getFragmentManager());
            } else {
                MainEntrepreneurInvestorListData bpData = new MainEntrepreneurInvestorListData();
                bpData.avatar = user.avatar;
                bpData.name = user.name;
                bpData.id = Integer.valueOf(user.uid);
                bpData.orgName = user.entityName;
                bpData.position = user.position;
                ((RoomLiveActivity) getActivity()).getUserProjectList(bpData);
            }
        }
    };
}
