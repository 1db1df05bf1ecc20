/*
 * Shows a bottom-anchored profile card for one live-room participant. From it the viewer can
 * follow the user, open their profile, start a chat, send a BP and, as a room admin, manage that
 * user. Loading starts in initData, which asks the presenter for the card of the sender's uid.
 * getLiveUserDataResult fills the views and uses the target's tags, the current user's identity
 * and the RoomManager roles to decide which buttons are visible. Chat and BP taps go through
 * InvestorContactPresenter, whose answer in queryContactNumResp either hands off to
 * UserActionListener or shows a pay or tip dialog. Admin actions report back through
 * kickOutUserResult and updateUserTypeResult. Later taps read targetUid, userCard, roomAdmin and
 * inGuestList, all of which are set while the card loads.
 */
package com.ixratia.investment.module.live.ui.fragment;
import com.ixratia.investment.utils.ToastUtils;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.app.ApiFactory;
import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.bean.FocusStatusBean;
import com.ixratia.investment.bean.InvestorContactNumBean;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.config.rx.ResponseHandler;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.live.view.LiveUserCardView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.framework.common.view.dialog.BaseDialogFragment;
import com.ixratia.investment.module.common.view.dialog.TipDialog;
import com.ixratia.investment.module.live.model.LiveUserCardBean;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.live.presenter.LiveUserCardPresenter;
import com.ixratia.investment.module.live.ui.activity.UserReportActivity;
import com.ixratia.investment.module.live.ui.view.CustomPopupWindow;
import com.ixratia.investment.module.me.investor.workbench.MyFriendActivity;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactPresenter;
import com.ixratia.investment.module.message.chatManager.view.InvestorContactView;
import com.ixratia.investment.module.org.view.OrgDetailActivity;
import com.ixratia.investment.module.pay.view.NeedPayDialogFragment;
import com.ixratia.investment.module.profile.investor.view.UserProfileActivity;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.UserStatusCache;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.dialog.GuideInvestorDialog;
import com.ixratia.investment.widget.pop.CommonMessagePop;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for two presenters: the card presenter from the base class and the contact
 * presenter created in onActivityCreated. Both report their results back into this dialog.
 */
public class LiveUserDialogFragment extends BaseDialogFragment<LiveUserCardPresenter> implements
    View.OnClickListener, LiveUserCardView, InvestorContactView {

    @BindView(R.id.live_user_avatar)
    CompanyAvatar live_user_avatar;
    @BindView(R.id.tv_live_user_name)
    TextView tv_live_user_name;
    @BindView(R.id.iv_live_user_close)
    ImageView iv_live_user_close;
    @BindView(R.id.tv_detail_describe)
    TextView tv_detail_describe;
    @BindView(R.id.tv_to_user_detail)
    TextView tv_to_user_detail;
    @BindView(R.id.tv_live_user_brief)
    TextView tv_live_user_brief;
    @BindView(R.id.iv_live_user_chat)
    ImageView iv_live_user_chat;
    @BindView(R.id.tv_to_send_bp)
    TextView tv_to_send_bp;
    @BindView(R.id.tv_me_focus_count)
    TextView tv_me_focus_count;
    @BindView(R.id.tv_focus_me_count)
    TextView tv_focus_me_count;
    @BindView(R.id.hand_up_top_view)
    View hand_up_top_view;
    @BindView(R.id.ll_live_user_bottom)
    LinearLayout ll_live_user_bottom;
    @BindView(R.id.tv_to_speaker)
    TextView tv_to_speaker;
    @BindView(R.id.ll_live_user)
    LinearLayout ll_live_user;
    @BindView(R.id.tv_user_focus)
    TextView tv_user_focus;
    @BindView(R.id.ll_live_focus_btn)
    LinearLayout ll_live_focus_btn;
    @BindView(R.id.tv_user_menu)
    TextView tv_user_menu;
    @BindView(R.id.tv_to_listener)
    TextView tv_to_listener;

    /**
     * Vertical space reserved for the menu popup when placing it. showMenuPopup sets it to the
     * full measured height, 3/5 or 2/5 of it, depending on how many menu rows stay visible.
     */
    int popupHeight = 0;
    /**
     * Set to true only when the current user is an admin and targetUid appears in the room's guest
     * list. Nothing resets it afterwards, and showMenuPopup reads it to pick the menu rows.
     */
    boolean inGuestList = false;
    /**
     * Set when the BP button is tapped. It stops onDismiss from posting the identity-card event.
     */
    private boolean sentBp = false;

    /**
     * Copied from sendUser.uid in initData. If sendUser is null it stays null and no card is
     * requested.
     */
    private String targetUid;
    private SendMessageUserVo sendUser;
    /**
     * Null until getLiveUserDataResult runs. The click paths that check it before use do nothing
     * while it is absent.
     */
    private LiveUserCardBean userCard;
    private RoomBaseInfoBean roomInfo;
    /**
     * When false, getLiveUserDataResult always hides the BP button.
     */
    private boolean showBpEntry;
    private UserActionListener actionListener;
    /**
     * Set in getLiveUserDataResult when the current user is an admin. It selects which rows the
     * menu popup keeps.
     */
    private boolean roomAdmin;
    /**
     * Exists only after onActivityCreated has passed its window checks. It is detached in
     * onDestroyView.
     */
    private InvestorContactPresenter contactNumPresenter;

    /**
     * An instance made this way has no sendUser, so initData sends no request.
     */
    public LiveUserDialogFragment() {

    }

    /**
     * The arguments are kept only in fields, not in a Bundle, so they are lost if the system
     * recreates the fragment from saved state.
     */
    public LiveUserDialogFragment(SendMessageUserVo sendUser, RoomBaseInfoBean roomInfo, boolean showBpEntry,
        UserActionListener actionListener) {
        this.sendUser = sendUser;
        this.roomInfo = roomInfo;
        this.showBpEntry = showBpEntry;
        this.actionListener = actionListener;
    }

    private void dismissOtherDialogs() {
        try {
            if (getFragmentManager() != null) {
                List<Fragment> fragments = getFragmentManager().getFragments();
                if (fragments.size() > 1) {
                    for (int i = 0; i < fragments.size(); i++) {
                        if (fragments.get(i) instanceof LiveUserDialogFragment) {
                            ((LiveUserDialogFragment) fragments.get(i)).dismissDialog();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Builds the overflow menu for the target user, hides rows according to the viewer's role, and
     * places the popup just above the menu button.
     */
    private void showMenuPopup() {

        // Gives the button a pressed look while the popup is open. The dismiss listener at the end
        // restores the normal background.
        tv_user_menu.setBackgroundResource(R.drawable.bg_eaeaea_4);

        // Only the x coordinate is used. The y position is derived from the dialog's decor height
        // further down.
        int indexLocation[] = new int[2];
        tv_user_menu.getLocationOnScreen(indexLocation);

        CustomPopupWindow customPopupWindow = new CustomPopupWindow.Builder(context)
            .setContentView(R.layout.live_user_handle_layout)
            .setwidth(ViewUtils.dp(120))
            .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
            .build();
        // Admin with a guest target keeps every row, except that third-party live hides listener
        // and mute. Admin with a non-guest target loses listener and mute. A non-admin also loses
        // kick-out and its separator.
        if (roomAdmin) {
            if (inGuestList) {
                // All rows are visible, so the full measured popup height is reserved.
                popupHeight = customPopupWindow.getPopupWindowHeight();

                // 第三方直播无提升并且设为听众、禁言的功能
                if (RoomManager.getInstance().isThirdPartyLive()) {
                    customPopupWindow.getItemView(R.id.tv_to_listener).setVisibility(View.GONE);
                    customPopupWindow.getItemView(R.id.tv_to_forbidden_speech).setVisibility(View.GONE);
                    customPopupWindow.getItemView(R.id.view_user_separate_1).setVisibility(View.GONE);
                    customPopupWindow.getItemView(R.id.view_user_separate_2).setVisibility(View.GONE);
                    // Removing two rows and their two separators leaves about three fifths of the
                    // content. For example, a measured height of 250 px reserves 150 px.
                    popupHeight = 3 * customPopupWindow.getPopupWindowHeight() / 5;
                }

            } else {
                customPopupWindow.getItemView(R.id.tv_to_listener).setVisibility(View.GONE);
                customPopupWindow.getItemView(R.id.tv_to_forbidden_speech).setVisibility(View.GONE);
                customPopupWindow.getItemView(R.id.view_user_separate_1).setVisibility(View.GONE);
                customPopupWindow.getItemView(R.id.view_user_separate_2).setVisibility(View.GONE);
                popupHeight = 3 * customPopupWindow.getPopupWindowHeight() / 5;
            }
        } else {
            customPopupWindow.getItemView(R.id.tv_kick_out_room).setVisibility(View.GONE);
            customPopupWindow.getItemView(R.id.view_user_separate_0).setVisibility(View.GONE);
            customPopupWindow.getItemView(R.id.tv_to_listener).setVisibility(View.GONE);
            customPopupWindow.getItemView(R.id.tv_to_forbidden_speech).setVisibility(View.GONE);
            customPopupWindow.getItemView(R.id.view_user_separate_1).setVisibility(View.GONE);
            customPopupWindow.getItemView(R.id.view_user_separate_2).setVisibility(View.GONE);
            // Only two of the five rows remain, so two fifths are reserved. For example, 250 px
            // becomes 100 px.
            popupHeight = 2 * customPopupWindow.getPopupWindowHeight() / 5;
        }

        customPopupWindow.setOutsideTouchable(true);

        // Demotes someone else: isToListener is false, so on success updateUserTypeResult sends
        // the "to audience" order to the target.
        customPopupWindow.setOnClickListener(R.id.tv_to_listener, v -> {

            if (roomInfo != null) {
                showLoading();
                // Type 2 is the user type that updateUserTypeResult treats as listener.
                presenter.updateUserType(String.valueOf(roomInfo.id), targetUid, 2,
                    false);
            }
            customPopupWindow.dismiss();
        });

        customPopupWindow.setOnClickListener(R.id.tv_kick_out_room, v -> {
            if (roomInfo != null) {
                showLoading();
                // Kicking needs a numeric id. The result arrives in kickOutUserResult, which
                // closes this dialog.
                presenter.kickOutUser(roomInfo.id, AppUtils.toInt(targetUid));
            }
            customPopupWindow.dismiss();
        });

        customPopupWindow.setOnClickListener(R.id.tv_to_block, v -> {
            TopToastUtils.showMessage("已拉黑" + userCard.name);
            customPopupWindow.dismiss();
        });

        customPopupWindow.setOnClickListener(R.id.tv_to_forbidden_speech, v -> {
            if (!activityFinished()) {
                // Here the uid is parsed with Integer.parseInt, so it must be a decimal integer
                // string.
                RoomManager.getInstance().muteUser(getActivity(), String.valueOf(roomInfo.id), true,
                    Integer.parseInt(targetUid));
            }
            customPopupWindow.dismiss();
        });

        // Opens the report screen for this user. Report type 1 is sent together with the room id
        // and the reported user's id and name under the "info" extra.
        customPopupWindow.setOnClickListener(R.id.tv_to_report, v -> {

            UserReportTypeBean userReportBean = new UserReportTypeBean();
            userReportBean.liveRoomId = roomInfo.id;
            userReportBean.bereportId = AppUtils.toInt(targetUid);
            userReportBean.bereportName = userCard.name;
            userReportBean.type = 1;

            Intent intent = new Intent(context, UserReportActivity.class);
            intent.putExtra("info", userReportBean);
            context.startActivity(intent);

            customPopupWindow.dismiss();
        });

        // y = decor height − reserved popup height − 62 dp. For example, an 800 px decor, a 150 px
        // reservation and 62 dp at density 3 (186 px) give y = 464.
        int heightOfDecor = getDialog().getWindow().getDecorView().getHeight();
        customPopupWindow.showAtLocation(tv_user_menu, Gravity.NO_GRAVITY, indexLocation[0],
            heightOfDecor - popupHeight - ViewUtils.dp(62));
        // Restores the menu button's normal background however the popup is closed.
        customPopupWindow.getPopupWindow().setOnDismissListener(() -> {
            tv_user_menu.setBackgroundResource(R.drawable.line_e5e5e5_r_4);
        });
    }

    /**
     * 获取实例
     *
     * @param vo                            对话消息对象
     * @param roomInfo                      当前房间信息
     * @param sendBpViewVisible             是否显示发送BP选项
     * @param actionListener                操作结果监听器
     */
    public static LiveUserDialogFragment getInstance(SendMessageUserVo vo, RoomBaseInfoBean roomInfo,
        boolean sendBpViewVisible, UserActionListener actionListener) {
        return new LiveUserDialogFragment(vo, roomInfo, sendBpViewVisible, actionListener);
    }

    /**
     * Shows loading before the request. getLiveUserDataResult dismisses it even when the card
     * comes back null.
     */
    private void initData() {
        showLoading();
        if (sendUser != null) {
            targetUid = sendUser.uid;
            presenter.getLiveUserData(targetUid);
        }
    }

    @Override
    protected void initDialogView() {
        initData();
    }

    /**
     * Runs on the main thread because it writes to views. Only event code 6005 is handled: a
     * String value replaces the intro text, a non-String value is ignored, and a null value shows
     * the empty-intro prompt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusListener(CallResult result) {
        if (result == null) {
            return;
        }

        if (result.code == 6005) {
            if (result.getValues() != null) {
                if (result.getValues() instanceof String) {
                    String content = (String) result.getValues();
                    tv_detail_describe.setText(content);
                }
            } else {
                tv_detail_describe.setText("您还没有个人介绍，点击下方按钮进入个人主页编辑吧~");
            }
        }

    }

    /**
     * Operation 0 is follow and 1 is unfollow. The UI changes only when followOrNot is true.
     * Loading is dismissed 400 ms later whether or not the call succeeded.
     */
    @Override
    public void followOrNotFollowResult(boolean followOrNot, int operation) {
        if (followOrNot) {
            if (operation == 0) {
                updateFocusButton(true);
                updateFocusCount(true);
                userCard.isFollow = 1;
                // After a follow, the target gets a direct notice and the whole channel gets a
                // type-15 message, both built from the current user's name.
                RoomManager.getInstance().sendMsgToFollower("follow", targetUid,
                    UserManager.getInstance().getUserName() + " 关注了你");
                RtmManager.instance()
                    .sendChannelMessage(15, UserManager.getInstance().getUserName() + " 通过直播间认识了新朋友");
            } else if (operation == 1) {
                updateFocusButton(false);
                updateFocusCount(false);
                userCard.isFollow = 0;
            }
        }
        ViewUtils.postDelayed(() -> {
            dismissLoading();
        }, 400);
    }

    /**
     * Fills the card and decides button visibility. Checks run in order and later ones can only
     * hide or reveal further, so a view hidden by one check is not shown again by a later one
     * unless that check sets VISIBLE.
     */
    @Override
    public void getLiveUserDataResult(LiveUserCardBean liveUserCardBean) {
        this.userCard = liveUserCardBean;
        if (liveUserCardBean != null) {
            live_user_avatar.setVipIconSize(ViewUtils.dp(20));
            // Returns three slots, in order: service org, personal investor, start-up. An empty
            // string means the tag does not apply.
            String[] userTags = buildUserTags(liveUserCardBean);
            live_user_avatar.setAvatar(liveUserCardBean.avatar, liveUserCardBean.org, userTags,
                R.drawable.default_logo_head);

            tv_live_user_name.setText(
                !TextUtils.isEmpty(liveUserCardBean.name) ? liveUserCardBean.name : "新用户");

            // Joins org and position with " · ". For example, org "A" with position "B" gives "A ·
            // B"; only a position gives "B".
            StringBuilder briefStr = new StringBuilder();

            if (!TextUtils.isEmpty(liveUserCardBean.org)) {
                briefStr.append(liveUserCardBean.org);
            }
            if (!TextUtils.isEmpty(liveUserCardBean.position)) {
                if (briefStr.length() > 0) {
                    briefStr.append(" · ");
                }
                briefStr.append(liveUserCardBean.position);
            }

            if (!TextUtils.isEmpty(briefStr.toString())) {
                tv_live_user_brief.setText(briefStr.toString());

            } else {
                // With no org or position, the layout margins are adjusted and the brief is set to
                // INVISIBLE rather than GONE, so it keeps its space.
                ViewUtils.setMargins(ll_live_user, ViewUtils.dp(19), ViewUtils.dp(25), ViewUtils.dp(96), 0, -1, -1);
                tv_live_user_brief.setText("-");
                tv_live_user_brief.setVisibility(View.INVISIBLE);
            }

            // A target with no tag at all cannot be chatted with.
            if (userTags != null && userTags.length == 3 && TextUtils.isEmpty(userTags[0])
                && TextUtils.isEmpty(userTags[1])
                && TextUtils.isEmpty(userTags[2])) {
                iv_live_user_chat.setVisibility(View.GONE);
            }

            // A target that is only a start-up is not chattable for a viewer whose investorType is
            // 100 and enterpriser is 2.
            if (userTags != null && userTags.length == 3 && TextUtils.isEmpty(userTags[0])
                && TextUtils.isEmpty(userTags[1])
                && "START_UP".equals(userTags[2])
                && UserManager.getInstance().getUser().investorType == 100
                && UserManager.getInstance().getUser().enterpriser == 2) {
                iv_live_user_chat.setVisibility(View.GONE);
            }

            // A target that is only a service org is not chattable for a viewer whose investorType
            // is above 100 and who is not enterpriser 2.
            if (userTags != null && userTags.length == 3 && "OTHER_SERVICE_ORG".equals(userTags[0])
                && TextUtils.isEmpty(userTags[1])
                && TextUtils.isEmpty(userTags[2])
                && UserManager.getInstance().getUser().investorType > 100
                && UserManager.getInstance().getUser().enterpriser != 2) {
                iv_live_user_chat.setVisibility(View.GONE);
            }

            if (showBpEntry) {
                // 对方是个人投资者时可发送BP
                if (userTags != null && userTags.length == 3 && "PERSONAL_INVESTOR".equals(userTags[1])
                    && (UserManager.getInstance().noIdentity() || UserManager.getInstance().isStartUPValue())) {

                    tv_to_send_bp.setVisibility(View.VISIBLE);
                }

                if (sendUser != null) {
                    // On the viewer's own card, chat and BP are always hidden.
                    if (UserManager.getInstance().isMe(sendUser.uid)) {
                        iv_live_user_chat.setVisibility(View.GONE);
                        tv_to_send_bp.setVisibility(View.GONE);
                    }
                }
            } else {
                tv_to_send_bp.setVisibility(View.GONE);
            }

            // Service-org viewers never get BP. They keep chat only when isWhiteFa is true.
            if (UserManager.getInstance().isServiceOrgValue()) {
                tv_to_send_bp.setVisibility(View.GONE);
                if (!UserManager.getInstance().isWhiteFa()) {
                    iv_live_user_chat.setVisibility(View.GONE);
                }
            }

            // The counts are shown as plain integers because updateFocusCount parses this text
            // back into a number.
            tv_focus_me_count.setText(liveUserCardBean.fans + "");
            tv_me_focus_count.setText(liveUserCardBean.follows + "");

            // The empty-intro prompt, shown in grey, appears only on the viewer's own card. For
            // others, an empty intro is shown as it is.
            if (UserManager.getInstance().isMe(targetUid) && TextUtils.isEmpty(liveUserCardBean.intro)) {
                tv_detail_describe.setText("您还没有个人介绍，点击下方按钮进入个人主页编辑吧~");
                tv_detail_describe.setTextColor(ViewUtils.getColor(R.color.color_939AB8));
            } else {
                tv_detail_describe.setText(liveUserCardBean.intro);
            }

            // isFollow 0 means not followed. Any other value renders as followed.
            tv_user_focus.setText(liveUserCardBean.isFollow == 0 ? "关注" : "已关注");
            ViewUtils.setCompoundDrawLeft(tv_user_focus,
                liveUserCardBean.isFollow == 0 ? R.drawable.icon_white_board_not_focus
                    : R.drawable.icon_white_board_focus);
            ll_live_focus_btn.setBackground(liveUserCardBean.isFollow == 0 ? ViewUtils.getDrawable(R.drawable.bg_3e74ca_r_4)
                : ViewUtils.getDrawable(R.drawable.bg_b3c1d6_r_4));

            // 如果是我自己～
            if (UserManager.getInstance().isMe(targetUid)) {
                // On the viewer's own card the follow button and admin menu are hidden and the
                // profile link loses its margins.
                ll_live_focus_btn.setVisibility(View.GONE);
                ViewUtils.setMargins(tv_to_user_detail, 0, 0, 0, 0, -1, -1);
                ll_live_user_bottom.setVisibility(View.VISIBLE);
                tv_user_menu.setVisibility(View.GONE);
                tv_to_speaker.setVisibility(View.GONE);

                // 是嘉宾 && 不是管理员，且不是第三方直播 才有 `设为听众` 功能
                if (RoomManager.getInstance().isGuest(targetUid)
                    && !RoomManager.getInstance().isAdmin(targetUid)
                    && !RoomManager.getInstance().isThirdPartyLive()) {
                    tv_to_listener.setVisibility(View.VISIBLE);
                }

            } else {
                // 对方是管理员时不显示 tv_to_speaker
                if (RoomManager.getInstance().isAdmin(targetUid)) {
                    tv_to_speaker.setVisibility(View.GONE);
                }

                // Admin controls are available only when the current user is a room admin.
                // Otherwise the speaker button is hidden.
                if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {

                    roomAdmin = true;
                    // 检测watcher是不是在嘉宾名单里面
                    if (RoomManager.getInstance().getGuestsList() != null) {
                        // Scans the whole list without breaking out early; a single match is
                        // enough to set the flag.
                        for (SendMessageUserVo fromCbUserVo : RoomManager.getInstance().getGuestsList()) {
                            if (targetUid.equals(fromCbUserVo.uid)) {
                                inGuestList = true;
                            }
                        }

                        if (inGuestList) {
                            if (roomInfo != null && roomInfo.needWhiteBoard) {
                                if (sendUser != null) {
                                    // roomAction 0 labels the button as grant PPT and 1 as revoke.
                                    // Any other value keeps the layout's default text.
                                    switch (sendUser.roomAction) {
                                        case 0:
                                            tv_to_speaker.setText("授权PPT");
                                            break;
                                        case 1:
                                            tv_to_speaker.setText("取消授权");
                                            break;
                                    }
                                }
                            } else {
                                tv_to_speaker.setVisibility(View.GONE);
                            }
                        } else {
                            // 第三方直播无提升并且设为听众、禁言的功能
                            if (RoomManager.getInstance().isThirdPartyLive()) {
                                tv_to_speaker.setVisibility(View.GONE);
                            } else {
                                // This exact label is what onClick compares against to choose
                                // invite-as-guest over the PPT action.
                                tv_to_speaker.setText("邀为嘉宾");
                            }
                        }
                    }

                } else {
                    tv_to_speaker.setVisibility(View.GONE);
                }
            }
        }

        dismissLoading();
    }

    /**
     * The success toast appears only when b is true, but the dialog closes in every case.
     */
    @Override
    public void kickOutUserResult(boolean b, String msg) {
        if (b) {
            TopToastUtils.showMessage(userCard.name + "已被移出房间", "success");
        }
        dismissLoading();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (contactNumPresenter != null) {
            contactNumPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Anchors the dialog to the bottom, removes the dim, and makes the window background
     * transparent. When the activity is finishing or there is no window, it returns early and no
     * contact presenter is created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        if (activityFinished() || getDialog() == null || getDialog().getWindow() == null) {
            super.onActivityCreated(savedInstanceState);
            return;
        }

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = android.view.Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(layoutParams);
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.transparent);
        contactNumPresenter = new InvestorContactPresenter();
        contactNumPresenter.attachView(this);
        // The base call comes after the window setup and presenter attach on the normal path.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    @OnClick({
        R.id.iv_live_user_close, R.id.iv_live_user_chat, R.id.live_user_avatar, R.id.tv_to_send_bp,
        R.id.tv_live_user_name,
        R.id.tv_to_user_detail, R.id.ll_focus_me, R.id.ll_live_focus_btn, R.id.tv_live_user_brief,
        R.id.ll_mine_me_focus, R.id.hand_up_top_view, R.id.tv_to_speaker, R.id.tv_user_menu,
        R.id.tv_to_listener
    })
    public void onClick(View view) {
        // Dispatches every click bound by @OnClick. Ids that are not listed in the switch do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_live_user_close:
            // The area above the card acts as a tap-outside-to-close target.
            case R.id.hand_up_top_view:
                dismiss();
                break;
            case R.id.tv_to_speaker:

                // The choice follows the label set in getLiveUserDataResult. Anything other than
                // the invite label is sent as a PPT grant or revoke using sendUser.roomAction.
                if ("邀为嘉宾".equals(tv_to_speaker.getText())) {
                    RoomManager.getInstance().toSpeaker(targetUid);
                } else {
                    if (sendUser != null) {
                        RoomManager.getInstance()
                            .givePPtAuthority(targetUid, sendUser.roomAction);
                    }
                }
                dismiss();
                break;
            case R.id.tv_to_listener:
                if (roomInfo != null) {
                    showLoading();
                    // Self-demotion: isToListener is true, so updateUserTypeResult handles the
                    // viewer's own switch and notifies the admins.
                    presenter.updateUserType(String.valueOf(roomInfo.id), targetUid, 2,
                        true);
                }

                break;
            case R.id.live_user_avatar:
            case R.id.tv_live_user_name:
            case R.id.tv_to_user_detail:
                TrackHelper.trackClick("welrorix://live_broadcasting", "$element_id",
                    "live_to_personalpage", "room_id", AppUtils.toInt(RoomManager.getInstance().getRoomId())

                );
                // The avatar, name and profile link all open the same profile screen for
                // targetUid.
                startActivity(UserProfileActivity.getIntent(getContext(), targetUid));
                break;
            case R.id.iv_live_user_chat:
                TrackHelper.trackClick("welrorix://live_broadcasting", "$element_id",
                    "live_chat");
                // Viewers with no identity get the type-8 guide dialog instead of chat.
                if (UserManager.getInstance().noIdentity()) {
                    GuideInvestorDialog.instance()
                        .setType(8)
                        .showDialog(getFragmentManager());
                    return;
                }

                if (userCard == null) {
                    return;
                }

                // 已过期引导到投资认证页面，更新认证信息
                if (showBeOverdueDialog("welrorix://message/detail/tc_yhxq_rzgq")) {
                    return;
                }

                // 是创业者，并认证成投资人，可以发起聊天
                if (UserManager.getInstance().isStartUPValue() && UserManager.getInstance().isInverstorIdentity(userCard.identity)) {
                    contactNumPresenter.queryContactNum(0, AppUtils.toInt(targetUid));
                } else {
                    dismissDialog();
                    if (actionListener != null) {
                        actionListener.onChat(userCard, sendUser);
                    }
                }

                break;
            case R.id.tv_to_send_bp:
                // Set before the room check, so the identity card is suppressed on dismiss even
                // when the BP flow stops early.
                sentBp = true;
                TrackHelper.trackClick("welrorix://live_broadcasting", "$element_id",
                    "live_deliver_BP");
                if (!UserManager.getInstance().inRoom()) {
                    Log.e("LiveUserDialogFragment", "onClick: RoomId Null");
                    return;
                }
                // Type 1 makes queryContactNumResp check whether the user is online and then call
                // onThrowBp.
                contactNumPresenter.queryContactNum(1, AppUtils.toInt(targetUid));
                break;
            case R.id.ll_focus_me:
                TrackHelper.trackClick("welrorix://live_broadcasting", "$element_id",
                    "personal_followers");
                Intent intent = new Intent(getContext(), MyFriendActivity.class);
                intent.putExtra("user_uid", AppUtils.toInt(targetUid));
                // Tab 0 opens the followers list, and tab 1 in the following-list case opens the
                // list this user follows.
                intent.putExtra("current_tab", 0);
                startActivity(intent);
                break;
            case R.id.ll_live_focus_btn:
                TrackHelper.trackClick("welrorix://live_broadcasting", "$element_id",
                    "live_follow","room_id", AppUtils.toInt(RoomManager.getInstance().getRoomId()));
                // Following happens immediately. Unfollowing first asks for confirmation through a
                // popup.
                if (userCard != null && roomInfo != null) {

                    if (userCard.isFollow == 0) {
                        showLoading();
                        presenter.followOrNotFollow(targetUid, 0);
                    } else {
                        new CommonMessagePop.Builder()
                            .setFragmentContext(this)
                            .setTitle("确认不再关注？")
                            .setContentTextVisibility(View.GONE)
                            .setConfirmText("确定")
                            .setCancelText("取消")
                            .setConfirmOnClickListener(v -> {
                                showLoading();
                                presenter.followOrNotFollow(targetUid, 1);
                            })
                            .buildOnFragment()
                            .showPopupWindow();
                    }
                }
                break;
            case R.id.tv_live_user_brief:
                if (userCard != null && !TextUtils.isEmpty(userCard.orgId)) {
                    // orgType 0 opens the organization page and 1 the company page. Any other type
                    // does nothing.
                    if (userCard.orgType == 0) {
                        startActivity(OrgDetailActivity
                            .instance(getContext(), userCard.orgId));
                    } else if (userCard.orgType == 1) {
                        startActivity(CompanyProfileV2Activity
                            .instance(getContext(), userCard.orgId));
                    }
                }
                break;
            case R.id.ll_mine_me_focus:
                TrackHelper.trackClick("welrorix://live_broadcasting", "$element_id",
                    "personal_follow");
                Intent followingIntent = new Intent(getContext(), MyFriendActivity.class);
                followingIntent.putExtra("user_uid", AppUtils.toInt(targetUid));
                followingIntent.putExtra("current_tab", 1);
                startActivity(followingIntent);
                break;
            case R.id.tv_user_menu:
                showMenuPopup();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Set before calling the base so the flag is already in place while the dialog is built.
        skipWindowLayout = true;
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Posts the identity-card event only when no BP was sent, the card is someone else's, the
        // temporary identity is non-zero, and the room says the window is needed.
        if (!sentBp && !UserManager.getInstance().isMe(targetUid)
            && UserManager.getInstance().getTemporaryIdentity() != 0
            && RoomManager.getInstance().needShowIdentityWindow()) {
            CallResult result = new CallResult("EVENT_SHOW_ROOM_IDENTITY_CARD");
            EventBus.getDefault().post(result);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!activityFinished()) {
            // Makes the dialog as wide as the screen on each resume, with height set to wrap
            // content.
            getDialog().getWindow().setLayout(AppUtils.getScreenWidth(getActivity()),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Type 0 is chat and type 1 is BP. The action goes ahead directly when the user has already
     * bought or chatted, or when no popup is required; otherwise a pay or tip dialog is shown.
     */
    @Override
    public void queryContactNumResp(InvestorContactNumBean data, int type) {
        // 无需弹窗时直接操作
        if (data.buyOrChatted || !data.popupStatus) {
            if (type == 0) {
                dismissDialog();
                if (actionListener != null) {
                    actionListener.onChat(userCard, sendUser);
                }
            } else {
                showLoading();
                // Before the BP hand-off, asks the server whether the target is online in this
                // room. On success the state is stored in RoomManager and onThrowBp runs; the
                // dialog closes on both success and error.
                ApiFactory.getRoomAPI()
                    .checkUserOnLine(RoomManager.getInstance().getRoomId(), sendUser.uid)
                    .compose(RxSchedulers.switchSchedulers())
                    .map(ResponseHandler.filterResponse())
                    .subscribe(
                        onlineStateResponse -> {
                            dismissLoading();
                            RoomManager.getInstance().setCardUserInRoom(
                                onlineStateResponse.data.onlineStat);
                            if (actionListener != null) {
                                actionListener.onThrowBp(userCard, sendUser);
                            }
                            dismiss();
                        },
                        throwable -> {
                            dismissLoading();
                            showErrorPage(RxPresenter.getErrorMsg(throwable));
                            dismiss();
                        }
                    );
            }

        } else {

            // Service-org viewers with isWhiteFa get the pay dialog instead. The target id falls
            // back to 0 when targetUid is empty.
            if (userCard != null && UserManager.getInstance().isServiceOrgValue()
                && UserManager.getInstance().isWhiteFa()) {
                NeedPayDialogFragment.instance(21, 0, !TextUtils.isEmpty(targetUid) ? Integer.parseInt(targetUid) : 0,
                    userCard.name, 2, false)
                    .show(getChildFragmentManager(), NeedPayDialogFragment.class.getName());
                return;
            }

            // 快捷弹窗显示数据
            TipDialog tipDialog = TipDialog.getInstance(data.getPopupExplain(),
                data.popupIdentity == 0 ? Arrays.asList(new TipDialog.TipDialogOperation("了解极速融资", 1),
                    new TipDialog.TipDialogOperation("下次再说", 0))
                    : Collections.singletonList(
                    new TipDialog.TipDialogOperation("我知道了", 1)));

            tipDialog.show(getFragmentManager(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped operation's id is read from the view tag. The tip dialog closes
                    // for every choice.
                    Integer operationId = (Integer) v.getTag();
                    if (operationId == 0 && data.popupIdentity == 0) {
                        startActivity(WebViewActivity.getActivityIntent(getContext(), AppConstants.ASSET_BASE_URL
                            + "m/#/welrorixService/finance/public?channel=lianxitouziren"));
                    }
                    tipDialog.dismissDialog();
                }
            });

        }
    }

    /**
     * Also used as the error callback of the online check. It clears loading and shows the message
     * as a top toast.
     */
    @Override
    public void showErrorPage(String errTip) {
        dismissLoading();
        TopToastUtils.showMessage(errTip);
    }

    @Override
    public void showLoadingDialog(boolean visible) {
        if (visible) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Only success is handled. Type 2 with isToListener means the viewer demoted themselves, so
     * the change is applied locally and the admins are told; otherwise the target is sent the "to
     * audience" order. After every success, a type-4 channel message and a user-list refresh event
     * go out and the dialog closes.
     */
    @Override
    public void updateUserTypeResult(boolean success, String nextIndustry, int type, boolean isToListener) {
        if (success) {
            if (type == 2) {
                if (isToListener) {
                    TopToastUtils.showMessage("设置听众成功", "success");
                    RoomManager.getInstance().toListenerHandle();
                    RoomManager.getInstance().sendMsgToAdminList("orderTypeMyselfToListener",
                        UserManager.getInstance().getUserName());
                } else {
                    RtmManager.instance().sendOrder(targetUid, "toaudience", "您已被管理员设置为听众", null);
                }

            }
            RtmManager.instance().sendChannelMessage(4);
            EventBus.getDefault().post(new CallResult("EVENT_REFRESH_ROOM_USER_LIST"));
            dismissLoading();
            dismiss();
        }
    }

    @Override
    public void showSuccessInfo(String info) {
    }

    @Override
    public void showErrorInfo(String error) {
    }

    /**
     * Keeps the card in step with follow changes made elsewhere. String.valueOf turns a null
     * targetUid into "null", so it never matches a real user code. The button state comes from the
     * status cache and the count direction from the event.
     */
    @Override
    protected void onFocusStatusChanged(FocusStatusBean event) {
        super.onFocusStatusChanged(event);
        if (String.valueOf(targetUid).equals(event.userCode)) {
            updateFocusButton(UserStatusCache.getInstance().getPeopleFocusStatus(event.userCode));
            updateFocusCount(event.focus);
        }
    }

    @Override
    public LiveUserCardPresenter providePresenter() {
        return new LiveUserCardPresenter();
    }

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_live_user;
    }

    /**
     * Mirrors the follow-state rendering in getLiveUserDataResult, but takes a boolean instead of
     * isFollow.
     */
    private void updateFocusButton(boolean isFocus) {
        tv_user_focus.setText(isFocus ? "已关注" : "关注");
        ViewUtils
            .setCompoundDrawLeft(tv_user_focus,
                isFocus ? R.drawable.icon_white_board_focus : R.drawable.icon_white_board_not_focus);
        ll_live_focus_btn.setBackgroundResource(isFocus ? R.drawable.bg_b3c1d6_r_4 : R.drawable.bg_3e74ca_r_4);
    }

    /**
     * Adjusts the displayed follower count rather than reloading it. For example, "12" becomes 13
     * on follow and 11 on unfollow, and it never goes below 0. Nothing happens on the viewer's own
     * card.
     */
    private void updateFocusCount(boolean isFocus) {
        if (!UserManager.getInstance().isMe(targetUid)) {
            int count = AppUtils.toInt(tv_focus_me_count.getText().toString());
            if (isFocus) {
                count += 1;
                userCard.isFollow = 1;
            } else {
                if (count > 0) {
                    count -= 1;
                    userCard.isFollow = 0;
                }
            }
            tv_focus_me_count.setText("" + count);
        }
    }

    private void updateMyFollowCount(boolean isFocus) {
        if (!UserManager.getInstance().isMe(targetUid)) {
            return;
        }
        int count = AppUtils.toInt(tv_me_focus_count.getText().toString());
        if (isFocus) {
            count += 1;
        } else {
            if (count > 0) {
                count -= 1;
            }
        }
        tv_me_focus_count.setText("" + count);
    }

    /**
     * investorType above 100 marks a service org, and 1 to 99 a personal investor; 0 and 100 give
     * neither. For example, type 50 with enterpriser 2 gives {"", "PERSONAL_INVESTOR",
     * "START_UP"}.
     */
    private String[] buildUserTags(LiveUserCardBean user) {
        String tag1 = user.investorType > 100 ? "OTHER_SERVICE_ORG" : "";
        String tag2 = user.investorType > 0 && user.investorType < 100
            ? "PERSONAL_INVESTOR" : "";
        String tag3 = user.enterpriser == 2 ? "START_UP" : "";
        return new String[] {tag1, tag2, tag3};
    }

    /**
     * Callbacks for actions the host screen carries out. onChat runs after this dialog is closed,
     * and onThrowBp runs after the online check succeeds.
     */
    public interface UserActionListener {

        void onChat(LiveUserCardBean userCardBean, SendMessageUserVo sendMessageUser);

        void onThrowBp(LiveUserCardBean userCardBean, SendMessageUserVo sendMessageUser);
    }

}
