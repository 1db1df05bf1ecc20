package com.ixratia.investment.module.live.ui.activity;
import com.ixratia.investment.utils.ToastUtils;

import com.annimon.stream.Stream;
import com.orhanobut.logger.Logger;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.app.AppConstants;
import com.ixratia.investment.base.list.TabFragmentAdapter;
import com.ixratia.investment.bean.CommentBean;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.c.WeChatCallback;
import com.ixratia.investment.event.CallResult;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.config.rx.RxSchedulers;
import com.ixratia.investment.live.view.RoomView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtcManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.live.room.WhiteBoardManager;
import com.ixratia.investment.module.live.adapter.LiveScrollMessageAdapter;
import com.ixratia.investment.module.live.model.AgoraMessage;
import com.ixratia.investment.module.live.model.LiveCurrentUserBean;
import com.ixratia.investment.module.live.model.LiveScrollMessageBean;
import com.ixratia.investment.module.live.model.ProjectSetList;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.live.presenter.RoomPresenter;
import com.ixratia.investment.module.live.ui.adapter.RoomLandscapeSpeakerAdapter;
import com.ixratia.investment.module.live.ui.adapter.SendMessageUserDiffCallback;
import com.ixratia.investment.module.live.ui.fragment.AskQuestionDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.HandUpListDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveCommentFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveCommentReviewDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveInviteUserDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveRelatedProjectFragment;
import com.ixratia.investment.module.live.ui.fragment.ProjectSetDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.RoomLiveUserListFragment;
import com.ixratia.investment.module.live.ui.listener.OnSwipeTouchListener;
import com.ixratia.investment.module.live.ui.view.AnimationHelper;
import com.ixratia.investment.module.live.ui.view.CustomPopupWindow;
import com.ixratia.investment.module.live.ui.view.FloatingWindowManager;
import com.ixratia.investment.module.live.ui.view.HandUpPopWindow;
import com.ixratia.investment.module.live.ui.view.IdentificationDialog;
import com.ixratia.investment.module.live.ui.view.LiveMoreOperatePop;
import com.ixratia.investment.module.live.ui.view.MaxCountLinearLayoutManager;
import com.ixratia.investment.module.live.ui.view.RoomBottomView;
import com.ixratia.investment.module.live.ui.view.likeView.KsgLikeView;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.CenteredImageSpan;
import com.ixratia.investment.utils.DialogUtils;
import com.ixratia.investment.utils.ExoPlayerControl;
import com.ixratia.investment.utils.ImageUrlUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.PreferenceHelper;
import com.ixratia.investment.utils.ResourceUtils;
import com.ixratia.investment.utils.RoundedBackgroundSpan;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.TextViewUrlClickSpan;
import com.ixratia.investment.widget.dialog.PermissionTipDialogFragment;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.appbar.AppBarLayout;
import com.herewhite.sdk.RoomParams;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.RoomState;
import com.herewhite.sdk.domain.SceneState;
import com.herewhite.sdk.domain.WhiteDisplayerState;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;

import udesk.core.utils.UdeskUtils;

/**
 * 直播内页
 */
public class RoomLiveActivity extends BasePayActivity implements RoomManager.RtcJoinListener, RoomManager.RtmJoinListener, RoomManager.RtcConnectListener, RoomManager.RtmConnectListener, View.OnClickListener, RoomManager.WhiteBoardJoinListener, WhiteBoardManager.RoomStateListener, WeChatCallback, RoomView, FloatingWindowManager.CloseClickListener, FloatingWindowManager.WindowClickListener, ProjectSetDialogFragment.OnSelectDoneListener, ScreenAutoTracker {

    /**
     * Log tag; playHlsStream also uses it as the tag of the media session.
     */
    private static final String TAG = "RoomLiveActivity";
    public boolean startUpWithoutInfo;

    /**
     * ButterKnife injects each of these views from the id in its annotation, inside the layout
     * given by provideLayoutId.
     */
    @BindView(R.id.appbar_layout)
    AppBarLayout appbar_layout;

    @BindView(R.id.ll_operate_bottom)
    LinearLayout bottomOperateLayout;

    @BindView(R.id.chat_more)
    ImageView chat_more;

    @BindView(R.id.avatar)
    CompanyAvatar avatar;

    @BindView(R.id.tv_name)
    TextView nameTv;

    @BindView(R.id.tv_position)
    TextView position;

    @BindView(R.id.tv_comment)
    TextView comment;

    @BindView(R.id.rl_comment_content)
    RelativeLayout content;

    /**
     * Card for the pinned comment. Its visibility also acts as the "pinned comment on screen" flag
     * that EVENT_LIVE_COMMENT_CANCEL checks before it hides anything.
     */
    @BindView(R.id.fl_inwall_parent)
    FrameLayout inwallLayout;

    @BindView(R.id.iv_close)
    ImageView close;

    @BindView(R.id.coordinator_container)
    CoordinatorLayout coordinator_container;

    /**
     * Player surface for third-party stream rooms; playHlsStream makes it visible only once it has
     * a non-empty URL.
     */
    @BindView(R.id.exoplayer_view)
    PlayerView exoplayer_view;

    /**
     * Portrait like animation; initOnCreate sets its icon size to 20dp and its offset to 40dp.
     */
    @BindView(R.id.live_favor_view)
    KsgLikeView favorView;

    @BindView(R.id.fl_identity_root)
    FrameLayout fl_identity_root;

    @BindView(R.id.fl_land_identity_root)
    FrameLayout fl_land_identity_root;

    /**
     * Holds the whiteboard; the reconnect paths swap it with ll_whiteBoard_off_line while the
     * board is disconnected.
     */
    @BindView(R.id.fl_whiteBoardView)
    FrameLayout fl_whiteBoardView;

    @BindView(R.id.iv_error_back)
    ImageView iv_error_back;

    /**
     * Request code sent with the overlay permission settings intent in
     * checkOverlayAndShowFloating.
     */
    private static final int REQUEST_OVERLAY_PERMISSION = 0x66;

    @BindView(R.id.iv_full_back)
    ImageView iv_full_back;

    @BindView(R.id.iv_landscape_hand_up)
    ImageView iv_landscape_hand_up;

    @BindView(R.id.iv_landscape_speak)
    ImageView iv_landscape_speak;

    @BindView(R.id.iv_landscape_thumb)
    ImageView iv_landscape_thumb;

    @BindView(R.id.iv_no_permission_post)
    ImageView iv_no_permission_post;

    @BindView(R.id.iv_no_white_board_post)
    ImageView iv_no_white_board_post;

    @BindView(R.id.li_horizontal_bottom)
    RelativeLayout li_horizontal_bottom;

    @BindView(R.id.live_favor_view_landscape)
    KsgLikeView live_favor_view_landscape;

    /**
     * Loading spinner shared by whiteboard joining, HLS buffering and the offline reconnect
     * button; several paths only flip it when its state differs.
     */
    @BindView(R.id.live_progressBar)
    MaterialProgressBar live_progressBar;

    @BindView(R.id.live_share)
    ImageView live_share;

    /**
     * Live badge that slides sideways with the top bars: 28dp next to the portrait bar and 58dp
     * next to the landscape bar.
     */
    @BindView(R.id.ll_living_mark)
    LinearLayout livingMark;

    @BindView(R.id.ll_bottom_root_view)
    LinearLayout ll_bottom_root_view;

    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;

    @BindView(R.id.ll_error_root)
    LinearLayout ll_error_root;

    @BindView(R.id.ll_live_view)
    LinearLayout ll_live_view;

    @BindView(R.id.ll_operate_top_1)
    LinearLayout ll_operate_top_1;

    @BindView(R.id.ll_whiteBoard_off_line)
    LinearLayout ll_whiteBoard_off_line;

    /**
     * Landscape speaker panel that slides in from the right edge; isSpeakerPanelVisible reads its
     * visibility as the panel state.
     */
    @BindView(R.id.ll_speaker_horizontal_root)
    LinearLayout mHorizontalSpeakerRoot;

    @BindView(R.id.rl_landscape_bottom_operate)
    RelativeLayout mLandscapeOperate;

    @BindView(R.id.no_permission_desc)
    TextView no_permission_desc;

    /**
     * Portrait top bar. toggleOperatePanel animates it, and hidePortraitOperateRunnable hides it
     * again 5 seconds after it is shown.
     */
    @BindView(R.id.rl_operate_top_por)
    LinearLayout rl_operate_top_por;

    /**
     * Short-lived room messages (likes, entries, follows); initMessageList limits it to 5 visible
     * rows.
     */
    @BindView(R.id.rv_room_message_list)
    RecyclerView roomMessageRv;

    @BindView(R.id.root_view)
    RelativeLayout root_view;

    @BindView(R.id.rl_horizontal_speaker_control)
    RelativeLayout rl_horizontal_speaker_control;

    @BindView(R.id.rl_live_locked)
    RelativeLayout rl_live_locked;

    @BindView(R.id.rl_load_status)
    RelativeLayout rl_load_status;

    /**
     * Speaker list inside mHorizontalSpeakerRoot; setSpeakerListVertical gives it a vertical
     * layout after every configuration change.
     */
    @BindView(R.id.rv_list_horizontal)
    RecyclerView rv_list_horizontal;

    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;

    @BindView(R.id.toolbar_back)
    ImageView toolbar_back;

    @BindView(R.id.toolbar_title_up)
    TextView toolbar_title_up;

    /**
     * Landscape top bar, animated by toggleOperatePanel and auto-hidden by
     * hideLandscapeOperateRunnable.
     */
    @BindView(R.id.rl_operate_top_2)
    RelativeLayout topLandscapeOperate;

    @BindView(R.id.tv_bottom_apply)
    TextView tv_bottom_apply;

    @BindView(R.id.tv_error_info)
    TextView tv_error_info;

    @BindView(R.id.tv_introduce_title)
    TextView tv_introduce_title;

    @BindView(R.id.tv_landscape_hand_num)
    TextView tv_landscape_hand_num;

    @BindView(R.id.tv_landscape_live_title)
    TextView tv_landscape_live_title;

    @BindView(R.id.tv_landscape_thumb_num)
    TextView tv_landscape_thumb_num;

    @BindView(R.id.tv_live_identity_content)
    TextView tv_live_identity_content;

    @BindView(R.id.tv_live_land_identity_content)
    TextView tv_live_land_identity_content;

    /**
     * The next and previous PPT buttons are exempt from the double-click guard in onClick, so
     * pages can be flipped quickly.
     */
    @BindView(R.id.tv_next_ppt)
    TextView tv_next_ppt;

    @BindView(R.id.tv_people_watched)
    TextView tv_people_watched;

    @BindView(R.id.tv_ppt_page)
    TextView tv_ppt_page;

    @BindView(R.id.tv_pre_ppt)
    TextView tv_pre_ppt;

    /**
     * Spacer shown only in landscape. showLandscapeHandUpPopup compares its width with the screen
     * x of tv_pre_ppt to tell whether a display cutout shifts the content.
     */
    @BindView(R.id.tv_start_margin)
    TextView tv_start_margin;

    @BindView(R.id.tv_time_start)
    TextView tv_time_start;

    @BindView(R.id.view_live_balance)
    View view_live_balance;

    @BindView(R.id.vp_container)
    ViewPager vpContainer;

    /**
     * Box around the live area. setWhiteBoardHeight sets its height to 16:9 of the screen width in
     * portrait and to the full screen width when entering landscape.
     */
    @BindView(R.id.whiteBoardRoot)
    LinearLayout whiteBoardRootView;

    /**
     * PPT page controls; they are visible only while the scene is a PPT and the current user's
     * roomAction is 1.
     */
    @BindView(R.id.ll_ppt_operate_root)
    LinearLayout ll_ppt_operate_root;

    @BindView(R.id.bottom_layout)
    RoomBottomView roomBottomView;

    /**
     * Static, so it is shared by every instance of this activity; only startLikeSync assigns it,
     * and only the like-sync runnable uses it to reschedule itself.
     */
    private static Handler mainHandler;

    /**
     * Keys of the intent extras read in initOnCreate. TITLE comes from getIntent(Context, String);
     * ROOM_ID and LIVE_ID come from getIntent(Context, String, String).
     */
    private static final String TITLE = "title";

    private static final String ROOM_ID = "room_id";

    private static final String LIVE_ID = "live_id";

    /**
     * Room id from the intent, kept as text. The report and join paths turn it into an int with
     * Integer.parseInt, which throws on non-numeric text, while tracking uses AppUtils.toInt.
     */
    private String roomId;

    /**
     * Viewing permission from roomInfo. While it is false, whiteboard touches pass through,
     * pinned-comment events are dropped and back press exits without offering the floating window.
     */
    private boolean accessed;

    /**
     * Copied from roomInfo. It gates the scene background colouring in refreshWhiteBoardScene and
     * the refresh on EVENT_ROOM_HANDLE_WHITEBOARD.
     */
    private boolean needWhiteBoard;

    private RoomLandscapeSpeakerAdapter speakerAdapter;

    private LiveScrollMessageAdapter messageAdapter;

    /**
     * 直播间上麦连麦
     */
    private List<SendMessageUserVo> userList = new ArrayList<>();

    /**
     * Touch points shared by the speaker-control and whiteboard touch listeners. A tap is detected
     * only as exactly zero movement between down and up.
     */
    private float touchDownX;

    private float touchDownY;

    private float touchUpX;

    private float touchUpY;

    private List<String> tabTitles;

    private TabFragmentAdapter tabPagerAdapter;

    /**
     * Latest room info, set by roomInfo and replaced by EVENT_ROOM_SYNC_BOTTOM_VIEW_STATUS. Many
     * handlers read its fields without a null check, so they need roomInfo to have run first.
     */
    private RoomBaseInfoBean roomBaseInfo;

    /**
     * Live id from the intent, used to start the RTM join and to detect a ban in onJoinRoomRetry.
     * It is separate from RoomManager's live id, which is non-empty once the room has been joined.
     */
    private String liveId;

    /**
     * Room theme stored by updateRoomTitle; it becomes the title of the floating window.
     */
    private String liveTitle;

    /**
     * Folder title passed to ProjectSetDialogFragment; it is set only when
     * getProjectResourceListResult finds an admin.
     */
    private String projectFolderName;

    private RoomPresenter roomPresenter;

    /**
     * More-operations popup; a new instance is built on every open and reused only to test whether
     * it is still showing.
     */
    private LiveMoreOperatePop moreOperatePopup;

    /**
     * Either taken from RoomManager's cache in initWhiteboard or newly built.
     * onWhiteBoardJoinStatus puts it back into the cache after a join, and showPosterPlaceholder
     * destroys it and sets it to null.
     */
    private WhiteboardView whiteboardView;

    /**
     * Player built by playHlsStream and replaced on every call; the media session callbacks read
     * this field, so they always control the newest player.
     */
    private SimpleExoPlayer exoPlayer;

    /**
     * Non-null only after playHlsStream has run; onStart resumes playback through it when it is
     * not playing.
     */
    private ExoPlayerControl exoPlayerHelper;

    /**
     * Media session for the HLS player; it is released before a new one is made and in onDestroy.
     */
    private MediaSessionCompat mediaSession;

    /**
     * Last identity prompt text, kept so that onConfigurationChanged can show it again in the
     * other orientation's container.
     */
    private String identityTip;

    /**
     * Currently pinned comment; null means nothing is pinned. hideInwallComment clears it, and
     * setInwallMargin and bindInwallComment do nothing while it is null.
     */
    private CommentBean inwallComment;

    /**
     * True for every third-party platform room and for other rooms whose liveRoomType is ONLINE.
     * Together with accessed, it decides whether back press offers the floating window.
     */
    private boolean onlineRoom;

    /**
     * Likes tapped here that are not yet committed. The count shown is likeTotalNumber plus this
     * value; e.g. a total of 120 with 3 pending shows 123 until the 3-second sync adds the 3 into
     * likeTotalNumber and resets this to 0.
     */
    private int pendingLikeCount;

    private Runnable likeSyncRunnable;

    /**
     * PPT page count and zero-based current page, filled from the whiteboard scene state and shown
     * as index+1 over the count.
     */
    private int pptPageCount;

    private int pptCurrentIndex;

    /**
     * Set to true in onResume once RECORD_AUDIO is granted; no code here sets it back to false.
     */
    private boolean hasMicPermission;

    /**
     * Guards startLikeSync so that only one repeating sync runnable is posted, however many likes
     * are tapped.
     */
    private boolean likeSyncStarted;

    /**
     * Set by the first like inside the more-operations popup, so a newly built popup opens with
     * the liked icon.
     */
    private boolean favorClickedInMore;

    /**
     * Set by back press and EVENT_CLOSE_ROOM_DIALOG; finishIfClosing closes the screen only when
     * it is set.
     */
    private boolean exitRoom;

    // 直播间是否首次加载
    private boolean initialLoad = true;

    /**
     * User part of the room info, taken from roomBaseInfo.roomBaseUserInfoBean or from
     * EVENT_ROOM_HANDLE_WHITEBOARD; refreshWhiteBoardScene returns at once while it is null.
     */
    private RoomBaseUserInfoBean roomUserInfo;

    /**
     * Portrait hand-up popups keyed by sender id, so EVENT_REFRESH_HAND_UP_LIST can dismiss the
     * one for that user. onDestroy sets it to null, which is why each use checks it first.
     */
    private HashMap<String, HandUpPopWindow> handUpPopupMap = new HashMap<>();

    /**
     * Landscape hand-up popups keyed by sender id; it follows the same rules as handUpPopupMap and
     * is also set to null in onDestroy.
     */
    private HashMap<String, CustomPopupWindow> customPopupMap = new HashMap<>();

    private LinearLayoutManager horizontalLayoutManager;

    /**
     * Tab pages built by setupTabs. Index 0 is always the RoomLiveUserListFragment, which
     * saveHandUpSuccess and EVENT_ROOM_SYNC_BOTTOM_VIEW_STATUS read.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * Posted 5 seconds after the portrait bar appears. It does nothing if the screen has meanwhile
     * been set to landscape, and otherwise hides the bar if it is still showing.
     */
    private Runnable hidePortraitOperateRunnable = new Runnable() {

        @Override
        public void run() {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                return;
            }
            if (isPortraitOperateVisible()) {
                toggleOperatePanel(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            // Drops any further queued posting of this runnable.
            ResourceUtils.removeCallbacks(hidePortraitOperateRunnable);
        }
    };

    /**
     * Landscape twin of hidePortraitOperateRunnable; it exits early when the requested orientation
     * is portrait.
     */
    private Runnable hideLandscapeOperateRunnable = new Runnable() {

        @Override
        public void run() {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                return;
            }
            if (isTopOperateVisible()) {
                toggleOperatePanel(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            ResourceUtils.removeCallbacks(hideLandscapeOperateRunnable);
        }
    };

    /**
     * Shows RoomManager's hand-up count as a badge on the landscape hand-up icon, capped at "99+":
     * 150 shows "99+", 7 shows "7", and 0 hides the badge.
     */
    private void refreshLandscapeHandNum() {
        int handUpCount = RoomManager.getInstance().getUsers_hands_upCount();
        if (handUpCount > 0) {
            tv_landscape_hand_num.setVisibility(View.VISIBLE);
            tv_landscape_hand_num.setText(handUpCount > 99 ? "99+" : (handUpCount + ""));
        } else {
            tv_landscape_hand_num.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the pinned-comment card from inwallComment and does nothing when nothing is pinned.
     * The second line joins entity name and position with a middle dot, shows only one when the
     * other is empty and is hidden when both are empty; e.g. "X" and "Y" give "X·Y", and "" with
     * "Y" gives "Y".
     */
    private void bindInwallComment() {
        if (inwallComment == null) {
            return;
        }
        nameTv.setText(inwallComment.getName());
        comment.setText(inwallComment.getTalkContent());
        // Hands the comment text view to TextViewUrlClickSpan for handling its links.
        TextViewUrlClickSpan.interceptHyperLink(this, comment);
        // 头像
        avatar.setAvatar(inwallComment.getAvatar() == null ? "" : inwallComment.getAvatar(), inwallComment.getName(),inwallComment.getId(),true);
        //  位置
        if (TextUtils.isEmpty(inwallComment.getEntityName()) && TextUtils.isEmpty(inwallComment.getPosition())) {
            position.setVisibility(View.GONE);
        } else {
            position.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(inwallComment.getEntityName())) {
                builder.append(inwallComment.getEntityName());
            }
            if (!TextUtils.isEmpty(inwallComment.getPosition())) {
                if (!TextUtils.isEmpty(inwallComment.getEntityName())) {
                    builder.append("·");
                }
                builder.append(inwallComment.getPosition());
            }
            position.setText(builder.toString());
        }
    }

    /**
     * Switches the layout to landscape by hand before requesting the orientation: portrait bars,
     * the bottom area and the tab container are hidden, and the live box gets the screen width as
     * its height. onConfigurationChanged then finishes the landscape colours and bottom bar. It
     * reads roomBaseInfo, so room info must already be loaded.
     */
    private void enterLandscapeMode() {
        rl_operate_top_por.setVisibility(View.GONE);
        mLandscapeOperate.setVisibility(View.VISIBLE);
        tv_start_margin.setVisibility(View.VISIBLE);
        view_live_balance.setVisibility(View.VISIBLE);
        // The screen width is read before the orientation request at the end of this method.
        setWhiteBoardHeight(AppUtils.getScreenWidth(this));
        ll_bottom_root_view.setVisibility(View.GONE);
        coordinator_container.setVisibility(View.GONE);
        // Only whiteboard rooms (livePlatformType 0) get the speaker panel; it slides in from its
        // own width to 0 and is made visible only when the animation stops.
        if (roomBaseInfo.livePlatformType == 0) {
            rl_horizontal_speaker_control.setVisibility(View.VISIBLE);
            if (mHorizontalSpeakerRoot.getVisibility() == View.GONE) {
                AnimationHelper.animate(mHorizontalSpeakerRoot)
                        .translationX(mHorizontalSpeakerRoot.getWidth(), 0).duration(100)
                        .onStop(() -> {
                            mHorizontalSpeakerRoot.setVisibility(View.VISIBLE);
                        }).start();
            }
        }
        // Slides the live badge back from 28dp to 0, since the portrait bar it sat beside is
        // hidden.
        AnimationHelper.animate(livingMark)//
                .translationX(ResourceUtils.dp(28), 0) // 红点跟随动画
                .duration(100) //
                .start();
        // System bars are hidden before landscape is requested, so the rotated layout is already
        // full screen.
        ResourceUtils.hideNavigationBarStatusBar(RoomLiveActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //设置横屏
    }

    /**
     * Replaces the live area with a static poster. The whiteboard view is destroyed and set to
     * null, ll_live_view is emptied, the bottom operations are hidden and the room poster
     * (compressed to 210, or an empty path with no room info) is loaded. Tapping the poster
     * toggles the top bar for the current orientation.
     */
    private void showPosterPlaceholder() {
        rl_load_status.setVisibility(View.GONE);
        if (whiteboardView != null) {
            whiteboardView.setVisibility(View.GONE);
            // After this, whiteboardView is null, so later code that uses the field has to allow
            // for a room that has dropped to the poster.
            whiteboardView.destroy();
            whiteboardView = null;
        }
        if (ll_live_view != null) {
            ll_live_view.removeAllViews();
        }
        bottomOperateLayout.setVisibility(View.GONE);
        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.icon_img_error); // 加载失败时显示错误图
        Glide.with(mContext).load(roomBaseInfo != null ? roomBaseInfo.getCompressPoster(210) : "")// 设置请求图片的地址
                .apply(requestOptions).into(iv_no_white_board_post);
        iv_no_white_board_post.setVisibility(View.VISIBLE);
        iv_no_white_board_post.setOnClickListener(v -> {
            toggleOperatePanel(getRequestedOrientation());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Bottom bar for third-party stream rooms: question, invite and like stay, while more,
     * project, hand-up and hand-up-list are hidden. In landscape the hand-up and mic icons are
     * also hidden, and the bottom strip is narrowed to 60dp with a 110dp left and 20dp right
     * margin.
     */
    private void setupLandscapeBottomBar() {
        roomBottomView.syncBottomQuestionButton(true);
        roomBottomView.syncBottomInviteButton(true);
        roomBottomView.syncBottomFavorButton(true);
        roomBottomView.syncBottomMoreOperateButton(false);
        roomBottomView.syncBottomProjectButton(false);
        roomBottomView.syncBottomPushHand(false);
        roomBottomView.syncBottomHandUpList(false);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            iv_landscape_hand_up.setVisibility(View.INVISIBLE);
            iv_landscape_speak.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(li_horizontal_bottom.getLayoutParams());
            layoutParams.setMargins(ResourceUtils.dip2px(this, 110), ResourceUtils.dip2px(this, 17), ResourceUtils.dip2px(this, 20), 0);
            layoutParams.width = ResourceUtils.dip2px(this, 60);
            li_horizontal_bottom.setLayoutParams(layoutParams);
        }
    }

    /**
     * Shows the second identity verification dialog, passing this screen's tracking URL.
     */
    private void showIdentificationDialog() {
        // 二次认证弹窗
        IdentificationDialog dialog = new IdentificationDialog(this, getScreenUrl());
        dialog.show();
    }

    /**
     * Binds and shows the pinned comment with a top margin of 42dp in portrait or 57dp in
     * landscape; onConfigurationChanged applies the same values again on rotation.
     */
    private void showInwallComment() {
        bindInwallComment();
        inwallLayout.setVisibility(View.VISIBLE);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setInwallMargin(42);
        } else {
            setInwallMargin(57);
        }

    }

    /**
     * Used after the floating window appears and on EVENT_CLOSE_ROOM_DIALOG; it closes the screen
     * only when exitRoom has been set.
     */
    private void finishIfClosing() {
        if (exitRoom) {
            finish();
        }
    }

    /**
     * One click handler for every id listed in the annotation, which ButterKnife wires up;
     * initOnCreate also sets it on ll_error_root. A fast second click is dropped on every view
     * except the two like buttons and the two PPT page buttons. Every path out of the method,
     * early returns included, reports the click to SensorsDataAutoTrackHelper.
     */
    @Override
    @OnClick({
            R.id.ll_to_identity, R.id.ll_land_to_identity, R.id.iv_live_question, R.id.rl_leave, R.id.rl_project_set,
            R.id.fl_inwall_parent, R.id.live_share, R.id.iv_invite, R.id.rl_hand_up_message, R.id.iv_landscape_hand_up,
            R.id.rl_live_operate_more, R.id.rl_live_examine, R.id.iv_mic, R.id.fl_close_identity,
            R.id.rl_horizontal_speaker_control, R.id.iv_landscape_speak, R.id.fl_land_close_identity,
            R.id.ll_whiteBoard_off_line, R.id.ll_push_hand, R.id.rl_favor, R.id.iv_landscape_thumb,
            R.id.tv_bottom_apply, R.id.ll_operate_top_1, R.id.iv_close, R.id.no_permission_desc,
            R.id.iv_white_board_lock, R.id.chat_more, R.id.iv_full_back, R.id.ll_error_root, R.id.iv_error_back,
            R.id.tv_next_ppt, R.id.tv_pre_ppt, R.id.toolbar_back

    })
    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (isFastDoubleClick()
                && (v.getId() != R.id.rl_favor && v.getId() != R.id.iv_landscape_thumb && v.getId() != R.id.tv_pre_ppt && v.getId() != R.id.tv_next_ppt)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            // Opens the report dialog for this room with type 0. It needs roomBaseInfo loaded and
            // a numeric roomId, because Integer.parseInt throws on anything else.
            case R.id.chat_more:
                UserReportTypeBean config=new UserReportTypeBean();
                config.liveRoomId=Integer.parseInt(roomId);
                config.liveRoomName=roomBaseInfo.liveTheme;
                config.type=0;
                RoomManager.getInstance().showReportDialog(config,false,this);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            // Both the lock message and the lock icon act only when the message is the "not logged
            // in, please log in" text; any other access reason shown there does nothing on tap.
            case R.id.no_permission_desc:
            case R.id.iv_white_board_lock:
                if ("您还未登录，请先登录".contentEquals(no_permission_desc.getText())) {
                    needLogin();
                }
                break;
            // Closing the identity prompt hides both the portrait and the landscape container,
            // whichever one is showing.
            case R.id.fl_close_identity:
            case R.id.fl_land_close_identity:
                //实名认证提醒，关闭按钮
                TrackHelper.trackClick(getScreenUrl(),"$element_id","close", "room_id", AppUtils.toInt(roomId));

                fl_land_identity_root.setVisibility(View.GONE);
                fl_identity_root.setVisibility(View.GONE);
                break;
            case R.id.ll_to_identity:
            case R.id.ll_land_to_identity:
                // 实名认证提醒，去认证
                TrackHelper.trackClick(getScreenUrl(),"$element_id","to_prove", "room_id", AppUtils.toInt(roomId));

                startActivity(WebViewActivity.getActivityIntent(mContext, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                fl_land_identity_root.setVisibility(View.GONE);
                fl_identity_root.setVisibility(View.GONE);
                break;
            // The back arrow only returns to portrait; in portrait it does nothing.
            case R.id.iv_full_back:
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    setPortraitScreen();
                }
                break;
            // pptCurrentIndex is zero-based, so index+1 == 1 means the first page: at index 0 of
            // 12 a toast appears and no step is sent.
            case R.id.tv_pre_ppt:
                if (pptCurrentIndex + 1 == 1) {
                    TopToastUtils.showMessage("已经是第一页", "success");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                WhiteBoardManager.getInstance().setPptPreviousStep();
                break;
            // At the last page, e.g. index 11 of 12, index+1 equals the page count and no step is
            // sent.
            case R.id.tv_next_ppt:
                if (pptCurrentIndex + 1 == pptPageCount) {
                    TopToastUtils.showMessage("已经是最后一页", "success");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                WhiteBoardManager.getInstance().setPptNextStep();
                break;
            // Retry from the error page. If RoomManager already has a live id, the room was joined
            // before, so the loader is hidden again and initialLoad is cleared, which makes
            // roomInfo skip its first-load setup when the refreshed data arrives.
            case R.id.ll_error_root:
                rl_load_status.setVisibility(View.VISIBLE);
                iv_error_back.setVisibility(View.GONE);
                ll_error_layout.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
                    rl_load_status.setVisibility(View.GONE);
                    initialLoad = false;
                }
                refreshRoomUsers();
                break;
            // When the very first load never joined a live, RTM is left and its stored token
            // cleared before closing; a screen that had joined only finishes.
            case R.id.iv_error_back:
                if (initialLoad && TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
                    RtmManager.instance().leaveChannel();
                    RoomManager.getInstance().setRoomRtmToken(null);
                }
                finish();
                break;
            case R.id.iv_close:

                TrackHelper.trackClick(getScreenUrl(),"$element_id","selected_comment_close");

                hideInwallComment();
                break;
            // In landscape a tap on the pinned comment does nothing; in portrait it posts the
            // comment author's uid for other listeners.
            case R.id.fl_inwall_parent:
                // 点击置顶评论
                TrackHelper.trackClick(getScreenUrl(),"$element_id","selected_comment_click");

                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (inwallComment != null) {
                    EventBus.getDefault().post(new CallResult("EVENT_LIVE_COMMENT_INWALL_CLICK", inwallComment.getUid()));
                }
                break;
            case R.id.ll_operate_top_1:
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    enterLandscapeMode();
                }

                break;
            case R.id.rl_hand_up_message:// 举手消息列表显示
                // Opens the hand-up list with mode 0; the landscape icon below opens it with mode
                // 1.
                HandUpListDialogFragment.getInstance("", 0).show(getSupportFragmentManager());
                break;
            case R.id.rl_leave:// 退出
                leaveRoom();
                break;
            // Rooms with experienceStatus cannot be shared (updateRoomTitle also hides the icon
            // for them). Share tags 100 and 101 go through ShareManager with this activity as
            // callback, so the onWeChat callbacks dismiss the loading dialog; tag 104 opens the
            // poster preview.
            case R.id.live_share:// 分享

                if (roomBaseInfo != null && roomBaseInfo.experienceStatus) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                TrackHelper.trackClick(getScreenUrl(),"$element_id", "live_share", "room_id", AppUtils.toInt(roomId));

                ShareFragment fragment = ShareFragment.instance();
                fragment.show(getSupportFragmentManager(), this, false, true, true);
                fragment.setShareCallback(tag -> {
                    switch (tag) {
                        case 100:
                            // The share callback can arrive after the screen began closing or
                            // before room info exists, so both cases are skipped.
                            if (isFinishing() || roomBaseInfo == null) return;
                            showLoadDialog();
                            ShareManager.getInstance().shareToFriends(RoomManager.getInstance().getShareInfo(roomBaseInfo.liveTheme, roomBaseInfo.introduce, roomBaseInfo.posterImgUrl, 0, 2, roomId), RoomLiveActivity.this);
                            break;
                        case 101:
                            if (isFinishing() || roomBaseInfo == null) return;
                            showLoadDialog();
                            ShareManager.getInstance().shareToCircle(RoomManager.getInstance().getShareInfo(roomBaseInfo.liveTheme, roomBaseInfo.introduce, roomBaseInfo.posterImgUrl, 0, 2, roomId), RoomLiveActivity.this);
                            break;
                        case 104:
                            startActivity(PosterPreviewActivity.getIntent(RoomLiveActivity.this, roomUserInfo, roomBaseInfo));
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.iv_invite:// 邀请
                TrackHelper.trackClick(getScreenUrl(),"$element_id","live_invitation", "room_id", AppUtils.toInt(roomId));

                LiveInviteUserDialogFragment.startSelectUser("邀请好友", roomId).show(getSupportFragmentManager());
                break;
            case R.id.rl_horizontal_speaker_control: // 横屏连麦列表触控滑动
                toggleSpeakerPanel();
                break;
            case R.id.iv_mic:
            case R.id.iv_landscape_speak:
                // Without microphone permission only the tip is shown. Otherwise the mute request
                // sends the opposite of the user's current mute flag, which toggles it.
                if (!hasMicPermission) {
                    showMicPermissionTip();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                RoomManager.getInstance().muteUser(this, roomId, !UserManager.getInstance().isMute(), UserManager.getInstance().getUID());
                break;
            case R.id.iv_landscape_hand_up:
                HandUpListDialogFragment.getInstance("", 1).show(getSupportFragmentManager());
                break;
            // Landscape like: counts the tap locally, switches both like icons to liked, plays the
            // landscape animation, starts the 3-second sync once, broadcasts a like message and
            // updates both counters. E.g. likeTotalNumber 40 with pendingLikeCount now 1 shows 41.
            case R.id.iv_landscape_thumb:
                pendingLikeCount = pendingLikeCount + 1;
                roomBottomView.setFavorSrc(true);
                live_favor_view_landscape.addFavor();// 喜欢布局点击
                iv_landscape_thumb.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_live_had_favore));
                if (!likeSyncStarted) {
                    startLikeSync();
                }
                RoomManager.getInstance().sendLikeRoomMsg();
                tv_landscape_thumb_num.setText(AppUtils.formatLike(String.valueOf(getTotalLikeCount())));
                tv_landscape_thumb_num.setVisibility(View.VISIBLE);
                roomBottomView.setFavorCount(getTotalLikeCount());
                break;
            // Portrait like: same counting as the landscape button, but updateLikeCount(0) plays
            // the portrait animation and refreshes the counters.
            case R.id.rl_favor:
                pendingLikeCount = pendingLikeCount + 1;
                roomBottomView.setFavorSrc(true);
                iv_landscape_thumb.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_live_had_favore));
                updateLikeCount(0);
                if (!likeSyncStarted) {
                    startLikeSync();
                }
                RoomManager.getInstance().sendLikeRoomMsg();
                break;
            case R.id.iv_live_question:// 提问
                TrackHelper.trackClick(getScreenUrl(),"$element_id","comment");

                AskQuestionDialogFragment.getInstance().show(getSupportFragmentManager());
                break;
            case R.id.ll_push_hand:// 底部举手发言
                roomPresenter.saveHandUp();
                break;
            case R.id.rl_live_operate_more:
                // A second tap on the more button closes the open popup instead of building
                // another.
                if (moreOperatePopup != null && moreOperatePopup.isShowing()) {
                    moreOperatePopup.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                moreOperatePopup = new LiveMoreOperatePop(this, getTotalLikeCount(), roomId, favorClickedInMore);
                moreOperatePopup.preMeasure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int[] location = new int[2];
                roomBottomView.getMoreOperateButton().getLocationOnScreen(location);
                // The popup's right side lines up near the more button: x is the button's screen x
                // minus the pre-measured popup width plus 36dp, and y is 17dp above the button;
                // e.g. button x 900px, popup 400px and 36dp = 108px give x 608.
                moreOperatePopup.showPopupWindow(location[0] - moreOperatePopup.getPreMeasureWidth() + ResourceUtils.dp(36), location[1] - ResourceUtils.dp(17));
                if (roomBottomView != null) {
                    roomBottomView.setMoreOperateSrc(true);
                    roomBottomView.setMoreOperateClickBg(true);
                }
                // A like inside the popup switches the popup's icon to liked only once, then
                // follows the same pending-count, sync and broadcast steps as the other like
                // buttons.
                moreOperatePopup.addFavorClickListener(() -> {
                    if (!favorClickedInMore) {
                        moreOperatePopup.setClickFavorImageSrc();
                        favorClickedInMore = true;
                    }
                    pendingLikeCount++;
                    updateLikeCount(0);
                    if (!likeSyncStarted) {
                        startLikeSync();
                    }
                    RoomManager.getInstance().sendLikeRoomMsg();
                    moreOperatePopup.setData(getTotalLikeCount());
                });
                moreOperatePopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        if (roomBottomView != null) {
                            roomBottomView.setMoreOperateSrc(false);
                            roomBottomView.setMoreOperateClickBg(false);
                        }
                    }
                });
                break;
            // The review red dot and RoomManager's pending review count are both cleared before
            // the review dialog opens.
            case R.id.rl_live_examine: // 文稿审核
                roomBottomView.syncBottomExamineDot(false);
                RoomManager.getInstance().setCommentReviewTimes(0);
                LiveCommentReviewDialogFragment.getInstance().show(getSupportFragmentManager());
                break;
            case R.id.rl_project_set:// 项目集
                // Passes the height of the whiteboard, or of the live view when there is no
                // whiteboard, and whether the user's liveUserType is 0.
                if (!TextUtils.isEmpty(roomId) && roomBaseInfo != null && roomBaseInfo.currentUser != null) {
                    ProjectSetDialogFragment.getInstance(roomId, whiteboardView != null ? whiteboardView.getHeight() : ll_live_view.getHeight(), roomBaseInfo.currentUser.liveUserType == 0, roomBaseInfo, projectFolderName, false).setOnSelectDoneDismissListener(this).show(getSupportFragmentManager());
                }
                break;
            case R.id.tv_bottom_apply:
                TrackHelper.trackClick(getScreenUrl(),"$element_id","live_application", "room_id",AppUtils.toInt(roomId));
                // The button's text decides the action: roomInfo sets it to "go verify" for access
                // code 6, which opens the identity page; any other text sends an apply request,
                // whose result arrives in subscribeLiveRes.
                if ("去认证".equals(tv_bottom_apply.getText().toString())) {
                    startActivity(WebViewActivity.getActivityIntent(this, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                } else {
                    showLoadDialog();
                    roomPresenter.applyLive(roomId);
                }
                break;
            case R.id.ll_whiteBoard_off_line:// 点击白板重连
                if (live_progressBar.getVisibility() == View.GONE) {
                    live_progressBar.setVisibility(View.VISIBLE);
                }
                // Reconnect only goes ahead when both the app's online check and system
                // connectivity are true; bindUntilEvent stops the result from being delivered once
                // the activity is destroyed.
                Observable.just("").map((x) -> {
                            boolean appNet = AppUtils.isNetOnline();
                            boolean systemNet = UdeskUtils.isNetworkConnected(this);
                            return appNet && systemNet;
                        }).compose(RxSchedulers.switchSchedulers())//
                        .compose(bindUntilEvent(ActivityEvent.DESTROY))//
                        .subscribe(hasNet -> {
                            if (hasNet) {
                                // 网络可用时检查房间是否已下架
                                String liveId = RoomManager.getInstance().getLiveId();
                                // An empty live id at this point means the room has been taken
                                // down, so the screen closes instead of reconnecting.
                                if (TextUtils.isEmpty(liveId)) {
                                    TopToastUtils.showMessage("该房间已下架");
                                    finish();
                                } else if (!TextUtils.isEmpty(liveId)) {
                                    fl_whiteBoardView.setVisibility(View.VISIBLE);
                                    ll_whiteBoard_off_line.setVisibility(View.GONE);
                                    WhiteBoardManager.getInstance().reconnect(true, true);
                                }
                                DialogUtils.getInstance().cancelDialog();
                            } else {
                                TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                                if (live_progressBar.getVisibility() == View.VISIBLE) {
                                    live_progressBar.setVisibility(View.GONE);
                                }
                            }
                        }, e -> {
                            TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                            if (live_progressBar.getVisibility() == View.VISIBLE) {
                                live_progressBar.setVisibility(View.GONE);
                            }
                        });
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Carries only the TITLE extra; with no LIVE_ID, initOnCreate neither starts an RTM join nor
     * refreshes the room users.
     */
    public static Intent getIntent(Context context, String bean) {
        return new Intent(context, RoomLiveActivity.class).putExtra(TITLE, bean);
    }

    /**
     * Registers this activity with RoomManager for join results and connection changes of RTC, RTM
     * and the whiteboard.
     */
    private void initListener() {
        RoomManager.getInstance().setRtcJoinChannelListener(this);// 添加声网加入频道的监听
        RoomManager.getInstance().setRtmJoinChannelListener(this);// 添加云信令加入频道的监听
        RoomManager.getInstance().setWhiteBoardJoinRoomChannelListener(this);// 添加白板加入频道的监听
        RoomManager.getInstance().setRtcConnectStateChangeListener(this); // 添加声网连接状态变更的监听
        RoomManager.getInstance().setRtmConnectStateChangeListener(this); // 添加云信令连接状态变更的监听
    }

    /**
     * Shows the floating window when leaving a live room. Before API 23 no overlay grant is
     * needed, so it is shown at once. Without the grant, a stored "don't remind" preference just
     * closes the screen; otherwise a tip offers don't-remind (store the preference and close),
     * cancel (close) or open settings. With the grant the window is shown and finishIfClosing
     * closes the screen.
     */
    private void checkOverlayAndShowFloating() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // 已选择不再提示时直接关闭
                if (PreferenceHelper.get().get("show_window_tip", false)) {
                    finish();
                    return;
                }

                PermissionTipDialogFragment.instance()
                        .setMiddleOnClickListener(v -> {
                            // 记录不再提示
                            PreferenceHelper.get().put("show_window_tip", true).commitSync();
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                        .showPermission(getSupportFragmentManager(),
                                "显示在其他应用上层：使用悬浮窗，显示当前Live直播内容。",
                                v -> {
                                    finish();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                },
                                v -> {
                                    // 前往设置中心
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                            Uri.parse("package:" + getPackageName()));
                                    // Failures to open the overlay settings screen are caught and
                                    // ignored, which leaves this screen open.
                                    try {
                                        startActivityForResult(intent, REQUEST_OVERLAY_PERMISSION);
                                    } catch (Exception e) {
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
            } else {
                showFloatingWindow();
                finishIfClosing();
            }
        } else {
            showFloatingWindow();
            finishIfClosing();
        }
    }

    /**
     * Public wrapper for isFinishing, also used by eventBusListener and showIdentityTip.
     */
    public boolean activityFinished() {
        return isFinishing();
    }

    /**
     * Server total plus likes not yet committed; it needs roomBaseInfo. E.g. 250 + 4 gives 254.
     */
    private int getTotalLikeCount() {
        return roomBaseInfo.likeTotalNumber + pendingLikeCount;
    }

    /**
     * Takes the user bean out of roomBaseInfo, diffs its guest list into the speaker adapter,
     * syncs the bottom buttons with the mic permission and then applies role-based visibility.
     */
    private void refreshSpeakerList() {
        roomUserInfo = roomBaseInfo.roomBaseUserInfoBean;
        SendMessageUserDiffCallback callback = new SendMessageUserDiffCallback(roomUserInfo.guests);
        speakerAdapter.setNewDiffData(callback);
        roomBottomView.syncBottomBtnStatus(hasMicPermission);
        updateUserPermissions(roomBaseInfo.currentUser);
    }

    /**
     * Brings the whiteboard into line with its current scene. It runs 300 ms after a join, when a
     * cached view is reused in roomInfo and on EVENT_ROOM_HANDLE_WHITEBOARD. It reconnects first
     * when RoomManager flags it, colours the background (black for the poster, white for PPT,
     * portrait only), inserts the room poster on "/init" or on "/poster/poster0" when none has
     * been shown, turns on the speakerphone and then sets up the PPT controls.
     */
    @SuppressLint("DefaultLocale")
    private void refreshWhiteBoardScene() {
        if (roomUserInfo == null) return;
        if (RoomManager.getInstance().getWhiteBoardReconnectStatus()) {
            if (!TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
                WhiteBoardManager.getInstance().reconnect(false, true);
            }
        }
        // The colours here apply only in portrait; in landscape onConfigurationChanged paints
        // everything dark grey.
        if (needWhiteBoard) {
            if (WhiteBoardManager.getInstance().isPosterScene()) {
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    whiteboardView.setBackgroundColor(ResourceUtils.getColor(R.color.black));
                }
            } else if (WhiteBoardManager.getInstance().isPPtScene()) {
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    whiteboardView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                }
            }
        }
        // 初始场景或未展示封面时插入封面
        if (("/init").equals(WhiteBoardManager.getInstance().getScenePath())) {
            RoomManager.getInstance().insertPoster(roomBaseInfo, this, whiteboardView);
        } else {
            if (("/poster/poster0").equals(WhiteBoardManager.getInstance().getScenePath())) {
                if (!WhiteBoardManager.getInstance().hasDisplayLiveImagePost()) {
                    RoomManager.getInstance().insertPoster(roomBaseInfo, this, whiteboardView);
                }
            }
        }

        // Sends room audio through the loudspeaker whenever it is off.
        if (!RtcManager.instance().isSpeakerphoneEnabled()) {
            RtcManager.instance().setEnableSpeakerphone(true);
        }

        // roomUserInfo is checked again here with its currentUser, since the user part can exist
        // without a current user.
        if (roomUserInfo == null || roomUserInfo.currentUser == null) return;
        if (WhiteBoardManager.getInstance().isPosterScene() || WhiteBoardManager.getInstance().isInitScene()) {
            ll_ppt_operate_root.setVisibility(View.GONE);
        } else if (roomUserInfo.currentUser.roomAction == 1 && WhiteBoardManager.getInstance().isPPtScene()) {
            // Reads page position from the whiteboard state; e.g. scene index 2 with 10 scenes
            // shows "3/10".
            WhiteDisplayerState roomState = WhiteBoardManager.getInstance().getRoomState();
            if (roomState != null && roomState.getSceneState() != null && roomState.getSceneState().getScenes() != null) {
                pptCurrentIndex = roomState.getSceneState().getIndex();
                pptPageCount = roomState.getSceneState().getScenes().length;
                tv_ppt_page.setText(String.format("%d/%d", pptCurrentIndex + 1, pptPageCount));
            }
            ll_ppt_operate_root.setVisibility(View.VISIBLE);
        } else {
            ll_ppt_operate_root.setVisibility(View.GONE);
        }
    }

    private boolean isSpeakerPanelVisible() {
        return mHorizontalSpeakerRoot.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置发言列表触控滑动
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupSpeakerTouch() {
        // Any horizontal movement between down and up, even one pixel either way, toggles the
        // speaker panel. The listener returns false, so the view still processes the touch itself,
        // including the click handled in onClick.
        rl_horizontal_speaker_control.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    // 按下获取焦点
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    if (touchUpX - touchDownX != 0) {
                        toggleSpeakerPanel();
                    }
                    break;
                }
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * Chooses hide or show from the panel's current visibility and passes the bottom strip's live
     * layout params, which the animation end then edits.
     */
    private void toggleSpeakerPanel() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) li_horizontal_bottom.getLayoutParams();
        if (isSpeakerPanelVisible()) {
            hideSpeakerPanel(layoutParams);
        } else {
            showSpeakerPanel(layoutParams);
        }
    }

    /**
     * The speaker adapter starts on userList. An empty layout is added as a header row, and the
     * item animator is removed so that notifyItemChanged from mute updates redraws rows without a
     * change animation.
     */
    private void initSpeakerList() {
        speakerAdapter = new RoomLandscapeSpeakerAdapter(this, userList);
        horizontalLayoutManager = new LinearLayoutManager(this);
        rv_list_horizontal.setLayoutManager(horizontalLayoutManager);
        rv_list_horizontal.setAdapter(speakerAdapter);
        // 适配器增加头布局
        final View footer = getLayoutInflater().inflate(R.layout.layout_empty_header, rv_list_horizontal, false);
        speakerAdapter.addHeaderView(footer);
        rv_list_horizontal.setItemAnimator(null);
    }


    /**
     * 滚动消息视图
     */
    private void initMessageList() {
        // Adds entries come from the message events in eventBusListener, and each one is removed
        // again 3 seconds later.
        messageAdapter = new LiveScrollMessageAdapter(this, this);
        MaxCountLinearLayoutManager layoutManager = new MaxCountLinearLayoutManager(this);
        layoutManager.setMaxCount(5);
        roomMessageRv.setLayoutManager(layoutManager);
        roomMessageRv.setAdapter(messageAdapter);
    }

    /**
     * 初始化白板
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initWhiteboard() {
        // 从缓存中获取白板view
        if (RoomManager.getInstance().getWhiteboardViewCache() != null) {
            // Reuses the cached whiteboard so an existing session carries over. A view can have
            // only one parent, so the old parent is emptied before the view is added to
            // ll_live_view; removeAllViews drops every child of that parent, not just the
            // whiteboard.
            whiteboardView = RoomManager.getInstance().getWhiteboardViewCache();
            // 从原有的父布局中移除
            ViewGroup parent = (ViewGroup) whiteboardView.getParent();
            parent.removeAllViews();
        } else {
            Logger.d("RoomLiveActivity_join:本地白板view缓存为空,创建白板view");
            // No cached view: a new one is built and handed to the whiteboard SDK, filling its
            // parent.
            whiteboardView = new WhiteboardView(this);
            Log.d(TAG, "whiteboardView初始化句柄: " + whiteboardView);
            WhiteBoardManager.getInstance().getWhiteSdk(whiteboardView);
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(//
                            LinearLayout.LayoutParams.MATCH_PARENT, //
                            LinearLayout.LayoutParams.MATCH_PARENT);
            whiteboardView.setLayoutParams(layoutParams);
        }
        // Clears whatever ll_live_view held (poster or an older view) before adding the whiteboard
        // on a white background.
        ll_live_view.removeAllViews();
        ll_live_view.setBackground(ResourceUtils.getDrawable(R.color.white));
        ll_live_view.addView(whiteboardView);
        whiteboardView.setAutoResize(true);
        //设置当前SDK是否可以通过 file 域名跨域读取图片文件

        whiteboardView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Tells the whiteboard manager to use its HTTP DNS service for this view.
        WhiteBoardManager.getInstance().useHttpDnsService(true, whiteboardView);
        // Without viewing permission, touches pass straight through. A tap with zero movement
        // toggles the top bar; in landscape a leftward swipe shows the speaker panel and a
        // rightward one hides it, e.g. down at x 500 and up at x 420 gives -80 and shows it. It
        // always returns false, so the whiteboard itself still gets every event.
        whiteboardView.setOnTouchListener((View v, MotionEvent event) -> {
            // 没有观看权限时不处理触摸
            if (!accessed) {
                // 不允许消费事件
                return false;
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    // 按下获取焦点
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    // Releases the intercept lock taken on ACTION_DOWN.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    if ( // 判断未滑动
                            (Math.abs(touchUpX - touchDownX) == 0) && Math.abs(touchUpY - touchDownY) == 0) {
                        toggleOperatePanel(getRequestedOrientation());
                    } else if ((touchUpX - touchDownX) < 0 && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        // 判断左滑
                        if (!isSpeakerPanelVisible()) {
                            showSpeakerPanel((RelativeLayout.LayoutParams) li_horizontal_bottom.getLayoutParams());
                        }
                    } else if ((touchUpX - touchDownX) > 0 && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        // 判断右滑
                        if (isSpeakerPanelVisible()) {
                            hideSpeakerPanel((RelativeLayout.LayoutParams) li_horizontal_bottom.getLayoutParams());
                        }
                    }
                    break;
                }
                default:
                    break;
            }
            return false; // 不消费
        });
    }

    private boolean isTopOperateVisible() {
        return topLandscapeOperate.getVisibility() == View.VISIBLE;
    }

    private boolean isPortraitOperateVisible() {
        return rl_operate_top_por.getVisibility() == View.VISIBLE;
    }

    /**
     * Only guests and admins get the microphone tip; for other users the mic tap does nothing.
     */
    private void showMicPermissionTip() {
        if (!RoomManager.getInstance().isGuest(UserManager.getInstance().getUserId()) && !RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
            return;
        }
        if (!isFinishing() && !hasMicPermission) {
            PermissionTipDialogFragment.instance().showPermission(//
                    getSupportFragmentManager(),//
                    "麦克风：用户房间内进行语音沟通",
                    v -> {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    },
                    null);
        }
    }

    /**
     * The layout manager is set again after the orientation change so the list lays itself out
     * with the new orientation.
     */
    private void setSpeakerListVertical() {
        horizontalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list_horizontal.setLayoutManager(horizontalLayoutManager);
    }

    /**
     * Every 3 seconds, commits pending likes to the server, adds them into likeTotalNumber and
     * resets the pending count; a window with no taps sends nothing. E.g. 5 taps then turn a total
     * of 40 into 45. The first run is posted through ResourceUtils and later runs through
     * mainHandler, until onDestroy removes the runnable.
     */
    private void startLikeSync() {
        likeSyncStarted = true;
        mainHandler = ResourceUtils.getMainThreadHandler();
        likeSyncRunnable = new Runnable() {

            @Override
            public void run() {
                if (pendingLikeCount >= 1) {
                    roomPresenter.commitLikeCount(roomId, pendingLikeCount);
                    roomBaseInfo.likeTotalNumber += pendingLikeCount;
                    pendingLikeCount = 0;
                }
                mainHandler.postDelayed(this, 3000);
            }
        };
        ResourceUtils.postDelayed(likeSyncRunnable, 3000);
    }

    /**
     * The floating window's close button leaves the room.
     */
    @Override
    public void clickClose(View v) {
        leaveRoom();
    }

    /**
     * Tapping the floating window waits 200 ms, then, if the float view still exists and
     * RoomManager still has both a room id and a live id, opens this screen again with those ids
     * from the activity at the top of the stack.
     */
    @Override
    public void clickWindow(View v) {
        ResourceUtils.postDelayed(() -> {
            if (EasyFloat.getFloatView() == null) {
                return;
            }
            if (!TextUtils.isEmpty(RoomManager.getInstance().getRoomId()) && !TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
                startActivity(getIntent(ActivityStackManager.get().getTopActivity(), RoomManager.getInstance().getRoomId(), RoomManager.getInstance().getLiveId()));
            }
        }, 200);
    }

    /**
     * EventBus entry on the main thread, keyed by CallResult message; the superclass sees each
     * event first. Events are ignored once the screen is closing or when there is no message. What
     * getValues and getDataStr hold depends on each message.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("DefaultLocale")
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        if (activityFinished() || TextUtils.isEmpty(callResult.getMessage())) return;
        switch (callResult.getMessage()) {
            // Closes the screen, and passes on a remote-login marker carried in the data as its
            // own event, so another listener can act on it after this screen is gone.
            case "EVENT_CLOSE_ROOM_DIALOG":
                exitRoom = true;
                finishIfClosing();
                if ("EVENT_RTM_REMOTE_LOGIN_DIALOG".equals(callResult.getDataStr())) {
                    EventBus.getDefault().post(new CallResult("EVENT_RTM_REMOTE_LOGIN_DIALOG"));
                }
                break;
            case "EVENT_SHOW_ROOM_IDENTIFICATION_DIALOG":
                showIdentificationDialog();
                break;
            // Both identity prompts clear RoomManager's show flag once displayed, so the timer
            // does not show them again.
            case "EVENT_SHOW_ROOM_IDENTITY_CARD":// 显示大咖畅聊
                showIdentityTip("立即认证 和Ta交换联系方式");
                RoomManager.getInstance().setNeedShowIdentityWindow(false);
                break;
            case "EVENT_SHOW_ROOM_IDENTITY_NORMAL":
                showIdentityTip("完成认证 和大咖畅聊");
                RoomManager.getInstance().setNeedShowIdentityWindow(false);
                break;
            case "EVENT_SHOW_DISCONNECT_VIEW":
                fl_whiteBoardView.setVisibility(View.GONE);
                ll_whiteBoard_off_line.setVisibility(View.VISIBLE);
                break;
            // Only a RoomBaseUserInfoBean value is accepted; it replaces roomUserInfo, and the
            // scene is refreshed only for whiteboard rooms.
            case "EVENT_ROOM_HANDLE_WHITEBOARD":// 白板状态有操作权限时的操作
                if (callResult.getValues() != null && callResult.getValues() instanceof RoomBaseUserInfoBean) {
                    roomUserInfo = (RoomBaseUserInfoBean) callResult.getValues();
                    if (needWhiteBoard) {
                        refreshWhiteBoardScene();
                    }
                }
                break;
            case "EVENT_REFRESH_HAND_UP_LIST":// 刷新举手列表
                if (isFinishing()) {
                    return;
                }
                // The user id in the data picks which open hand-up popup to dismiss, looking in
                // the landscape or portrait map according to the current orientation.
                String userId = callResult.getDataStr();
                // 横屏
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    // Landscape: refresh the badge, then dismiss and forget the popup for that
                    // user, but only if it is still showing.
                    refreshLandscapeHandNum();
                    if (customPopupMap != null && customPopupMap.size() > 0 && !TextUtils.isEmpty(userId)) {
                        com.annimon.stream.Optional<Map.Entry<String, CustomPopupWindow>> popupWindowEntry = Stream.of(customPopupMap).filter(entry -> userId.equals(entry.getKey())).findFirst();
                        if (popupWindowEntry.isPresent()) {
                            if (popupWindowEntry.get().getValue() != null && popupWindowEntry.get().getValue().isShowing()) {
                                popupWindowEntry.get().getValue().dismiss();
                                customPopupMap.remove(userId);
                            }
                        }
                    }
                } else {
                    // Portrait: same as landscape, but with the bottom bar's hand-up status and
                    // the portrait popup map.
                    roomBottomView.refreshHandUpStatus();
                    if (handUpPopupMap != null && handUpPopupMap.size() > 0 && !TextUtils.isEmpty(userId)) {
                        com.annimon.stream.Optional<Map.Entry<String, HandUpPopWindow>> popupWindowEntry = Stream.of(handUpPopupMap).filter(entry -> userId.equals(entry.getKey())).findFirst();
                        if (popupWindowEntry.isPresent()) {
                            if (popupWindowEntry.get().getValue() != null && popupWindowEntry.get().getValue().isShowing()) {
                                popupWindowEntry.get().getValue().dismiss();
                                handUpPopupMap.remove(userId);
                            }
                        }
                    }
                }
                break;
            // Reply on the audience side after a hand-up has been accepted. Deny sends
            // toBroadcasterAudienceDeny and marks that a hand-up message may be sent again;
            // confirm sends toBroadcasterAudienceConfirm. The portrait popup is not stored in
            // handUpPopupMap.
            case "EVENT_CONFIRM_HAND_UP":// 观众端接受或拒绝申请
                AgoraMessage handUpMessage = (AgoraMessage) callResult.getValues();
                if (handUpMessage == null) {
                    return;
                }
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    showLandscapeHandUpPopup(handUpMessage, true);
                } else {
                    new HandUpPopWindow.Builder(this).setContentView(R.layout.hand_up_popup_layout).build().showHandUpNotice(roomBottomView.getLlPushHand(), handUpMessage.getSendName() + "同意了你的请求", handUpMessage.getFromUserAvatar(), "暂时还不想", "上去聊两句", v -> {
                        RtmManager.instance().sendOrder(handUpMessage.getSendId(), "toBroadcasterAudienceDeny", UserManager.getInstance().getUserName(), null);
                        RoomManager.getInstance().setSendHandUpMessage(true);
                        roomBottomView.refreshHandUpStatus();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, v -> {
                        RtmManager.instance().sendOrder(handUpMessage.getSendId(), "toBroadcasterAudienceConfirm", UserManager.getInstance().getName(), null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                break;
            // Incoming hand-up on the admin side. "Wait" dismisses every portrait hand-up popup
            // still showing, and "come talk" sends toBroadcasterConfirm to the sender. The popup
            // is stored under the sender id, replacing any older one for that user.
            case "EVENT_RECEIVED_HAND_UP":// 举手
                AgoraMessage agoraMessage = (AgoraMessage) callResult.getValues();
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    showLandscapeHandUpPopup(agoraMessage, false);
                } else {
                    HandUpPopWindow handUpPopWindow = new HandUpPopWindow.Builder(this).setContentView(R.layout.hand_up_popup_layout).build();
                    handUpPopWindow.showHandUpNotice(roomBottomView.getPushHandList(), agoraMessage.getSendName() + "想要发言", agoraMessage.getFromUserAvatar(), "暂时等等", "来聊两句", v -> {
                        if (handUpPopupMap != null && handUpPopupMap.size() > 0) {
                            for (Map.Entry<String, HandUpPopWindow> next : handUpPopupMap.entrySet()) {
                                if (next.getValue().isShowing()) {
                                    next.getValue().dismiss();
                                }
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, v -> {
                        RtmManager.instance().sendOrder(agoraMessage.getSendId(), "toBroadcasterConfirm", UserManager.getInstance().getUserName(), null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    if (!TextUtils.isEmpty(agoraMessage.getSendId())) {
                        if (handUpPopupMap != null) {
                            handUpPopupMap.put(agoraMessage.getSendId(), handUpPopWindow);
                        }
                    }
                }
                break;
            // A one-to-one invitation to speak; the replies use the same orders as the hand-up
            // acceptance above.
            case "EVENT_INVITE_SPEAKER":
                AgoraMessage inviteSpeaker = (AgoraMessage) callResult.getValues();
                if (inviteSpeaker == null) return;
                // 横屏
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    showInviteSpeakPopup(inviteSpeaker);
                } else {
                    new HandUpPopWindow.Builder(this).setContentView(R.layout.hand_up_popup_layout).build().showHandUpNotice(roomBottomView.getLlPushHand(), inviteSpeaker.getSendName() + "想邀请您聊两句", inviteSpeaker.getFromUserAvatar(), "暂时还不想", "上去聊一会儿", v -> {
                        RtmManager.instance().sendOrder(inviteSpeaker.getSendId(), "toBroadcasterAudienceDeny", UserManager.getInstance().getUserName(), null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }, v -> {
                        RtmManager.instance().sendOrder(inviteSpeaker.getSendId(), "toBroadcasterAudienceConfirm", UserManager.getInstance().getName(), null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                break;
            // Admins see the text that came with the event, if any; any other user sees a fixed
            // notice that they are now a guest.
            case "EVENT_SET_SPEAKER":// 设置为连麦
                if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
                    if (!TextUtils.isEmpty(callResult.getDataStr())) {
                        TopToastUtils.showMessage(callResult.getDataStr(), "success");
                    }
                } else {
                    TopToastUtils.showMessage("您已被邀请为本场直播嘉宾", "success");
                }
                break;
            case "EVENT_SET_FOLLOWER":
                TopToastUtils.showMessage("您已被管理员设置为听众", "success");
                break;
            case "EVENT_BE_GAVE_PPT_AUTHORITY":
                if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
                    TopToastUtils.showMessage("授予PPT操作权限成功", "success");
                } else {
                    TopToastUtils.showMessage("您已被授予PPT操作权限", "success");
                }
                break;
            case "EVENT_BE_RECOVER_PPT_AUTHORITY":
                if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
                    TopToastUtils.showMessage("收回PPT操作权限成功");
                } else {
                    TopToastUtils.showMessage("您已被收回PPT操作权限");
                }
                break;
            // Volume data only feeds the landscape speaker list; the portrait list is not
            // refreshed here.
            case "EVENT_REFRESH_ROOM_AUDIOVOLUME":// 刷新声音大小 这里不主动刷新列表
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    String content = callResult.getDataStr();
                    speakerAdapter.setSpeakerStatus(content);
                }
                break;
            case "EVENT_REFRESH_ROOM_USER_LIST":// 刷新房间内所有用户
                break;
            // A remote like adds exactly 1 to the server total. Landscape updates the label and
            // animation; an admin in portrait updates only while the more popup is open; other
            // portrait users get the full updateLikeCount refresh.
            case "EVENT_REFRESH_ROOM_LIKE_COUNT":// 刷新点赞数
                roomBaseInfo.likeTotalNumber = roomBaseInfo.likeTotalNumber + 1;
                if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    tv_landscape_thumb_num.setText(AppUtils.formatLike(String.valueOf(getTotalLikeCount())));
                    tv_landscape_thumb_num.setVisibility(View.VISIBLE);
                    live_favor_view_landscape.addFavor();
                } else if (RoomManager.getInstance().isAdmin()) {
                    if (moreOperatePopup != null && moreOperatePopup.isShowing()) {
                        updateLikeCount(0);
                    }
                } else {
                    updateLikeCount(0);
                }
                break;
            // Full-count sync: updateLikeCount only ever raises the total, e.g. a local 120 with a
            // message of 118 stays 120, while 130 becomes 130.
            case "100004":// 同步点赞总数
                AgoraMessage likeMessage = (AgoraMessage) callResult.getValues();
                if (likeMessage != null) {
                    updateLikeCount(likeMessage.likeNumber);
                }
                break;
            // Passes the message content to RoomManager's hand-permission refresh with false, then
            // redraws the hand-up state for the current orientation.
            case "100007":
                AgoraMessage handPermissionMessage = (AgoraMessage) callResult.getValues();
                if (handPermissionMessage != null && !TextUtils.isEmpty(handPermissionMessage.getContent())) {
                    RoomManager.getInstance().refreshHandPermissionNew(handPermissionMessage.getContent(), false);
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        refreshLandscapeHandNum();
                    } else {
                        roomBottomView.refreshHandUpStatus();
                    }
                }
                break;
            // Same as the case above, but the second argument is true for anyone who is not an
            // admin.
            case "100008":
                AgoraMessage handPermissionUpdate = (AgoraMessage) callResult.getValues();
                if (handPermissionUpdate != null && !TextUtils.isEmpty(handPermissionUpdate.getContent())) {
                    RoomManager.getInstance().refreshHandPermissionNew(handPermissionUpdate.getContent(), !RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId()));
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        refreshLandscapeHandNum();
                    } else {
                        roomBottomView.refreshHandUpStatus();
                    }
                }
                break;
            // Replaces the stored room info; the local variable hides the field, hence the
            // explicit this. The speaker list is then rebuilt from the user-list tab's guests, but
            // only if that tab already holds guest data.
            case "EVENT_ROOM_SYNC_BOTTOM_VIEW_STATUS": // 同步用户底部的状态
                if (callResult.getValues() == null || !(callResult.getValues() instanceof RoomBaseInfoBean))
                    return;
                RoomBaseInfoBean roomBaseInfo = (RoomBaseInfoBean) callResult.getValues();
                this.roomBaseInfo = roomBaseInfo;
                roomBottomView.syncBottomBtnStatus(hasMicPermission);
                updateUserPermissions(this.roomBaseInfo.currentUser);
                tv_people_watched.setText(String.format("%d 人围观", this.roomBaseInfo.watchNumber));
                if (this.fragments != null && this.fragments.size() > 0 && this.fragments.get(0) != null && this.fragments.get(0) instanceof RoomLiveUserListFragment) {
                    RoomLiveUserListFragment userListFragment = (RoomLiveUserListFragment) this.fragments.get(0);
                    if (userListFragment.getRoomBaseUserInfoBean() == null || userListFragment.getRoomBaseUserInfoBean().guests == null) {
                        return;
                    }
                    SendMessageUserDiffCallback callback = new SendMessageUserDiffCallback(userListFragment.getRoomBaseUserInfoBean().guests);
                    speakerAdapter.setNewDiffData(callback);
                }
                break;
            // Updates one speaker's speech flag at the adapter position stored on that user and
            // redraws only that row; unknown uids are ignored.
            case "EVENT_ROOM_SYNC_HORIZONTAL_USER":// 同步连麦静音状态
                if (callResult.getValues() == null || !(callResult.getValues() instanceof AgoraMessage))
                    return;
                AgoraMessage agoraMessage_s = (AgoraMessage) callResult.getValues();
                SendMessageUserVo sendMessageUserVo = speakerAdapter.getUserData(agoraMessage_s.uid);
                if (sendMessageUserVo != null) {
                    sendMessageUserVo.speech = agoraMessage_s.speech;
                    speakerAdapter.setData(sendMessageUserVo.adapterPositionSpeaker, sendMessageUserVo);
                    speakerAdapter.notifyItemChanged(sendMessageUserVo.adapterPositionSpeaker);
                }
                break;
            // Replaces only the current user; PPT controls follow its roomAction and whether the
            // scene is a PPT.
            case "EVENT_ROOM_SYNC_CURRENT_USER":// 同步当前用户状态
                if (callResult.getValues() == null || !(callResult.getValues() instanceof LiveCurrentUserBean))
                    return;
                this.roomBaseInfo.currentUser = (LiveCurrentUserBean) callResult.getValues();
                ll_ppt_operate_root.setVisibility(this.roomBaseInfo.currentUser.roomAction == 1 && WhiteBoardManager.getInstance().isPPtScene() ? View.VISIBLE : View.GONE);
                break;
            case "EVENT_SET_MUTE_BY_ADMIN":// 管理员禁言回调
                TopToastUtils.showMessage("主持人已帮您静音");
                break;
            case "EVENT_LEAVE_ROOM":// 离开房间
                leaveRoom();
                break;
            // This case and the five message cases after it each add a scrolling message with its
            // own type number for the adapter, and remove that same entry 3 seconds later; empty
            // text is skipped.
            case "EVENT_RECEIVED_LIKE":// 收到点赞消息
                String likeMsg = callResult.getDataStr();
                if (!TextUtils.isEmpty(likeMsg)) {
                    LiveScrollMessageBean bean = new LiveScrollMessageBean(likeMsg, 8);
                    messageAdapter.addData(bean);
                    ResourceUtils.postDelayed(() -> messageAdapter.removeData(bean), 3000);
                }
                break;
            case "EVENT_MEMBER_ENTER":// 用户进入房间
                String enterMsg = callResult.getDataStr();
                if (!TextUtils.isEmpty(enterMsg)) {
                    LiveScrollMessageBean bean = new LiveScrollMessageBean(enterMsg, 10);
                    messageAdapter.addData(bean);
                    ResourceUtils.postDelayed(() -> messageAdapter.removeData(bean), 3000);
                }
                break;
            case "EVENT_RTM_LIVE_FOLLOW":
                String fromLiveFollowText = callResult.getDataStr();
                if (!TextUtils.isEmpty(fromLiveFollowText)) {
                    LiveScrollMessageBean bean = new LiveScrollMessageBean(callResult.getDataStr(), 11);
                    messageAdapter.addData(bean);
                    ResourceUtils.postDelayed(() -> messageAdapter.removeData(bean), 3000);
                }
                break;
            case "EVENT_RTM_USER_FOLLOW_BY_LIVE":
                String fromUserFollowByLiveText = callResult.getDataStr();
                if (!TextUtils.isEmpty(fromUserFollowByLiveText)) {
                    LiveScrollMessageBean bean = new LiveScrollMessageBean(callResult.getDataStr(), 15);
                    messageAdapter.addData(bean);
                    ResourceUtils.postDelayed(() -> messageAdapter.removeData(bean), 3000);
                }
                break;
            case "EVENT_RTM_LIVE_SEND_BP":
                String fromLiveSendBP = callResult.getDataStr();
                if (!TextUtils.isEmpty(fromLiveSendBP)) {
                    LiveScrollMessageBean bean = new LiveScrollMessageBean(callResult.getDataStr(), 16);
                    messageAdapter.addData(bean);
                    ResourceUtils.postDelayed(() -> messageAdapter.removeData(bean), 3000);
                }
                break;
            case "EVENT_RTM_LIVE_SEE_PROJECT":
                String fromLiveSeeProject = callResult.getDataStr();
                if (!TextUtils.isEmpty(fromLiveSeeProject)) {
                    LiveScrollMessageBean bean = new LiveScrollMessageBean(callResult.getDataStr(), 17);
                    messageAdapter.addData(bean);
                    ResourceUtils.postDelayed(() -> messageAdapter.removeData(bean), 3000);
                }
                break;
            case "EVENT_RTM_LIVE_CHAT":
                String fromLiveChatText = callResult.getDataStr();
                if (!TextUtils.isEmpty(fromLiveChatText)) {
                    LiveScrollMessageBean bean = new LiveScrollMessageBean(callResult.getDataStr(), 18);
                    messageAdapter.addData(bean);
                    ResourceUtils.postDelayed(() -> messageAdapter.removeData(bean), 3000);
                }
                break;
            // Ignored without viewing permission or without an AgoraMessage value; otherwise the
            // message fields become the new pinned comment, replacing any previous one.
            case "EVENT_LIVE_COMMENT_INWALL":// 添加一条置顶的评论
                if (!accessed) return;
                if (callResult.getValues() == null || !(callResult.getValues() instanceof AgoraMessage))
                    return;
                AgoraMessage commentMsg = (AgoraMessage) callResult.getValues();
                if (commentMsg != null) {
                    inwallComment = new CommentBean(commentMsg.uid, commentMsg.avatar, commentMsg.talkId, commentMsg.talkContent, commentMsg.name, commentMsg.orgName, commentMsg.position);
                    showInwallComment();
                }
                break;
            case "EVENT_LIVE_COMMENT_UNDER_WALL":// 隐藏当前置顶的消息
                if (!accessed) return;
                hideInwallComment();
                break;
            // Hides the pinned comment only when the cancelled talk id is non-zero and equals the
            // pinned comment's id; e.g. cancelling talk 42 while 42 is pinned hides it, and 43
            // leaves it.
            case "EVENT_LIVE_COMMENT_CANCEL":// 隐藏当前置顶的消息
                if (inwallComment == null || inwallLayout.getVisibility() == View.GONE) return;
                AgoraMessage cancelMessage = (AgoraMessage) callResult.getValues();
                if (cancelMessage != null) {
                    if (cancelMessage.talkId != 0 && cancelMessage.talkId == inwallComment.getId()) {
                        hideInwallComment();
                    }
                }
                break;
            case "EVENT_ROOM_COMMENT_REVIEW": // 同步评论是否需要展示红点的状态
                roomBottomView.syncBottomExamineDot(RoomManager.getInstance().getCommentReviewTimes() > 0);
                break;
            // The overdue dialog check comes first and can stop the flow; otherwise the project's
            // data is loaded into the payment base class and the contact flow starts.
            case "EVENT_ROOM_CONTACT_PROJECT_MANAGER":
                ProjectSetResourceBean resourceBean = (ProjectSetResourceBean) callResult.getValues();
                if (resourceBean != null) {
                    if (showBeOverdueDialog("exampleapp://message/detail/tc_xmxq_rzgq")) {
                        return;
                    }
                    startUpHandled = true;
                    setData(resourceBean.bp, String.valueOf(resourceBean.companyId), resourceBean.comUserRelation, resourceBean.contact, resourceBean.extra, resourceBean.companyName, resourceBean.getContactBefore);
                    contactProjectManager();
                }
                break;
            // Same data loading as the contact case above, but it opens the BP instead, with no
            // overdue check.
            case "EVENT_ROOM_GET_BP":
                ProjectSetResourceBean projectBean = (ProjectSetResourceBean) callResult.getValues();
                if (projectBean != null) {
                    startUpHandled = true;
                    setData(projectBean.bp, String.valueOf(projectBean.companyId), projectBean.comUserRelation, projectBean.contact, projectBean.extra, projectBean.companyName, projectBean.getContactBefore);
                    startLookBp();
                }
                break;
            // A pushStreamStatus of 1 with a URL starts the stream; any other value, or no
            // message, marks third-party live as stopped and brings back the poster.
            case "100012":// 推流状态变化
                AgoraMessage agoraMessage_hls = (AgoraMessage) callResult.getValues();
                if (agoraMessage_hls != null && agoraMessage_hls.pushStreamStatus == 1) {
                    RoomManager.getInstance().setIsThirdLiving(true);
                    live_progressBar.setVisibility(View.VISIBLE);
                    playHlsStream(agoraMessage_hls.playStreamUrl);
                } else {
                    RoomManager.getInstance().setIsThirdLiving(false);
                    iv_no_white_board_post.setVisibility(View.VISIBLE);
                    TopToastUtils.showMessage("直播已中断");
                }
                break;
            // Stops the stream: the cached player is released and the cache cleared, so a later
            // stream builds a new player.
            case "100013":// 直播中断
                TopToastUtils.showMessage("直播已中断");
                iv_no_white_board_post.setVisibility(View.VISIBLE);
                RoomManager.getInstance().setIsThirdLiving(false);
                if (RoomManager.getInstance().getExoPlayerViewCache() != null) {
                    RoomManager.getInstance().getExoPlayerViewCache().release();
                }
                RoomManager.getInstance().setExoPlayerViewCache(null);
                break;
            case "EVENT_PPT_SHOW_POSTER":
                ll_ppt_operate_root.setVisibility(View.GONE);
                break;
            // The violation notices stay for 5000 ms, longer than the default toast.
            case "EVENT_RTM_VOICE_VIOLATION":
                TopToastUtils.showDurationMessage("您的发言已涉嫌违规，请谨慎发言！", 5000);
                break;
            case "EVENT_RTM_VOICE_FORBIDDEN":
            case "EVENT_RTM_USER_VIOLATION":
                if (!TextUtils.isEmpty(callResult.getDataStr())) {
                    TopToastUtils.showDurationMessage(callResult.getDataStr(), 5000);
                }
                break;
            case "EVENT_RTM_VOICE_FORBIDDEN_OTHER":
                if (!TextUtils.isEmpty(callResult.getDataStr())) {
                    TopToastUtils.showDurationMessage(callResult.getDataStr(), 5000, "success");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Decides whether the project button shows. For liveType 0 only admins with at least one
     * project or resource get it. For other types, admins get it when proList is non-empty, or
     * when proList is an empty list and there are resources; e.g. proList null with 2 resources
     * stays hidden, while an empty proList with 2 resources shows it. Non-admins have it hidden.
     */
    @Override
    public void getProjectResourceListResult(ProjectSetList list) {
        if (roomBaseInfo.liveType == 0) {
            if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId()) && list != null) {
                // 资料和项目都为空时不显示入口
                if ((list.resourceVoList == null || list.resourceVoList.size() <= 0)
                        && (list.proList == null || list.proList.size() <= 0)) {
                    return;
                }
                roomBottomView.syncBottomProjectButton(true);
                projectFolderName = "资料夹";
            }
        } else if (list != null) {
            if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId())) {
                projectFolderName = "资料夹";
                if (list.proList != null) {
                    if (list.proList.size() > 0) {
                        roomBottomView.syncBottomProjectButton(true);
                    } else if (list.resourceVoList != null && list.resourceVoList.size() > 0) {
                        roomBottomView.syncBottomProjectButton(true);
                    }
                }
            } else {
                roomBottomView.syncBottomProjectButton(false);
            }
        }
    }

    /**
     * Refreshes hand permission from fresh room info, tells the admins when asked to, then redraws
     * the hand-up state for the current orientation and hides the loader.
     */
    @Override
    public void getRoomBaseInfoResp(RoomBaseInfoBean info, boolean refreshFlag, boolean notifyAdmin) {
        RoomManager.getInstance().refreshHandPermission(info, refreshFlag);
        if (notifyAdmin) {
            RoomManager.getInstance().sendHandUpToAdminList();
        }
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            refreshLandscapeHandNum();
        } else {
            roomBottomView.refreshHandUpStatus();
        }
        rl_load_status.setVisibility(View.GONE);
    }

    /**
     * Analytics properties for this screen; room_id is added only when a room id is known.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (!TextUtils.isEmpty(roomId)) {
            properties.put("room_id", AppUtils.toInt(roomId));
        }
        return properties;
    }

    /**
     * Setup order: size the live box, register the whiteboard state listener, read the extras,
     * create the presenter, then build the whiteboard before any join so the view exists when join
     * callbacks arrive. With a live id, RTM is joined when RoomManager has none yet; otherwise the
     * room is already joined and only its users are refreshed.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#000000"), false);
        // Portrait 16:9: a 1080px wide screen gives 1080*9/16 = 607 (integer division), and
        // setWhiteBoardHeight takes 1 off, giving 606.
        setWhiteBoardHeight(AppUtils.getScreenWidth(this) * 9 / 16);
        WhiteBoardManager.getInstance().setWhiteBoardRoomStateListener(this);// 添加白板房间状态监听
        if (getIntent() != null) {
            roomId = getIntent().getStringExtra(ROOM_ID);
            liveId = getIntent().getStringExtra(LIVE_ID);
            String title = getIntent().getStringExtra(TITLE);
            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }
        }
        // 加载房间
        roomPresenter = new RoomPresenter(this);
        roomPresenter.attachView(this);
        roomPresenter.setRoomId(roomId);
        initWhiteboard();
        if (!TextUtils.isEmpty(liveId)) {
            if (TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
                RoomManager.getInstance().startJoinRtm(liveId);
            } else {
                refreshRoomUsers();
            }
        }
        initListener();
        rl_load_status.setVisibility(View.VISIBLE);
        ll_error_root.setOnClickListener(this);
        setupSpeakerTouch(); // 设置发言列表的触摸事件
        initSpeakerList(); // init 发言列表
        initMessageList(); // init  添加进入直播间的列表
        favorView.favorIconWidth = ResourceUtils.dp(20);
        favorView.favorIconHeight = ResourceUtils.dp(20);
        favorView.favorIconOffset = ResourceUtils.dp(40);
    }

    /**
     * Status 1 (joined): announce the entry as a type-10 channel message, start the identity
     * timers for unverified users, and on the first join refresh the RTC token (not for
     * third-party rooms) and start the countdown for admins of liveType 1 rooms. Status 2: destroy
     * the whiteboard, leave and close. Failure: leave the RTM channel and hide the loader.
     */
    @Override
    public void joinOrLeaveRoomResult(boolean isSuccess, String msg, int status) {

        if (isSuccess) {
            if (status == 1) {
                RtmManager.instance().sendChannelMessage(10, UserManager.getInstance().getUserName() + " 进入直播间");
                // 用户未实名认证弹窗提醒
                if (UserManager.getInstance().noIdentity()) {
                    if (UserManager.getInstance().getTemporaryIdentity() == 0) {
                        // 非临时身份初始化二次认证弹窗控制
                        RoomManager.getInstance().setShowIdentificationDialogTimes(0);
                        // Users without a temporary identity get the second verification check
                        // after 60 * 1000 = 60000 ms.
                        RoomManager.getInstance().startLiveUnIdentificationCountDown(60*1000);
                    } else {
                        // 设置为显示大咖畅聊 并开始计时显示大咖畅聊逻辑
                        RoomManager.getInstance().setNeedShowIdentityWindow(true);
                        RoomManager.getInstance().startLiveIdentityCountDown();
                    }
                }

                if (RoomManager.getInstance().isFirstJoinRoom()) {
                    // 不是第三方直播才刷新token
                    if (!RoomManager.getInstance().isThirdPartyLive()) {
                        RoomManager.getInstance().refreshRtcToken(false);
                    }
                    if (RoomManager.getInstance().isAdmin(UserManager.getInstance().getUserId()) && roomBaseInfo.liveType == 1) {
                        RoomManager.getInstance().startCountDown();
                    }
                }
            } else if (status == 2) {
                RoomManager.getInstance().setNeedShowIdentityWindow(false);
                // 清除白板缓存
                if (whiteboardView != null) {
                    Logger.d("RoomLiveActivity_join:清除白板view");
                    whiteboardView.removeAllViews();
                    whiteboardView.destroy();
                }
                leaveRoom();
                finish();
            }
        } else {
            RtmManager.instance().leaveChannel();
            TopToastUtils.showMessage(msg);
            rl_load_status.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With no joined live id the screen just closes. Otherwise exitRoom is set first, so the
     * floating-window path closes the screen once it is shown. Rooms without access or not online
     * exit the room in RoomManager and close.
     */
    @Override
    public void onBackPressed() {

        //如果直播还未开始，直接退出
        if (TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
            finish();
            return;
        }
        exitRoom = true;
        if (accessed && onlineRoom) {
            checkOverlayAndShowFloating();
        } else {
            RoomManager.getInstance().exitRoom();
            finish();
        }
    }

    /**
     * Works from the requested orientation rather than newConfig. Portrait moves the identity
     * prompt and pinned-comment margin back, sizes the box to 16:9 and sets the background per
     * room type. Landscape does the same on the landscape side and paints the live area dark grey.
     * Both end by making the speaker list vertical. It reads roomBaseInfo, so room info must be
     * loaded.
     */
    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {  // 竖屏
            // A prompt open in the landscape container is shown again in the portrait one with the
            // saved text.
            if (fl_land_identity_root.getVisibility() == View.VISIBLE) {
                showIdentityTip(identityTip);
            }
            if (inwallComment != null && inwallLayout.getVisibility() == View.VISIBLE) {
                setInwallMargin(42);
            }
            // 设置竖屏布局
            setWhiteBoardHeight(AppUtils.getScreenWidth(this) * 9 / 16);
            // Stream rooms get a black surround; whiteboard rooms follow the scene colours that
            // refreshWhiteBoardScene uses.
            if (roomBaseInfo.livePlatformType == 1) {
                whiteBoardRootView.setBackgroundColor(ResourceUtils.getColor(R.color.black));
                if (exoplayer_view != null) {
                    exoplayer_view.setBackgroundColor(ResourceUtils.getColor(R.color.black));
                }
            } else {
                if (WhiteBoardManager.getInstance().isPosterScene()) {
                    whiteboardView.setBackgroundColor(ResourceUtils.getColor(R.color.black));
                } else if (WhiteBoardManager.getInstance().isPPtScene()) {
                    whiteboardView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
                }
                if (roomBottomView != null) roomBottomView.refreshHandUpStatus();
            }
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {// 横屏
            if (fl_identity_root.getVisibility() == View.VISIBLE) {
                showIdentityTip(identityTip);
            }
            if (tv_landscape_hand_num != null) {
                refreshLandscapeHandNum();
            }
            if (inwallComment != null && inwallLayout.getVisibility() == View.VISIBLE) {
                setInwallMargin(57);
            }
            whiteBoardRootView.setBackgroundColor(ResourceUtils.getColor(R.color.color_212122));
            fl_whiteBoardView.setBackgroundColor(ResourceUtils.getColor(R.color.color_212122));
            ll_live_view.setBackgroundColor(ResourceUtils.getColor(R.color.color_212122));
            if (roomBaseInfo.livePlatformType == 1) {
                if (exoplayer_view != null) {

                    exoplayer_view.setBackgroundColor(ResourceUtils.getColor(R.color.color_212122));
                }
                // Stream rooms show the bottom operations in landscape with the reduced button
                // set.
                bottomOperateLayout.setVisibility(View.VISIBLE);
                setupLandscapeBottomBar();
            } else {
                whiteboardView.setBackgroundColor(ResourceUtils.getColor(R.color.color_212122));
                // The PPT is scaled to fit and the whiteboard told to pick up its new size.
                WhiteBoardManager.getInstance().setScalePptToFit();
                WhiteBoardManager.getInstance().refreshWhiteBoardViewSize();
                Log.d("白板房间横竖屏", "width:" + whiteboardView.getWidth() / getResources().getDisplayMetrics().density + " height: " + whiteboardView.getHeight() / getResources().getDisplayMetrics().density);
            }
        }
        setSpeakerListVertical();
    }

    /**
     * Detaches the presenter, stops keeping the screen on and clears pending callbacks. The
     * floating window is dismissed only if RoomManager has no room id left. The popup maps are set
     * to null, which is why the event handlers check them first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (roomPresenter != null) {
            roomPresenter.detachView();
        }

        // 取消屏幕常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EasyFloat.isShow()) {
            if (TextUtils.isEmpty(RoomManager.getInstance().getRoomId())) {
                EasyFloat.dismiss();
            }
        }
        ShareManager.getInstance().clear();
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        if (likeSyncRunnable != null) {
            ResourceUtils.removeCallbacks(likeSyncRunnable);
        }
        RoomManager.getInstance().removeUnIdentificationCountDown();
        ResourceUtils.removeCallbacks();
        RoomManager.getInstance().detachView();
        handUpPopupMap.clear();
        handUpPopupMap = null;
        customPopupMap.clear();
        customPopupMap = null;
    }

    /**
     * 针对加入房间失败
     */
    @Override
    public void onJoinRoomRetry(String reason) {

        // 页面销毁中
        if (isFinishing()) {
            return;
        }

        // 直播被封禁时直接退出
        if (!TextUtils.isEmpty(reason) && reason.contains("\"" + liveId + "\" is ban")) {
            // Reached when the failure reason contains the quoted live id followed by "is ban";
            // e.g. for liveId 77 the reason must contain "77" is ban. The live is treated as over.
            TopToastUtils.showMessage("直播已结束");
            leaveRoom();
            finish();
            return;
        }

        // Retry dialog. Confirm checks the network and, when it is up, joins the whiteboard room
        // again with the joined live id, the room token and the user id, then closes the dialog;
        // without network the dialog stays and a toast appears.
        DialogUtils.getInstance()//
                .createIosStyleMessageDialog(RoomLiveActivity.this, "网络异常,加入房间失败", "请尝试重新连接", "重新加入", "取消", v -> {
                    Logger.d("RoomLiveActivity_join:开始加入房间");
                    Observable.just("").map((x) -> {
                                boolean systemNet = UdeskUtils.isNetworkConnected(this);
                                boolean appNet = AppUtils.isNetOnline();
                                return systemNet && appNet;
                            }).compose(RxSchedulers.switchSchedulers())//
                            .compose(bindUntilEvent(ActivityEvent.DESTROY))//
                            .subscribe(hasNet -> {
                                if (hasNet) {
                                    // 网络可用，重新加入白板房间
                                    WhiteBoardManager.getInstance().joinRoom(new RoomParams(RoomManager.getInstance().getLiveId(), RoomManager.getInstance().getNetLessRoomToken(), UserManager.getInstance().getUserId()));
                                    DialogUtils.getInstance().cancelDialog();
                                } else {
                                    TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                                }
                            }, e -> {
                                TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                            });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).show();
    }

    /**
     * In landscape, back returns to portrait instead of leaving; in portrait it runs
     * onBackPressed. Either way the key is reported as not consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断是否横屏,如果是横屏的情况下,按返回键为切换成竖屏
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {  //横屏时
                setPortraitScreen();
            } else {
                onBackPressed();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Syncs the mic permission, rejoins when the stored record-audio flag is set and no RTC token
     * is held, keeps the screen on and dismisses any floating window. If ll_live_view has lost its
     * child, the whiteboard is taken from its current parent and added back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (checkPermissions(new String[]{Manifest.permission.RECORD_AUDIO})) {
            hasMicPermission = true;
            if (roomBottomView != null)
                roomBottomView.syncBottomBtnStatus(true);
        }
        if (PreferenceHelper.get().get("record_audio_to_exit", false)) {
            if (TextUtils.isEmpty(RoomManager.getInstance().getRoomRtcToken())) {
                // The RTM token is refreshed first, then the RTC token (not for third-party
                // rooms), then RTM is joined again if the intent had a live id.
                RoomManager.getInstance().refreshRtmToken(null);
                // 不是第三方直播才刷新token
                if (!RoomManager.getInstance().isThirdPartyLive()) {
                    RoomManager.getInstance().refreshRtcToken(false);
                }
                if (!TextUtils.isEmpty(liveId)) {
                    RoomManager.getInstance().startJoinRtm(liveId);
                }
            }
        }
        // 保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (whiteboardView != null) {
            whiteboardView.setAutoResize(true);
        }
        if (EasyFloat.isShow()) {
            EasyFloat.dismiss();
        }
        if (ll_live_view.getChildCount() == 0) {

            if (whiteboardView != null) {
                ViewGroup v = (ViewGroup) whiteboardView.getParent();
                if (v != null) {
                    // 从原有的父布局中移除白板
                    v.removeAllViews();
                }
                ll_live_view.removeAllViews();
                ll_live_view.addView(whiteboardView);
                whiteboardView.setAutoResize(true);
            }
        }
    }

    /**
     * Whiteboard state change: updates the page counter, hides the no-permission poster and the
     * spinner once the board reports state, and shows PPT controls only for a PPT scene and a user
     * whose roomAction is 1.
     */
    @Override
    public void onRoomStateChanged(RoomState modifyState) {
        if (isFinishing()) {
            return;
        }

        Log.d(TAG, "onRoomStateChanged: " + modifyState + " " + (modifyState != null ? modifyState.getSceneState() : null));
        if (modifyState != null && modifyState.getSceneState() != null) {
            RoomManager.getInstance().setPptPageState();
            updatePptPage(modifyState.getSceneState());
        }
        if (iv_no_permission_post.getVisibility() == View.VISIBLE) {
            iv_no_permission_post.setVisibility(View.GONE);
        }
        if (live_progressBar.getVisibility() == View.VISIBLE) {
            live_progressBar.setVisibility(View.GONE);
        }
        if (WhiteBoardManager.getInstance().isPosterScene() || WhiteBoardManager.getInstance().isInitScene()) {
            ll_ppt_operate_root.setVisibility(View.GONE);
        } else if (roomBaseInfo != null && roomBaseInfo.currentUser != null) {
            if (roomBaseInfo.currentUser.roomAction == 1 && WhiteBoardManager.getInstance().isPPtScene()) {
                ll_ppt_operate_root.setVisibility(View.VISIBLE);
            } else {
                ll_ppt_operate_root.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only logs; one state/reason pair also clears RoomManager's RTC reconnect flag when a
     * reconnect was pending. The work is posted through ResourceUtils.post.
     */
    @Override
    public void onRtcConnectChange(int state, int reason) {
        Log.d(TAG, "onRtcConnectChange: " + "state: " + state + "reason: " + reason);
        ResourceUtils.post(() -> {
            if (state == 4 && reason == 2) {
                Logger.d("RoomLiveActivity_join:网络异常,语音已断开");
            } else if (state == 3 && reason == 1 &&
                    RoomManager.getInstance().getRtcReconnectStatus()) {
                RoomManager.getInstance().setRtcReconnectStatus(false);
                Logger.d("RoomLiveActivity_join:语音已重新连接");
            }
        });
    }

    /**
     * An error code of 1 brings up a reconnect dialog, except in third-party rooms. Reconnect
     * requires system connectivity, then refreshes the RTC token when none is stored or joins the
     * channel directly when one is.
     */
    @Override
    public void onRtcJoinStatus(int errorCode) {
        // 连接失败
        ResourceUtils.post(() -> {
            // 页面结束，取消弹窗提示
            if (isFinishing()) {
                return;
            }

            if (errorCode == 1) {
                // 针对第三方不进行检测
                if (RoomManager.getInstance().isThirdPartyLive()) {
                    return;
                }
                DialogUtils.getInstance().createIosStyleMessageDialog(RoomLiveActivity.this, "网络连接失败", "请尝试重新连接", "重新连接", null,
                        v -> {
                            if (!UdeskUtils.isNetworkConnected(this)) {
                                TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            // 加入语音频道
                            if (TextUtils.isEmpty(RoomManager.getInstance().getRoomRtcToken())) {
                                RoomManager.getInstance().refreshRtcToken(false);
                            } else {
                                RoomManager.getInstance().JoinChannel();
                            }
                            DialogUtils.getInstance().cancelDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }).show();
            }
        });
    }

    /**
     * Same pattern as onRtcConnectChange for RTM, clearing RoomManager's RTM reconnect flag on its
     * matching state/reason pair.
     */
    @Override
    public void onRtmConnectChange(int state, int reason) {
        Log.d(TAG, "onRtmConnectChange: " + "state: " + state + "reason: " + reason);
        ResourceUtils.post(() -> {
            if (state == 4 && reason == 5) {
                Logger.d("RoomLiveActivity_join:网络异常,云信令已断开");
            } else if (state == 3 && reason == 2 && RoomManager
                    .getInstance().getRtmReconnectStatus()) {
                RoomManager.getInstance().setRtmReconnectStatus(false);
                Logger.d("RoomLiveActivity_join:云信令已重新连接");
            }
        });

    }

    /**
     * Status 3 offers a reconnect that refreshes the RTM token; status 0 loads the room users;
     * status 4 retries the RTM join 50 ms later with the intent's live id.
     */
    @Override
    public void onRtmJoinStatus(int joinStatus) {
        if (isFinishing()) {
            return;
        }

        if (joinStatus == 3) {
            DialogUtils.getInstance().createIosStyleMessageDialog(RoomLiveActivity.this, "网络连接失败", "请尝试重新连接", "重新连接", null, v -> {

                if (!UdeskUtils.isNetworkConnected(this)) {
                    TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                RoomManager.getInstance().refreshRtmToken(true);
                DialogUtils.getInstance().cancelDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }).show();
        } else if (joinStatus == 0) {
            refreshRoomUsers();
        } else if (joinStatus == 4) {
            ResourceUtils.postDelayed(() -> RoomManager.getInstance().startJoinRtm(liveId), 50);
        }
    }

    /**
     * Resumes HLS playback when returning to the foreground, showing the spinner until the player
     * reports it is playing.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (exoPlayerHelper != null && !exoPlayerHelper.isPlaying()) {
            live_progressBar.setVisibility(View.VISIBLE);
            exoPlayerHelper.start();
            RoomManager.getInstance().setPlaying(true);
        }
    }

    /**
     * Commits pending likes at once when the screen leaves the foreground, with the same three
     * steps as the sync runnable, so the count shown stays the same.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (pendingLikeCount >= 1) {
            roomPresenter.commitLikeCount(roomId, pendingLikeCount);
            roomBaseInfo.likeTotalNumber += pendingLikeCount;
            pendingLikeCount = 0;
        }
    }

    /**
     * Only the exact "not installed" message is shown to the user; every failure is logged and
     * dismisses the loading dialog.
     */
    @Override
    public void onWeChatFailure(String error) {
        dismissLoadDialog();
        if ("手机未安装微信!".equals(error)) {
            TopToastUtils.showMessage(error);
        }
        Log.e(TAG, "onWeChatFailure: " + error);
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    @Override
    public void onWeChatSuccess(String url, String msg) {
        TopToastUtils.showMessage(msg);
        dismissLoadDialog();
    }

    /**
     * Whiteboard join results, handled after a post and with isFinishing checked again. Join 1
     * stops auto-reconnect for a dissolved room, or shows the offline view after a self-initiated
     * disconnect. Join 0 caches the view, refreshes the scene 300 ms later and picks one of three
     * toasts. Join 2 marks a reconnect in progress and starts it.
     */
    @Override
    public void onWhiteBoardJoinStatus(int join) {
        if (isFinishing()) {
            return;
        }


        ResourceUtils.post(() -> {
            if (join == 1) {
                if (isFinishing()) {
                    return;
                }
                // 房间解散时将状态置为false，不再进行自动重连的逻辑
                if (RoomManager.getInstance().isDissolve()) {
                    RoomManager.getInstance().setWhiteBoardReconnectStatus(false);
                    return;
                }

                if(WhiteBoardManager.getInstance().isDisconnectedBySelf()){
                    fl_whiteBoardView.setVisibility(View.GONE);
                    ll_whiteBoard_off_line.setVisibility(View.VISIBLE);
                }
            } else if (join == 0) {
                if (live_progressBar.getVisibility() == View.VISIBLE) {
                    live_progressBar.setVisibility(View.GONE);
                }

                RoomManager.getInstance().setWhiteboardViewCache(whiteboardView);
                // The scene refresh is delayed 300 ms after the join result instead of running at
                // once.
                ResourceUtils.postDelayed(() -> {
                    refreshWhiteBoardScene();
                }, 300);
                // A reconnect started from the offline view brings the board back; an automatic
                // reconnect clears the self-disconnect flag; a first join also loads project
                // resources and shows the portrait bar.
                if (RoomManager.getInstance().getWhiteBoardReconnectStatus()) {
                    ll_whiteBoard_off_line.setVisibility(View.GONE);
                    fl_whiteBoardView.setVisibility(View.VISIBLE);
                    RoomManager.getInstance().setWhiteBoardReconnectStatus(false);
                    TopToastUtils.showMessage("房间重连成功", "success");
                } else if (RoomManager.getInstance().getWhiteBoardIsReconnecting()) {
                    RoomManager.getInstance().setWhiteBoardIsReconnecting(false);
                    // 获取到重连成功，立即设置当前白板处于主动断开链接的状态值为false
                    WhiteBoardManager.getInstance().setDisconnectBySelf(false);
                    TopToastUtils.showMessage("房间已重连", "success");
                } else {
                    TopToastUtils.showMessage("加入房间成功", "success");
                    if (!TextUtils.isEmpty(roomId)) {
                        roomPresenter.getProjectResource(roomId);
                    }
                    // 进入房间后切换竖屏顶部操作栏
                    toggleOperatePanel(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            } else if (join == 2) {
                RoomManager.getInstance().setWhiteBoardIsReconnecting(true);
                TopToastUtils.showMessage("网络不稳定,\r\n正在尝试重新加入房间...");
                WhiteBoardManager.getInstance().reconnect(false, false);
            }
        });
    }

    /**
     * Slides the top bar for the given orientation by its own height over 100 ms, moving the live
     * badge with it (28dp in portrait, 58dp in landscape); e.g. a 120px bar hides by moving 0 to
     * -120. Showing it restarts a 5-second auto-hide timer, removing any earlier one first.
     * Visibility changes only when the animation stops.
     */
    private void toggleOperatePanel(int orientation) {
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (isPortraitOperateVisible()) {
                AnimationHelper.animate(rl_operate_top_por)//
                        .translationY(0, -rl_operate_top_por.getHeight())//
                        .andAnimate(livingMark)//
                        .translationX(ResourceUtils.dp(28), 0)//
                        .duration(100)//
                        .onStop(() -> rl_operate_top_por.setVisibility(View.GONE))//
                        .start();
            } else {
                AnimationHelper.animate(rl_operate_top_por)//
                        .translationY(-rl_operate_top_por.getHeight(), 0)//
                        .andAnimate(livingMark)//
                        .translationX(0, ResourceUtils.dp(28))//
                        .duration(100)//
                        .onStop(() -> rl_operate_top_por.setVisibility(View.VISIBLE))//
                        .start();
                // 5秒后自动隐藏
                ResourceUtils.removeCallbacks(hidePortraitOperateRunnable);
                ResourceUtils.postDelayed(hidePortraitOperateRunnable, 5000);
            }
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (isTopOperateVisible()) {
                AnimationHelper.animate(topLandscapeOperate)//
                        .translationY(0, -topLandscapeOperate.getHeight())//
                        .andAnimate(livingMark)//
                        .translationX(ResourceUtils.dp(58), 0)//
                        .duration(100)//
                        .onStop(() -> topLandscapeOperate.setVisibility(View.GONE))//
                        .start();
            } else {
                AnimationHelper.animate(topLandscapeOperate)//
                        .translationY(-topLandscapeOperate.getHeight(), 0)//
                        .andAnimate(livingMark)//
                        .translationX(0, ResourceUtils.dp(58))//
                        .duration(100)//
                        .onStop(() -> topLandscapeOperate.setVisibility(View.VISIBLE))//
                        .start();
                // 5秒后自动隐藏
                ResourceUtils.removeCallbacks(hideLandscapeOperateRunnable);
                ResourceUtils.postDelayed(hideLandscapeOperateRunnable, 5000);
            }
        }
    }

    /**
     * Slides the panel out by its width; when it stops, the bottom strip's right margin becomes
     * 44dp, compared with 16dp while the panel is shown.
     */
    private void hideSpeakerPanel(RelativeLayout.LayoutParams layoutParams) {
        AnimationHelper.animate(mHorizontalSpeakerRoot)
                .translationX(0, mHorizontalSpeakerRoot.getWidth()).duration(100)
                .onStop(() -> {
                    mHorizontalSpeakerRoot.setVisibility(View.GONE);
                    layoutParams.rightMargin = ResourceUtils.dp(44);
                    li_horizontal_bottom.setLayoutParams(layoutParams);
                }).start();
    }

    private void showSpeakerPanel(RelativeLayout.LayoutParams layoutParams) {
        AnimationHelper.animate(mHorizontalSpeakerRoot)
                .translationX(mHorizontalSpeakerRoot.getWidth(), 0).duration(100)
                .onStop(() -> {
                    mHorizontalSpeakerRoot.setVisibility(View.VISIBLE);
                    layoutParams.rightMargin = ResourceUtils.dp(16);
                    li_horizontal_bottom.setLayoutParams(layoutParams);
                }).start();
    }

    /**
     * Edits the pinned card's existing layout params in place with a left margin of 16dp and the
     * given top margin; it does nothing while nothing is pinned.
     */
    private void setInwallMargin(int topDp) {
        if (inwallComment == null) {
            return;
        }
        ((FrameLayout.LayoutParams) inwallLayout.getLayoutParams()).setMargins(ResourceUtils.dp(16), ResourceUtils.dp(topDp), 0, 0);
    }

    /**
     * Landscape hand-up popup with two modes. With isBroadcasterConfirm the user is answering an
     * acceptance: no pointer, shown at the bottom left and not stored. Otherwise it is an incoming
     * hand-up for an admin, placed above the hand-up icon and stored under the sender id. Both
     * modes set the fullscreen flag again at the end.
     */
    private void showLandscapeHandUpPopup(AgoraMessage message, boolean isBroadcasterConfirm) {
        int[] position = new int[2];
        iv_landscape_hand_up.getLocationOnScreen(position);
        CustomPopupWindow window = new CustomPopupWindow.Builder(this).setContentView(R.layout.hand_up_popup_layout).setwidth(ViewGroup.LayoutParams.WRAP_CONTENT).setheight(ViewGroup.LayoutParams.WRAP_CONTENT).build();
        window.setOutsideTouchable(true);
        window.setFocus(false);
        // Cancel closes this popup and every other landscape hand-up popup still showing.
        window.setOnClickListener(R.id.tv_hand_up_cancel, v -> {
            window.dismiss();
            if (customPopupMap != null && customPopupMap.size() > 0) {
                for (Map.Entry<String, CustomPopupWindow> next : customPopupMap.entrySet()) {
                    if (next.getValue().isShowing()) {
                        next.getValue().dismiss();
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        window.setOnClickListener(R.id.tv_hand_up_confirm, v -> {
            window.dismiss();
            if (isBroadcasterConfirm) {
                RtmManager.instance().sendOrder(message.getSendId(), "toBroadcasterAudienceConfirm", UserManager.getInstance().getName(), null);
            } else {
                RtmManager.instance().sendOrder(message.getSendId(), "toBroadcasterConfirm", UserManager.getInstance().getUserName(), null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView tv_hand_up_name = (TextView) window.getItemView(R.id.tv_hand_up_name);
        TextView tv_want_speech = (TextView) window.getItemView(R.id.tv_want_speech);
        TextView tv_hand_up_confirm = (TextView) window.getItemView(R.id.tv_hand_up_confirm);
        CompanyAvatar ca_hand_up = (CompanyAvatar) window.getItemView(R.id.ca_hand_up);
        ImageView icon_triangle = (ImageView) window.getItemView(R.id.icon_triangle);
        tv_hand_up_name.setText(message.getSendName());
        ca_hand_up.setAvatar(message.getFromUserAvatar(), "");
        // Cutout check: when the spacer width differs from the screen x of the previous-page
        // button, content is shifted, and x is reduced by 4/5 of the status bar height. E.g. icon
        // x 1800, popup 400 and icon width 100 give 1800-200+130 = 1730, less 64 for an 80px
        // status bar; y is the icon's y minus the popup height minus 25dp.
        int startMargin = tv_start_margin.getWidth();
        int[] posi = new int[2];
        tv_pre_ppt.getLocationOnScreen(posi);
        int pre_marign = posi[0];
        if (isBroadcasterConfirm) {
            icon_triangle.setVisibility(View.GONE);
            tv_hand_up_confirm.setText("上去聊两句");
            window.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.START | Gravity.BOTTOM, 0, ResourceUtils.dp(10));
            tv_hand_up_name.setText(message.getSendName());
            tv_want_speech.setText("同意了你的请求");
        } else {
            // 凹形屏时减去头部偏移量
            window.showAtLocation(iv_landscape_hand_up
                    ,
                    Gravity.NO_GRAVITY,
                    position[0] - (window.getPopupWindowWidth() / 2) + (iv_landscape_hand_up.getWidth() * 13 / 10) - (startMargin != pre_marign ? ResourceUtils.getStatusHeight() * 4 / 5 : 0),
                    position[1] - window.getPopupWindowHeight() - ResourceUtils.dip2px(this, 25));
            if (message != null && !TextUtils.isEmpty(message.getSendId())) {
                if (customPopupMap != null) {
                    customPopupMap.put(message.getSendId(), window);
                }
            }
        }
        if (!isFinishing()) {
            // Sets the fullscreen window flag again after the popup is shown; setPortraitScreen
            // clears it.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 点对点邀请
     */
    private void showInviteSpeakPopup(AgoraMessage message) {
        // Landscape invitation to speak, shown at the bottom left. It is modal: outside touches do
        // not close it and it takes focus, so the user must deny or confirm, which sends
        // toBroadcasterAudienceDeny or toBroadcasterAudienceConfirm.
        CustomPopupWindow window = new CustomPopupWindow.Builder(this).setContentView(R.layout.hand_up_popup_layout).setwidth(ViewGroup.LayoutParams.WRAP_CONTENT).setheight(ViewGroup.LayoutParams.WRAP_CONTENT).build();
        window.setOutsideTouchable(false);
        window.setFocus(true);
        window.setOnClickListener(R.id.tv_hand_up_cancel, v -> {
            window.dismiss();
            RtmManager.instance().sendOrder(message.getSendId(), "toBroadcasterAudienceDeny", UserManager.getInstance().getUserName(), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        window.setOnClickListener(R.id.tv_hand_up_confirm, v -> {
            window.dismiss();
            RtmManager.instance().sendOrder(message.getSendId(), "toBroadcasterAudienceConfirm", UserManager.getInstance().getName(), null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView tv_hand_up_name = (TextView) window.getItemView(R.id.tv_hand_up_name);
        TextView tv_want_speech = (TextView) window.getItemView(R.id.tv_want_speech);
        TextView tv_hand_up_confirm = (TextView) window.getItemView(R.id.tv_hand_up_confirm);
        CompanyAvatar ca_hand_up = (CompanyAvatar) window.getItemView(R.id.ca_hand_up);
        ImageView icon_triangle = (ImageView) window.getItemView(R.id.icon_triangle);
        tv_hand_up_name.setText(message.getSendName());
        ca_hand_up.setAvatar(message.getFromUserAvatar(), "");
        icon_triangle.setVisibility(View.GONE);
        tv_hand_up_confirm.setText("上去聊两句");
        tv_want_speech.setText("同意了你的请求");
        window.getPopupWindow().showAtLocation(getWindow().getDecorView(), Gravity.START | Gravity.BOTTOM, 0, ResourceUtils.dp(10));

    }

    /**
     * Any failed permission request shows the same microphone notice, whatever the code.
     */
    @Override
    public void permissionFail(int code) {
        TopToastUtils.showMessage("请在应用管理权限设置中允许麦克风权限,否则可能造成应用意外关闭");
    }

    /**
     * Pins the comment returned by the pinned-comment query; a null result leaves the current
     * state alone.
     */
    @Override
    public void queryInwallCommentResp(CommentBean inwallComment) {
        if (inwallComment == null) {
            return;
        }
        this.inwallComment = inwallComment;
        showInwallComment();
    }

    /**
     * Loads room and user info through the presenter, which answers in roomInfo; without a
     * presenter or room id it only shows a toast.
     */
    public void refreshRoomUsers() {
        if (roomPresenter == null || TextUtils.isEmpty(roomId)) {
            TopToastUtils.showMessage("房间ID为空");
        } else {
            roomPresenter.getRoomAndUserInfo();
        }
    }

    /**
     * Main room setup. It stores the info, access and type flags, then for non-third-party rooms
     * sets online state, poster and hand permission. After refreshing speakers and likes it sets
     * the room up on the first load of an ONLINE room: with access it joins and starts a
     * whiteboard or stream, and without access it shows the locked view. Rooms that are not ONLINE
     * show the ended view.
     */
    @Override
    public void roomInfo(RoomBaseInfoBean info) {

        if (info == null) {
            return;
        }

        roomBaseInfo = info;
        accessed = info.accessed;

        // 缓存观看权限
        RoomManager.getInstance().setLookAccessed(accessed);

        //存储第三方直播标识
        RoomManager.getInstance().setIsThirdPartyLive(info.livePlatformType == 1);

        // The room name and title are set before any branch, so they are right even for locked or
        // ended rooms.
        RoomManager.getInstance().setRoomName(info.liveTheme);
        updateRoomTitle(info);

        needWhiteBoard = info.needWhiteBoard;

        if (!TextUtils.isEmpty(info.roomOwnerUid)) {
            RoomManager.getInstance().setRoomOwnerUserId(info.roomOwnerUid);
        }

        if (roomBaseInfo.livePlatformType == 1) {
            onlineRoom = true;
        } else {
            if ("ONLINE".equals(info.liveRoomType)) {
                onlineRoom = true;
            } else {
                onlineRoom = false;
            }

            // 管理员调整点赞视图边距
            if (RoomManager.getInstance().isAdmin()) {
                // Admins get extra right and bottom margins (12dp, 75dp) on the portrait like
                // animation.
                ResourceUtils.setMargins(favorView, 0, 0, ResourceUtils.dp(12), ResourceUtils.dp(75), -1, -1);
            }

            // 设置白板封面图
            if (!TextUtils.isEmpty(info.posterImgUrl)) {
                // The poster sent to the whiteboard is compressed to 1080 px, and its size is set
                // from the screen width and the box's current height.
                WhiteBoardManager.getInstance().setPoster(ImageUrlUtils.compressAliyunPoster(info.posterImgUrl, 1080, "px"));
            }
            WhiteBoardManager.getInstance().setPosterParam(AppUtils.getScreenWidth(this), whiteBoardRootView.getHeight());
            // 更新举手权限
            RoomManager.getInstance().refreshHandPermission(info, false);
            // Landscape refreshes the hand-up badge at once; portrait gets it through
            // refreshSpeakerList below.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                refreshLandscapeHandNum();
            }
        }
        refreshSpeakerList(); // 刷新连麦列表
        int likeCount = info.likeTotalNumber;
        // A zero total leaves the like counters alone, so no animation plays for an empty count.
        if (likeCount > 0) {
            updateLikeCount(likeCount);
        }
        rl_load_status.setVisibility(View.GONE);
        if ("ONLINE".equals(info.liveRoomType)) {

            // Only the first load sets up tabs, joining and the live view; later refreshes only
            // update the info, likes and apply button.
            if (initialLoad) {
                initialLoad = false;
                if (info.accessed) {
                    RoomManager.getInstance().setRoomId(roomId);
                    setupTabs(true, !AppUtils.isListEmpty(info.projectName));
                    // No joined live yet: ask the server to join (action 1) and record the live
                    // id. Already joined: restart the one-minute verification check for users
                    // without identity, as long as fewer than 3 dialogs have been shown.
                    if (TextUtils.isEmpty(RoomManager.getInstance().getLiveId())) {
                        roomPresenter.JoinOrLeaveRoom(Integer.parseInt(roomId), 1);
                        RoomManager.getInstance().setLiveId(info.liveId);
                    } else if (UserManager.getInstance().noIdentity() && UserManager.getInstance().getTemporaryIdentity() == 0
                            && RoomManager.getInstance().getIdentificationDialogTimes() < 3) {
                        // 从直播间重新获取信息的时候需要判断用户是否需要实名认证
                        RoomManager.getInstance().setShowIdentificationDialogTimes(0);
                        // 开始计时,一分钟后进行弹窗检测
                        RoomManager.getInstance().startLiveUnIdentificationCountDown(60*1000);
                    }

                    // Whiteboard rooms show the poster and spinner until the board is ready. With
                    // no cached view a fresh room token is requested and the join callbacks
                    // continue setup; with a cached view the scene is refreshed at once.
                    if (info.needWhiteBoard) {
                        RequestOptions requestOptions = new RequestOptions().centerCrop().error(R.drawable.icon_img_error);
                        Glide.with(mContext).load(info.getCompressPoster(210)).apply(requestOptions).into(iv_no_permission_post);
                        iv_no_permission_post.setVisibility(View.VISIBLE);
                        live_progressBar.setVisibility(View.VISIBLE);
                        // 重新判断是否有白板缓存
                        if (RoomManager.getInstance().getWhiteboardViewCache() == null) {
                            Logger.d("RoomLiveActivity_join:本地白板view缓存为空,使用创建的白板view去初始化WhiteSdk");
                            RoomManager.getInstance().refreshNetLessRoomToken(false, RoomManager.getInstance().getLiveId());
                        } else {
                            iv_no_permission_post.setVisibility(View.GONE);
                            live_progressBar.setVisibility(View.GONE);
                            refreshWhiteBoardScene();
                            roomPresenter.getProjectResource(roomId);
                            toggleOperatePanel(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                    } else {
                        // Third-party rooms with an active stream replace any cached player and
                        // play the stream URL; without a stream only the top bar is shown.
                        if (info.livePlatformType == 1) {
                            if (info.pushStreamStatus == 1) {
                                RoomManager.getInstance().setIsThirdLiving(true);
                                live_progressBar.setVisibility(View.VISIBLE);
                                if (RoomManager.getInstance().getExoPlayerViewCache() != null) {
                                    // 主动销毁
                                    RoomManager.getInstance().getExoPlayerViewCache().release();
                                }
                                RoomManager.getInstance().setExoPlayerViewCache(null);
                                playHlsStream(info.playStreamUrl);
                            } else {
                                toggleOperatePanel(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            }
                        }else{
                            roomPresenter.getProjectResource(roomId);
                            ll_operate_top_1.setVisibility(View.GONE);
                            toggleOperatePanel(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }
                        // Non-whiteboard rooms always drop to the poster; for a playing stream
                        // onIsPlayingChanged hides it again.
                        showPosterPlaceholder();
                    }
                    roomPresenter.queryInwallComment();
                } else {
                    // 没有观看权限
                    setupTabs(false, !AppUtils.isListEmpty(info.projectName));
                    // Without access the RTM channel is left and the locked view shows the
                    // server's reason; access code 6 turns the apply button into "go verify".
                    RtmManager.instance().leaveChannel();
                    showPosterPlaceholder();
                    rl_live_locked.setVisibility(View.VISIBLE);
                    ll_operate_top_1.setVisibility(View.GONE);
                    no_permission_desc.setText(info.accessReason);
                    roomBottomView.setVisibility(View.GONE);
                    tv_bottom_apply.setVisibility(View.VISIBLE);
                    if (info.accessCode == 6) {
                        tv_bottom_apply.setText("去认证");
                    }
                }
            }
            // 已申请时更新申请按钮状态
            if (info.examineType == 1) {
                // examineType 1 means an application is already pending, so the apply button is
                // disabled and greyed.
                tv_bottom_apply.setClickable(false);
                tv_bottom_apply.setEnabled(false);
                tv_bottom_apply.setText("已申请");
                tv_bottom_apply.setBackground(ResourceUtils.getDrawable(R.drawable.bg_b3c1d6_r_2));
            }

        } else {

            // Any liveRoomType other than ONLINE is shown as ended, with no bottom bar or apply
            // button.
            showPosterPlaceholder();
            rl_live_locked.setVisibility(View.VISIBLE);
            no_permission_desc.setText("直播已结束，请返回列表查看更多");
            roomBottomView.setVisibility(View.GONE);
            tv_bottom_apply.setVisibility(View.GONE);

            // 通知刷新直播列表
            EventBus.getDefault().post(new CallResult(6004));

        }
    }

    /**
     * After saving a hand-up: when RoomManager says to send it, the user list is taken from the
     * user tab, the identity countdown stops and a temporary-identity user may get the prompt. If
     * the room owner's uid is not in the list, a notice says the admin is offline and the flow
     * stops; otherwise the room info is reloaded. Otherwise the hand-up is sent to the admin list.
     */
    @Override
    public void saveHandUpSuccess() {
        if (RoomManager.getInstance().isSendHandUpMessage()) {
            if (fragments != null && fragments.size() > 0 && fragments.get(0) != null && fragments.get(0) instanceof RoomLiveUserListFragment) {
                userList = ((RoomLiveUserListFragment) fragments.get(0)).getUserList();
            }
            if (roomBaseInfo != null && userList != null) {
                RoomManager.getInstance().removeIdentityCountDown();
                if (UserManager.getInstance().getTemporaryIdentity() != 0) {
                    if (RoomManager.getInstance().needShowIdentityWindow()) {
                        EventBus.getDefault().post(new CallResult("EVENT_SHOW_ROOM_IDENTITY_NORMAL"));
                    }
                }
                // 查询管理员是否在线
                if (Stream.of(userList).filter(sendUser -> !TextUtils.isEmpty(sendUser.uid) && sendUser.uid.equals(roomBaseInfo.roomOwnerUid)).findFirst().isEmpty()) {
                    // 管理员不在线时提示
                    Dialog dialog = DialogUtils.getInstance().createIosStyleMessageDialog(RoomLiveActivity.this, "温馨提示",
                            "当前管理员不在线，待管理员回到直播间后再试", "确定", "", (v) -> {
                                DialogUtils.getInstance().cancelDialog();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                    // Shows the notice only when it is not already showing; an open notice is
                    // closed instead.
                    if (dialog != null && !dialog.isShowing()) {
                        dialog.show();
                    } else {
                        DialogUtils.getInstance().cancelDialog();
                    }
                    return;
                }
            }
            roomPresenter.getRoomInfo();
        } else {
            RoomManager.getInstance().sendHandUpToAdminList();
        }
    }

    /**
     * Reverse of enterLandscapeMode: hides the landscape bars and speaker panel, restores the 16:9
     * box and the portrait areas, slides the badge back, shows the system bars, then requests
     * portrait and clears fullscreen.
     */
    public void setPortraitScreen() {
        topLandscapeOperate.setVisibility(View.GONE);
        mLandscapeOperate.setVisibility(View.GONE);
        tv_start_margin.setVisibility(View.GONE);
        view_live_balance.setVisibility(View.GONE);
        setWhiteBoardHeight(AppUtils.getScreenWidth(this) * 9 / 16);
        if (mHorizontalSpeakerRoot.getVisibility() == View.VISIBLE) {
            mHorizontalSpeakerRoot.setVisibility(View.GONE);
        }
        rl_horizontal_speaker_control.setVisibility(View.GONE);
        ll_bottom_root_view.setVisibility(View.VISIBLE);
        coordinator_container.setVisibility(View.VISIBLE);
        if (rl_operate_top_por.getVisibility() == View.GONE) {
            AnimationHelper.animate(livingMark)//
                    .translationX(ResourceUtils.dp(28), 0) // 红点跟随动画
                    .duration(100) //
                    .start();
        }
        if (topLandscapeOperate.getVisibility() == View.VISIBLE) {
            AnimationHelper.animate(livingMark)//
                    .translationX(ResourceUtils.dp(58), 0) // 红点跟随动画
                    .duration(100) //
                    .start();
        }
        ResourceUtils.showNavigationBarStatusBar(RoomLiveActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * During the first load an error replaces the screen with the error page, choosing an offline
     * or request-failed message; later errors only show a toast.
     */
    @Override
    public void showErrorInfo(String error) {
        if (initialLoad) {
            tv_error_info.setText(!NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败");
            rl_load_status.setVisibility(View.GONE);
            iv_error_back.setVisibility(View.VISIBLE);
            ll_error_layout.setVisibility(View.VISIBLE);
        } else {
            TopToastUtils.showMessage(error);
        }
    }

    @Override
    public void showErrorPage(String successMsg) {
        if (!TextUtils.isEmpty(successMsg)) {
            TopToastUtils.showMessage(successMsg);
        }
    }

    /**
     * Shows the floating window titled with the room theme, with this activity handling both its
     * close and tap callbacks.
     */
    public void showFloatingWindow() {
        FloatingWindowManager.getInstance()//
                .setTitle(liveTitle) //
                .setContext(this) //
                .setOnClickCloseListener(this)//
                .setOnClickWindowListener(this)//
                .showFloatingWindow();
    }

    @Override
    public void showSuccessInfo(String success) {
        super.showSuccessInfo(success);
    }

    /**
     * Status 0 means the application went through: the button locks into the applied state and an
     * event announces it; any other status only shows the message.
     */
    @Override
    public void subscribeLiveRes(int status, String msg) {
        dismissLoadDialog();
        if (status == 0) {
            tv_bottom_apply.setClickable(false);
            tv_bottom_apply.setEnabled(false);
            tv_bottom_apply.setText("已申请");
            tv_bottom_apply.setBackground(ResourceUtils.getDrawable(R.drawable.bg_b3c1d6_r_2));
            EventBus.getDefault().post(new CallResult(6003));
            TopToastUtils.showMessage(msg, "success");

        } else {
            TopToastUtils.showMessage(msg);
        }
    }

    /**
     * A target of 0 stands for the user's own tap and only plays the portrait animation; any other
     * target raises the server total to it but never lowers it. Then every like counter is
     * refreshed. The landscape label becomes visible only when likeTotalNumber is at least 2; e.g.
     * 1 keeps it hidden.
     */
    private void updateLikeCount(int targetCount) {
        if (roomBaseInfo == null) {
            return;
        }
        // 自己点的赞为0
        if (targetCount == 0) {
            favorView.addFavor();
        } else {
            if (roomBaseInfo.likeTotalNumber < targetCount) {
                roomBaseInfo.likeTotalNumber = targetCount;
            }
        }
        roomBottomView.setFavorCount(getTotalLikeCount());
        tv_landscape_thumb_num.setText(AppUtils.formatLike(String.valueOf(getTotalLikeCount())));
        if (roomBaseInfo.likeTotalNumber - 1 > 0) {
            tv_landscape_thumb_num.setVisibility(View.VISIBLE);
        }
        if (moreOperatePopup != null && moreOperatePopup.isShowing()) {
            moreOperatePopup.setData(getTotalLikeCount());
        }
    }

    /**
     * Hides the card and forgets the comment, so cancel events for it are ignored afterwards.
     */
    private void hideInwallComment() {
        inwallLayout.setVisibility(View.GONE);
        inwallComment = null;
    }

    /**
     * Sets the live box height to one pixel less than the value given; e.g. 607 gives 606.
     */
    private void setWhiteBoardHeight(int videoHeight) {
        ViewGroup.LayoutParams videoLayoutParams = whiteBoardRootView.getLayoutParams();
        videoLayoutParams.height = videoHeight - 1;
        whiteBoardRootView.setLayoutParams(videoLayoutParams);
    }

    /**
     * Builds the intent for a room and live; String.valueOf turns a null room id into the text
     * "null".
     */
    public static Intent getIntent(Context context, String roomId, String liveId) {
        return new Intent(context, RoomLiveActivity.class)
                //
                .putExtra(ROOM_ID, String.valueOf(roomId))
                //
                .putExtra(LIVE_ID, liveId);
    }

    /**
     * The text is saved even when closing, so a rotation can show it again; it goes into the
     * container for the current orientation and hides the other one.
     */
    private void showIdentityTip(String tip) {
        this.identityTip = tip;
        if (activityFinished()) {
            return;
        }
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            tv_live_identity_content.setText(identityTip);
            fl_identity_root.setVisibility(View.VISIBLE);
            fl_land_identity_root.setVisibility(View.GONE);
        } else {
            tv_live_land_identity_content.setText(identityTip);
            fl_land_identity_root.setVisibility(View.VISIBLE);
            fl_identity_root.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the tabs: details always, related projects when there are project names, comments
     * only with viewing permission. E.g. no access with projects gives two tabs and shows the
     * strip; no access and no projects gives only details and hides the strip. The off-screen
     * limit equals the tab count, so every page stays loaded.
     */
    private void setupTabs(boolean hasLiveViewerPermission, boolean hasProject) {
        tabTitles = new ArrayList<>(Arrays.asList("直播详情"));
        fragments.clear();
        fragments.add(createUserListFragment(roomBaseInfo));

        if (hasProject) {
            tabTitles.add("相关项目");
            fragments.add(LiveRelatedProjectFragment.instance(roomId));
        }

        if (hasLiveViewerPermission) {
            tabTitles.add("互动精选");
            fragments.add(LiveCommentFragment.instance(false));
        }

        tabPagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        vpContainer.setAdapter(tabPagerAdapter);

        tabPagerSlide.setViewPager(vpContainer);
        tabPagerSlide.setVisibility(hasLiveViewerPermission || hasProject ? View.VISIBLE : View.GONE);
        vpContainer.setOffscreenPageLimit(tabTitles.size());
    }

    private Fragment createUserListFragment(RoomBaseInfoBean infoBean) {
        return RoomLiveUserListFragment.newInstance(infoBean);
    }

    /**
     * Applies role-based layout. liveUserType 1 gets a 120dp bottom strip with a 50dp left margin,
     * and 2 gets 60dp with 110dp; both hide the hand-up icon. Admins get hand-up, review and more
     * but no invite or like; others get question and like, and invite only when joinRoomType is 0.
     * Third-party rooms then get the reduced bottom bar.
     */
    private void updateUserPermissions(LiveCurrentUserBean currentUser) {
        if (currentUser == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(li_horizontal_bottom.getLayoutParams());
        if (currentUser.liveUserType == 1) {
            layoutParams.setMargins(ResourceUtils.dip2px(this, 50), ResourceUtils.dip2px(this, 17), ResourceUtils.dip2px(this, 20), 0);
            layoutParams.width = ResourceUtils.dip2px(this, 120);
            iv_landscape_hand_up.setVisibility(View.INVISIBLE);
            li_horizontal_bottom.setLayoutParams(layoutParams);
        } else if (currentUser.liveUserType == 2) {
            layoutParams.setMargins(ResourceUtils.dip2px(this, 110), ResourceUtils.dip2px(this, 17), ResourceUtils.dip2px(this, 20), 0);
            layoutParams.width = ResourceUtils.dip2px(this, 60);
            iv_landscape_hand_up.setVisibility(View.INVISIBLE);
            li_horizontal_bottom.setLayoutParams(layoutParams);
        }
        // 频道内身份管理员
        if (RoomManager.getInstance().isAdmin()) {
            if (iv_landscape_hand_up.getVisibility() == View.INVISIBLE) {
                iv_landscape_hand_up.setVisibility(View.VISIBLE);
            }
            roomBottomView.syncBottomExamineButton(true);
            roomBottomView.syncBottomMoreOperateButton(true);
            roomBottomView.syncBottomInviteButton(false);
            roomBottomView.syncBottomFavorButton(false);
        } else {
            // 频道内身份观众
            if (roomBaseInfo.joinRoomType == 0) {
                roomBottomView.syncBottomInviteButton(true);
            }
            roomBottomView.syncBottomQuestionButton(true);
            roomBottomView.syncBottomFavorButton(true);
        }
        // The mic icon shows only for speakers, with the closed icon while muted.
        iv_landscape_speak.setVisibility(UserManager.getInstance().isSpeaker() ? View.VISIBLE : View.INVISIBLE);
        if (UserManager.getInstance().isMute()) {
            iv_landscape_speak.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_white_wheat_close));
        } else {
            iv_landscape_speak.setImageDrawable(ResourceUtils.getDrawable(R.drawable.icon_white_board_microphone));
        }
        if (roomBaseInfo.likeTotalNumber > 1) {
            tv_landscape_thumb_num.setText(AppUtils.formatLike(String.valueOf(getTotalLikeCount())));
            tv_landscape_thumb_num.setVisibility(View.VISIBLE);
        }
        if (RoomManager.getInstance().isThirdPartyLive()) {
            setupLandscapeBottomBar();
        }
    }

    /**
     * Updates the page counter only for a PPT scene that lists its scenes; e.g. index 0 of 5 shows
     * "1/5".
     */
    @SuppressLint("DefaultLocale")
    private void updatePptPage(SceneState sceneState) {
        if (sceneState.getScenes() != null && WhiteBoardManager.getInstance().isPPtScene()) {
            pptCurrentIndex = sceneState.getIndex();
            Logger.d("ppt_index:" + pptCurrentIndex);
            pptPageCount = sceneState.getScenes().length;
            Logger.d("ppt_length:" + pptPageCount);
            tv_ppt_page.setText(String.format("%d/%d", pptCurrentIndex + 1, pptPageCount));
        }
    }

    /**
     * Plays an HLS live stream; an empty URL ends with a toast. Every call builds a new player,
     * caches it in RoomManager and replaces the media session, then seeks to 0 and starts. Taps on
     * the player toggle the top bar. The player listener handles buffering, ready, end and idle
     * states and offers a retry that calls this method again with the same URL.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void playHlsStream(String hlsUrl) {
        if (TextUtils.isEmpty(hlsUrl)) {
            TopToastUtils.showMessage("直播加入失败");
            live_progressBar.setVisibility(View.GONE);
            return;
        }
        ll_operate_top_1.setVisibility(View.VISIBLE);
        exoplayer_view.setVisibility(View.VISIBLE);
        // 创建播放器
        exoPlayer = new SimpleExoPlayer.Builder(mContext.getApplicationContext()).build();
        // The cache lets other paths, such as the stream-stop events and the idle state, release
        // this player.
        RoomManager.getInstance().setExoPlayerViewCache(exoPlayer);
        //设置播放属性
        exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
        // Passing true makes the player handle audio focus itself; data is fetched with a user
        // agent built from the app name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, mContext.getString(R.string.app_name)));
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(hlsUrl));

        //播放源加入到播放器
        exoPlayer.prepare(mediaSource);

        // 媒体会话
        if (mediaSession != null) {
            // A new media session replaces the old one, whose callbacks still point at the
            // exoPlayer field.
            mediaSession.release();
        }
        mediaSession = new MediaSessionCompat(this, TAG);
        mediaSession.setMediaButtonReceiver(null);
        // Declares play, pause, skip-previous and play-pause as supported; the callback only
        // handles play and pause by toggling playWhenReady.
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder().setActions(PlaybackStateCompat.ACTION_PLAY
                //
                | PlaybackStateCompat.ACTION_PAUSE
                //
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                //
                | PlaybackStateCompat.ACTION_PLAY_PAUSE);
        mediaSession.setPlaybackState(stateBuilder.build());
        mediaSession.setCallback(new MediaSessionCompat.Callback() {

            @Override
            public void onPlay() {
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(true);
                }
            }

            @Override
            public void onPause() {
                if (exoPlayer != null) {
                    exoPlayer.setPlayWhenReady(false);
                }
            }
        });

        exoplayer_view.requestFocus();
        exoplayer_view.setPlayer(exoPlayer);

        //自定义播放控制类
        exoPlayerHelper = new ExoPlayerControl(exoPlayer);

        // 开始播放
        exoPlayerHelper.seekTo(0);
        exoPlayerHelper.start();

        //视频view，触摸事件获取
        exoplayer_view.setOnTouchListener(new OnSwipeTouchListener(this) {

            @Override
            public void onClick() {
                super.onClick();
                toggleOperatePanel(getRequestedOrientation());
            }
        });

        // Idle releases the cached player and, while RoomManager still marks third-party live as
        // on and the screen is open, offers a retry that first checks both network sources.
        exoPlayer.addListener(new Player.EventListener() {

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                live_progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        Log.d(TAG, "onBuffering: ");
                        live_progressBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        Log.d(TAG, "start: ");
                        toggleOperatePanel(getRequestedOrientation());
                        break;
                    case Player.STATE_ENDED:
                        live_progressBar.setVisibility(View.GONE);
                        break;
                    case Player.STATE_IDLE:
                        if (RoomManager.getInstance().getExoPlayerViewCache() != null) {
                            RoomManager.getInstance().getExoPlayerViewCache().release();
                        }
                        RoomManager.getInstance().setExoPlayerViewCache(null);

                        if (!RoomManager.getInstance().isThirdLiving()) {
                            return;
                        }
                        if (RoomLiveActivity.this.isFinishing()) {
                            return;
                        }

                        DialogUtils.getInstance().createIosStyleMessageDialog(RoomLiveActivity.this, "直播出现异常", "请尝试重新连接", "重新加入", "取消",
                                v -> {

                                    Observable.just("").map((x) -> {
                                                boolean systemNet = UdeskUtils.isNetworkConnected(RoomLiveActivity.this);
                                                boolean appNet = AppUtils.isNetOnline();
                                                return systemNet && appNet;
                                            }).compose(RxSchedulers.switchSchedulers())//
                                            .compose(bindUntilEvent(ActivityEvent.DESTROY))//
                                            .subscribe(hasNet -> {
                                                if (hasNet) {
                                                    playHlsStream(hlsUrl);
                                                    DialogUtils.getInstance().cancelDialog();
                                                } else {
                                                    TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                                                }
                                            }, e -> {
                                                TopToastUtils.showMessage(getString(R.string.udesk_has_wrong_net));
                                            });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }).show();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // While playing the poster and spinner are hidden; when playback stops the poster
                // returns, and RoomManager's playing flag follows.
                if (isPlaying) {
                    iv_no_white_board_post.setVisibility(View.GONE);
                    live_progressBar.setVisibility(View.GONE);
                } else {
                    iv_no_white_board_post.setVisibility(View.VISIBLE);
                }
                RoomManager.getInstance().setPlaying(isPlaying);
            }
        });
    }

    /**
     * 更新房间标题和头部信息
     */
    @SuppressLint("DefaultLocale")
    private void updateRoomTitle(RoomBaseInfoBean info) {
        // Builds the intro line as one span: an optional experience badge image over its first two
        // characters, the theme in bold, "详情" with a rounded blue background and click target,
        // then two spaces with the arrow on the last. E.g. theme "AI" gives "AI详情  " (length 6):
        // bold 0-2, background 2-4, click 2-6, arrow 5-6.
        if (!TextUtils.isEmpty(info.liveTheme) && info.liveTheme.length() > 0) {
            RoomManager.getInstance().setRoomTitleText(toolbar_title_up, info.liveType);
            tv_landscape_live_title.setText(info.liveTheme);
            String introduce = "";
            final SpannableString span;
            if (info.experienceStatus) {
                live_share.setVisibility(View.GONE);
                introduce = "体验 " + info.liveTheme;
                // Experience rooms prefix "体验 " and lay the badge image over its first two
                // characters; introduce includes the prefix, so the bold and detail spans move
                // with it.
                span = new SpannableString("体验 " + info.liveTheme + "详情  ");
                Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_experience_live_detail);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 0);
                span.setSpan(imageSpan, 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                introduce = info.liveTheme;
                span = new SpannableString(info.liveTheme + "详情  ");
            }


            //设置Drawable
            Drawable drawable = ResourceUtils.getDrawable(R.drawable.icon_white_board_detail_arrow);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int spanLenth = span.length();
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

            span.setSpan(imageSpan, spanLenth - 1, spanLenth, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            //设置圆角背景
            span.setSpan(new RoundedBackgroundSpan(ResourceUtils.sp(14), ResourceUtils.getColor(R.color.color_3e74ca), ResourceUtils
                    .dp(4)), introduce.length(), introduce.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Tapping the detail text opens the room guide; the underline a ClickableSpan normally
            // draws is turned off.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                @SensorsDataInstrumented
                public void onClick(@androidx.annotation.NonNull View v) {
                    RoomManager.getInstance().showLiveGuide(info, RoomLiveActivity.this);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

                @Override
                public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            };

            span.setSpan(clickableSpan, introduce.length(), introduce.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            span.setSpan(styleSpan, 0, introduce.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_introduce_title.setLongClickable(false);
            // LinkMovementMethod is required for the ClickableSpan to receive taps; long click is
            // turned off so text selection does not start.
            tv_introduce_title.setMovementMethod(LinkMovementMethod.getInstance());
            tv_introduce_title.setLongClickable(false);
            tv_introduce_title.setText(span);

            // Start time is shown as the formatted date, then HH:mm, then the "starts" suffix.
            tv_time_start.setText(String.format("%s %s 开播", TimeUtils.parseTimeyyyyXMMXdd(info.preStartTime), TimeUtils
                    .parseTimeHHmm(info.preStartTime)));
            tv_people_watched.setText(String.format("%d 人围观", info.watchNumber));
            liveTitle = info.liveTheme;
        }
    }

    @Override
    public void OnSelectDone() {
    }

    /**
     * Screen id used for all click tracking here and passed to the identification dialog.
     */
    @Override
    public String getScreenUrl() {
        return "exampleapp://live_broadcasting";
    }

    /**
     * Layout whose views the ButterKnife fields above are bound from.
     */
    @Override
    protected int provideLayoutId() {
        return R.layout.activity_room_live_layout;
    }
}
