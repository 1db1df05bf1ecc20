/*
 * Plays back a recorded live room, either as ExoPlayer video or as a whiteboard SDK replay, and
 * drives the surrounding controls, tabs, likes, sharing and room membership. Startup asks the
 * presenter for room data, and roomInfo then picks a path. With an mp4 record and publishStatus 1
 * it plays video. Whiteboard rooms refresh a token and wait for an EVENT_REPLAY bus event. Other
 * rooms play the audio or watch URL. Player callbacks feed back into the seek bar, play button and
 * loading spinner. RoomManager is a shared singleton that holds the cached player, view, listener,
 * ids and the playing flag, so a reopened screen can pick up a running replay. Leaving goes
 * through JoinOrLeaveRoom with type 2, and its result callback closes the screen.
 */
package com.ixratia.investment.module.live.ui.activity;
import com.ixratia.investment.utils.ToastUtils;

import com.orhanobut.logger.Logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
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
import com.ixratia.investment.live.view.RoomView;
import com.ixratia.investment.live.room.RoomManager;
import com.ixratia.investment.live.room.RtmManager;
import com.ixratia.investment.live.room.WhiteBoardManager;
import com.ixratia.investment.module.live.model.ProjectSetList;
import com.ixratia.investment.module.live.model.ProjectSetResourceBean;
import com.ixratia.investment.module.live.model.RoomBaseInfoBean;
import com.ixratia.investment.module.live.model.RoomBaseUserInfoBean;
import com.ixratia.investment.module.live.model.SendMessageUserVo;
import com.ixratia.investment.module.live.presenter.RoomPresenter;
import com.ixratia.investment.module.live.ui.fragment.AskQuestionDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveCommentFragment;
import com.ixratia.investment.module.live.ui.fragment.LiveRelatedProjectFragment;
import com.ixratia.investment.module.live.ui.fragment.ProjectSetDialogFragment;
import com.ixratia.investment.module.live.ui.fragment.RoomLiveUserListFragment;
import com.ixratia.investment.module.live.ui.fragment.WonderfulExpressDialogFragment;
import com.ixratia.investment.module.live.ui.listener.ReplayListener;
import com.ixratia.investment.module.live.ui.listener.ReplayPlayerListener;
import com.ixratia.investment.module.live.ui.view.CustomPopupWindow;
import com.ixratia.investment.module.live.ui.view.TickSeekBar;
import com.ixratia.investment.module.live.ui.view.likeView.KsgLikeView;
import com.ixratia.investment.module.live.ui.view.FloatingWindowManager;
import com.ixratia.investment.module.live.ui.view.AnimationHelper;
import com.ixratia.investment.module.profile.base.BasePayActivity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.ExoPlayerControl;
import com.ixratia.investment.utils.ActivityStackManager;
import com.ixratia.investment.utils.ImageUrlUtils;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.share.ShareManager;
import com.ixratia.investment.utils.CenteredImageSpan;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.NetworkUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.utils.status.StatusBarUtils;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.dialog.ShareFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.herewhite.sdk.Displayer;
import com.herewhite.sdk.Player;
import com.herewhite.sdk.WhiteSdk;
import com.herewhite.sdk.WhiteboardView;
import com.herewhite.sdk.domain.AnimationMode;
import com.herewhite.sdk.domain.PlayerConfiguration;
import com.herewhite.sdk.domain.PlayerPhase;
import com.herewhite.sdk.domain.PlayerState;
import com.herewhite.sdk.domain.Promise;
import com.herewhite.sdk.domain.SDKError;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's RoomView, as the sink for both player engines' callbacks through
 * ReplayListener, and as the listener for floating-window and dialog selections, so most of its
 * public methods are entered from outside rather than called internally.
 */
public class RoomReplayActivity extends BasePayActivity implements View.OnClickListener, RoomView,
        ReplayListener, WeChatCallback, FloatingWindowManager.CloseClickListener, FloatingWindowManager.WindowClickListener,
        ProjectSetDialogFragment.OnSelectDoneListener, WonderfulExpressDialogFragment.OnSelectTickListener, ScreenAutoTracker {
    private static final String TAG = RoomReplayActivity.class.getSimpleName();
    @BindView(R.id.coordinator_container)
    CoordinatorLayout coordinator_container;
    @BindView(R.id.rl_operate_top_land)
    RelativeLayout rl_operate_top_land;
    @BindView(R.id.rl_load_status)
    RelativeLayout rl_load_status;
    @BindView(R.id.rl_operate_top_por)
    LinearLayout rl_operate_top_por;
    @BindView(R.id.rl_live_locked)
    RelativeLayout rl_live_locked;
    @BindView(R.id.ll_operate_bottom)
    LinearLayout ll_operate_bottom;
    @BindView(R.id.view_replay_balance_1)
    View view_replay_balance_1;
    @BindView(R.id.view_replay_balance_2)
    View view_replay_balance_2;
    @BindView(R.id.tab_pager_slide)
    PagerSlidingTabStrip tabPagerSlide;
    @BindView(R.id.vp_container)
    ViewPager vpContainer;
    @BindView(R.id.progressBar)
    MaterialProgressBar progressBar;
    @BindView(R.id.toolbar_title_up)
    TextView toolbar_title_up;
    @BindView(R.id.white_board_bottom_line)
    View white_board_bottom_line;
    @BindView(R.id.tv_landscape_replay_title)
    TextView tv_landscape_replay_title;
    @BindView(R.id.ll_replay_view)
    LinearLayout ll_replay_view;
    @BindView(R.id.rl_operate_bottom_stable)
    RelativeLayout rl_operate_bottom_stable;
    @BindView(R.id.no_permission_desc)
    TextView no_permission_desc;
    @BindView(R.id.iv_no_permission_post)
    ImageView iv_no_permission_post;
    @BindView(R.id.iv_no_need_white_board_post)
    ImageView iv_no_need_white_board_post;
    @BindView(R.id.ll_full_replay)
    LinearLayout ll_full_replay;
    @BindView(R.id.whiteBoardReplayRoot)
    LinearLayout whiteBoardReplayRoot;
    @BindView(R.id.iv_replay_hot_spot)
    ImageView iv_replay_hot_spot;
    @BindView(R.id.tv_bottom_apply)
    TextView tv_bottom_apply;
    @BindView(R.id.exoplayer_view)
    PlayerView exoplayer_view;
    @BindView(R.id.ll_error_layout)
    LinearLayout ll_error_layout;
    @BindView(R.id.ll_error_root)
    LinearLayout ll_error_root;
    @BindView(R.id.tv_error_info)
    TextView tv_error_info;
    @BindView(R.id.iv_replay_thumb)
    ImageView iv_replay_thumb;
    @BindView(R.id.live_favor_view)
    KsgLikeView favorView;
    @BindView(R.id.tv_replay_thumb_num)
    TextView tv_favor_num;
    @BindView(R.id.ll_replay_favor)
    LinearLayout ll_replay_favor;
    @BindView(R.id.iv_replay_play_or_stop)
    ImageView mPlayOrPauseButton;
    @BindView(R.id.player_seek_bar)
    TickSeekBar mSeekBar;
    @BindView(R.id.cm_replay_current_progress)
    TextView mCurrentProgressTime;
    @BindView(R.id.tv_replay_total_progress)
    TextView mTotalProgressTime;
    @BindView(R.id.live_share)
    ImageView live_share;
    @BindView(R.id.tv_people_watched)
    TextView tv_people_watched;
    @BindView(R.id.tv_introduce_title)
    TextView tv_introduce_title;
    @BindView(R.id.tv_time_start)
    TextView tv_time_start;
    @BindView(R.id.chat_more)
    ImageView chatMore;
    /**
     * True while the user drags the seek bar. While set, progress callbacks leave the bar alone
     * and auto-hide timers skip hiding. It is cleared by onSeekProcessed, by the whiteboard
     * entering playing and by ExoPlayer buffering.
     */
    private boolean isSeeking = false;
    /**
     * Finger-down position on the whiteboard, compared with the finger-up position to tell a tap
     * from a drag.
     */
    private float touchDownX;
    private float touchDownY;
    private float touchUpX = 0;
    private float touchUpY = 0;
    /**
     * Whiteboard replay length in milliseconds, read in setupProgressControls. Zero or less means
     * no player yet, and progress updates are skipped.
     */
    private long whiteboardDuration;
    private List<String> tabTitles;
    /**
     * leaveRequested marks that back or a close event asked to leave. resumeAfterSeek is raised by
     * every seekTo and consumed by the next playing phase.
     */
    private boolean leaveRequested,  resumeAfterSeek = false;
    private TabFragmentAdapter pagerAdapter;
    /**
     * Makes the first playing phase of the whiteboard show the controls and reset the time text.
     * The error retry button sets it back to true.
     */
    private boolean firstPlay = true;
    /**
     * Set when the user restarts an ended whiteboard replay, so the next playing phase resets the
     * current time text to zero.
     */
    private boolean restartRequested = false;
    private Player whiteboardPlayer;
    private WhiteboardView whiteboardView;
    /**
     * The room's highlight moments with their positions filled in by updateTickDots. This is the
     * same list object as roomBaseInfo.dots, not a copy.
     */
    private List<SendMessageUserVo> tickDots;
    /**
     * Like presses are counted in pendingLikeCount and sent in one batch every 3 seconds by
     * likeCommitRunnable. likeTimerStarted keeps the repeating task from being started twice.
     */
    private Runnable likeCommitRunnable;
    private Handler likeHandler;
    private boolean likeTimerStarted = false;
    private RoomPresenter roomPresenter;
    private CustomPopupWindow tickPopup;
    /**
     * Media URL of the recording. The whiteboard replay attaches it as its media track, and the
     * video path falls back to it.
     */
    private String watchVideoUrl;
    private List<Fragment> fragments = new ArrayList<>();
    private RoomBaseInfoBean roomBaseInfo;
    private RoomBaseUserInfoBean roomUserInfo;
    private String liveId;
    private int pendingLikeCount;
    /**
     * Last requested seek target in milliseconds. When ExoPlayer becomes ready again after the
     * end, it seeks back here.
     */
    private long seekPosition;
    /**
     * ExoPlayer media length in milliseconds, as reported by ExoPlayerControl. Progress is a
     * percentage of this value.
     */
    private long exoDuration;
    private String roomId;
    ReplayPlayerListener replayPlayerListener;
    /**
     * Wrapper over exoPlayer used for start, pause and seek. It is only created when a new
     * ExoPlayer is built, so it stays null when a cached player is reused.
     */
    private ExoPlayerControl videoPlayer;
    /**
     * Mirrors ExoPlayer's isPlaying callback and gates every progress update, so a paused player
     * does not move the bar.
     */
    private boolean isExoPlaying;
    /**
     * Main-thread handler that runs progressRunnable. A message whose what equals seekMessageWhat,
     * sent when playback ends, also removes the pending progress task. Returning false lets the
     * default handling continue.
     */
    private Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (exoPlayer != null && isExoPlaying) {
                updateExoProgress(exoPlayer.getCurrentPosition());
            }
            if (msg.what == seekMessageWhat) {
                if (progressHandler != null) {
                    progressHandler.removeCallbacks(progressRunnable);
                }
            }
            return false;
        }
    });
    /**
     * Message code posted on STATE_ENDED to stop the periodic progress updates.
     */
    private int seekMessageWhat = 100;
    /**
     * Set when ExoPlayer reaches its end. It makes the play button restart from zero, and makes
     * the next ready state re-seek and start playing.
     */
    private boolean replayEnded;
    private SimpleExoPlayer exoPlayer;
    /**
     * Built once per new ExoPlayer and reused by buildMediaSource for every URL.
     */
    private DefaultExtractorsFactory extractorsFactory;
    private DataSource.Factory dataSourceFactory;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_room_replay_layout;
    }

    /**
     * Creation order matters here: the whiteboard view must exist before refreshRoomUsers, because
     * the room-info callback hides or shows it.
     */
    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        super.initOnCreate(savedInstanceState);
        // Black status bar for the dark player area. The false flag is passed to the status bar
        // helper as given.
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#000000"), false);

        // The player area in portrait is 9/16 of the screen width in integer maths. For example, a
        // width of 1080 gives 1080 * 9 / 16 = 607 pixels.
        setWhiteboardHeight(AppUtils.getScreenWidth(this) * 9 / 16); //此处普通布局比例为9/16
        rl_load_status.setVisibility(View.VISIBLE);
        if (getIntent() != null) {
            getIntent().getIntExtra("live_type", 0);
            liveId = getIntent().getStringExtra("liveId");
            roomId = getIntent().getStringExtra("room_id");
            // The room id is stored in RoomManager so the floating window can rebuild this screen
            // later through clickWindow.
            RoomManager.getInstance().setReplayRoomId(roomId);
        }
        roomPresenter = new RoomPresenter(this);
        roomPresenter.setRoomId(roomId);
        ll_error_layout.setOnClickListener(this);
        // The whiteboard is prepared before any room data arrives. roomInfo then decides whether
        // it is shown.
        initWhiteboardView();
        refreshRoomUsers();
    }



    /**
     * On finger down, the parent is asked not to intercept, so drags stay on the whiteboard. On
     * finger up, a move on both axes returns early and leaves that request in place. Any other
     * release gives interception back. Only a release at exactly the down point toggles the
     * controls. For example, down at (100,200) and up at (100,200) toggles, while up at (130,200)
     * releases without toggling. Always returning false lets the whiteboard still receive every
     * event.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupWhiteboardTouchListener() {
        whiteboardView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    touchUpX = event.getX();
                    touchUpY = event.getY();
                    if (Math.abs(touchUpX - touchDownX) != 0 && Math.abs(touchUpY - touchDownY) != 0) {
                        return false;
                    }
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    if (Math.abs(touchUpX - touchDownX) == 0 && Math.abs(touchUpY - touchDownY) == 0) {
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            toggleControls(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            toggleControls(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Tapping the poster shown over the video toggles the controls for the current orientation.
     * The listener is installed again each time ExoPlayer becomes ready.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupPosterClickListener() {
        iv_no_need_white_board_post.setOnClickListener(v -> {
           toggleControls(getRequestedOrientation());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * A view cached in RoomManager is reused, so an existing replay keeps its web content. A new
     * view fills its parent and is handed to WhiteBoardManager to bind the SDK.
     */
    private void initWhiteboardView() {
        if (RoomManager.getInstance().getWhiteboardViewCache() != null) {
            whiteboardView = RoomManager.getInstance().getWhiteboardViewCache();
        } else {
            whiteboardView = new WhiteboardView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            whiteboardView.setLayoutParams(layoutParams);
            WhiteBoardManager.getInstance().getWhiteSdk(whiteboardView);
        }
        setupWhiteboardTouchListener();
        // The whiteboard web view gets universal file-URL access, and the HTTP DNS option is
        // applied to it whether it is cached or new.
        whiteboardView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        WhiteBoardManager.getInstance().useHttpDnsService(true, whiteboardView);
    }

    /**
     * Pauses only when the player is running and reports it can pause. The shared playing flag is
     * cleared whenever a player exists, even when nothing was paused.
     */
    private void pauseVideo() {
        if (videoPlayer != null) {
            if (videoPlayer.isPlaying() && videoPlayer.canPause()) {
                videoPlayer.pause();
            }
            RoomManager.getInstance().setPlaying(false);
        }
    }

    /**
     * Shows the spinner before starting. onIsPlayingChanged(true) or the whiteboard's first
     * schedule tick hides it again.
     */
    private void startVideoWithLoading() {
        if (videoPlayer != null) {
            progressBar.setVisibility(View.VISIBLE);
            videoPlayer.start();
            RoomManager.getInstance().setPlaying(true);
        }
    }

    /**
     * Same as startVideoWithLoading but without the spinner, used when the user resumes a paused
     * video.
     */
    private void resumeVideo() {
        if (videoPlayer != null) {
            videoPlayer.start();
            RoomManager.getInstance().setPlaying(true);
        }
    }

    /**
     * Close button of the floating window. With a room id the leave goes through the presenter,
     * whose type-2 result finishes this screen. Without one it only leaves locally.
     */
    @Override
    public void clickClose(View view) {
        if (!TextUtils.isEmpty(roomId) && roomPresenter != null) {
            roomPresenter.JoinOrLeaveRoom(AppUtils.toInt(roomId), 2);
        } else {
            leaveReplayRoom();
        }
    }

    /**
     * Tapping the floating window reopens this screen from the current top activity, using the
     * live and room ids kept in RoomManager.
     */
    @Override
    public void clickWindow(View view) {
        startActivity(RoomReplayActivity.getIntent(ActivityStackManager.get().getTopActivity(),
                0, RoomManager.getInstance().getReplayLiveId(), RoomManager.getInstance().getReplayRoomId()));
    }

    /**
     * Bus messages are first mapped to a small code, then handled. Unknown messages leave the code
     * at -1 and do nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void eventBusListener(CallResult callResult) {
        super.eventBusListener(callResult);
        if (callResult != null && !TextUtils.isEmpty(callResult.getMessage())) {
            String message = callResult.getMessage();
            int call = -1;
            switch (message) {
                case "EVENT_REPLAY":
                    call = 0;
                    break;
                case "EVENT_REFRESH_ROOM_LIKE_COUNT":
                    call = 1;
                    break;
                case "EVENT_CLOSE_ROOM_DIALOG":
                    call = 2;
                    break;
                case "EVENT_ROOM_CONTACT_PROJECT_MANAGER":
                    call = 3;
                    break;
                case "EVENT_ROOM_GET_BP":
                    call = 4;
                    break;
                default:
            }
            switch (call) {
                case 0: {
                    // With a cached whiteboard player, the screen reattaches to it: it becomes the
                    // listener's view again, rebuilds the seek bar and sets the button icon from
                    // the shared playing flag. Without one, a new replay is loaded with the room
                    // token held by RoomManager.
                    if ((whiteboardPlayer = RoomManager.getInstance().getPlayerCache()) != null) {
                        iv_no_permission_post.setVisibility(View.GONE);
                        replayPlayerListener = RoomManager.getInstance().getReplayPlayerListener();
                        replayPlayerListener.setReplayView(this);
                        setupProgressControls();
                        if (RoomManager.getInstance().isPlaying()) {
                            if (!isFinishing()) {
                                toggleControls(getRequestedOrientation());
                            }
                            mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_stop);
                        } else {
                            mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_play);
                        }
                    } else {
                        // The load is deferred through ViewUtils with zero delay rather than run
                        // inside the bus callback.
                        ViewUtils.postDelayed(() -> loadWhiteboardReplay(liveId,
                                RoomManager.getInstance().getNetLessRoomToken()), 0);
                    }
                }
                break;
                case 1:
                    iv_replay_thumb.setImageResource(R.drawable.icon_live_had_favore);
                    iv_replay_thumb.setVisibility(View.VISIBLE);
                    // This needs roomBaseInfo to be loaded. The post-increment shows the count
                    // from before this event and then stores the raised value. For example, with
                    // 41 the text reads 41 and the field becomes 42.
                    tv_favor_num.setText(AppUtils.formatLike(String.valueOf(roomBaseInfo.likeTotalNumber++)));
                    break;
                case 2:
                    // Room-closing event: leaves through the presenter. A remote-login marker in
                    // the payload is forwarded again as its own bus event.
                    leaveRequested = true;
                    leaveRoomIfRequested();
                    if ("EVENT_RTM_REMOTE_LOGIN_DIALOG".equals(callResult.getDataStr())) {
                        EventBus.getDefault().post(new CallResult("EVENT_RTM_REMOTE_LOGIN_DIALOG"));
                    }
                    break;
                case 3:
                    ProjectSetResourceBean bean = (ProjectSetResourceBean) callResult.getValues();
                    if (bean != null) {
                        // When the overdue dialog is shown, the handler returns before storing the
                        // project data or opening the contact flow.
                        if (showBeOverdueDialog("welrorix://message/detail/tc_xmxq_rzgq")) {
                            return;
                        }
                        // The inherited flag and setData fill the base payment screen's project
                        // state. contactProjectManager and startLookBp both rely on that data.
                        startUpHandled = true;
                        setData(bean.bp, String.valueOf(bean.companyId), bean.comUserRelation,
                                bean.contact, bean.extra, bean.companyName, bean.getContactBefore);
                        contactProjectManager();
                    }
                    break;
                case 4:
                    ProjectSetResourceBean resourceBean = (ProjectSetResourceBean) callResult.getValues();
                    if (resourceBean != null) {
                        startUpHandled = true;
                        setData(resourceBean.bp, String.valueOf(resourceBean.companyId), resourceBean.comUserRelation,
                                resourceBean.contact, resourceBean.extra, resourceBean.companyName,resourceBean.getContactBefore);
                        startLookBp();
                    }
                    break;
            }
        }
    }

    /**
     * Sends the leave request only after a leave was asked for and while a room id is still set;
     * onDestroy clears the id.
     */
    private void leaveRoomIfRequested() {
        if (leaveRequested && !TextUtils.isEmpty(roomId)) {
            roomPresenter.JoinOrLeaveRoom(AppUtils.toInt(roomId), 2);
        }
    }

    /**
     * A successful type 2 (leave) closes the screen, and a successful type 1 (join) changes
     * nothing. Any failure, join or leave, shows a load-failed message, leaves locally and closes.
     */
    @Override
    public void joinOrLeaveRoomResult(boolean success, String message, int type) {
        if (success) {
            if (type == 2) {
                finish();
            }
        } else {
            TopToastUtils.showMessage("加载失败，请重新尝试！");
            leaveReplayRoom();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only records the wish to leave. The back key is handled in onKeyDown, and the screen closes
     * later from the leave result.
     */
    @Override
    public void onBackPressed() {
        leaveRequested = true;
    }

    /**
     * In landscape, back first returns to portrait. In portrait it sends the leave request. Both
     * branches skip the default back handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setPortraitScreen();
                return false;
            }
            leaveRequested = true;
            leaveRoomIfRequested();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clicks within the double-click window are dropped, except on the like button, so rapid likes
     * all count. Every early return still reports the click to the analytics tracker once.
     */
    @OnClick({R.id.tv_bottom_apply, R.id.iv_replay_exit, R.id.toolbar_back, R.id.iv_full_back_replay, R.id.iv_replay_hot_spot, R.id.tv_leave_replay,
            R.id.iv_replay_play_or_stop, R.id.iv_replay_question, R.id.rl_live_locked, R.id.live_share, R.id.ll_full_replay, R.id.ll_error_root,
            R.id.iv_error_back, R.id.iv_replay_thumb, R.id.chat_more})
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (!isFastDoubleClick() || v.getId() == R.id.iv_replay_thumb) {
            switch (v.getId()) {
                case R.id.iv_replay_exit:
                case R.id.toolbar_back:
                case R.id.tv_leave_replay:
                    // Exit buttons only send the leave request. Without a room id nothing happens.
                    if (!TextUtils.isEmpty(roomId)) {
                        roomPresenter.JoinOrLeaveRoom(AppUtils.toInt(roomId), 2);
                    }
                    break;
                // Opens the highlights list when the room has at least one moment. In landscape
                // the controls are hidden first and the dialog uses its landscape layout. Its
                // selection comes back through onSelectTick.
                case R.id.iv_replay_hot_spot:
                    if (roomBaseInfo == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    List<SendMessageUserVo> lives = roomBaseInfo.dots;
                    if (lives != null && lives.size() != 0) {
                        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                            toggleControls(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            WonderfulExpressDialogFragment fragmentHorizontal = WonderfulExpressDialogFragment.
                                    getInstance(roomBaseInfo.dots, "landscape");
                            fragmentHorizontal.setOnSelectTickListener(this);
                            fragmentHorizontal.show(getSupportFragmentManager());
                        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                            WonderfulExpressDialogFragment fragmentVertical =
                                    WonderfulExpressDialogFragment.getInstance(roomBaseInfo.dots, "portrait");
                            fragmentVertical.setOnSelectTickListener(this);
                            fragmentVertical.show(getSupportFragmentManager());
                        }
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    break;
                // The button covers several cases. If something is playing, it pauses the
                // whiteboard or the video. If a whiteboard replay has ended, it restarts from
                // zero. If the video has ended, it restarts the video. Otherwise it resumes
                // whichever engine is active. Each press also restarts the 5-second auto-hide.
                case R.id.iv_replay_play_or_stop: {
                    scheduleHideControls();
                    // This needs at least one player and loaded room data. Before that the press
                    // does nothing.
                    if (whiteboardPlayer == null && exoPlayer == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (roomBaseInfo == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (RoomManager.getInstance().isPlaying()) {
                        if (roomBaseInfo.needWhiteBoard && whiteboardPlayer != null) {
                            clickContactDirectly();
                        } else {
                            pauseVideo();
                        }
                        mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_play);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    } else if (roomBaseInfo.needWhiteBoard && whiteboardPlayer != null) {
                        if (whiteboardPlayer.getPlayerPhase() == PlayerPhase.ended) {
                            //播放完成点击则从头播放
                            progressBar.setVisibility(View.VISIBLE);
                            // An ended whiteboard replay restarts only when the time text reads
                            // zero or exactly the formatted duration. Any other text leaves it
                            // paused.
                            if (mCurrentProgressTime != null && whiteboardPlayer.getPlayerTimeInfo() != null
                                    && !TextUtils.isEmpty(mCurrentProgressTime.getText())
                                    && (mCurrentProgressTime.getText().equals("00:00:00")
                                    || mCurrentProgressTime.getText().equals(TimeUtils.getTimeLong(
                                    whiteboardPlayer.getPlayerTimeInfo().getTimeDuration())))) {
                                restartRequested = true;
                                mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_stop);
                                mSeekBar.setProgress(0);
                                mCurrentProgressTime.setText("00:00:00");
                                if (whiteboardPlayer != null) {
                                    whiteboardPlayer.seekToScheduleTime(0);
                                }
                                sendCompanyInfoIfVisible();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                    } else if (replayEnded) {
                        //播放完成点击则从头播放
                        if (mCurrentProgressTime != null && videoPlayer != null && !TextUtils.isEmpty(mCurrentProgressTime.getText())
                                && (mCurrentProgressTime.getText().equals("00:00:00") ||
                                mCurrentProgressTime.getText().equals(TimeUtils.getTimeLong(exoDuration)))) {
                            replayEnded = false;
                            mSeekBar.setProgress(0);
                            videoPlayer.seekTo(0);
                            mCurrentProgressTime.setText("00:00:00");
                            // Resets the re-seek target so the next ready state after the end
                            // starts from zero.
                            if (videoPlayer != null && roomBaseInfo.publishStatus == 1) {
                                seekPosition = 0;
                            }
                            startVideoWithLoading();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (roomBaseInfo.needWhiteBoard && whiteboardPlayer != null) {
                        sendCompanyInfoIfVisible();
                    } else {
                        resumeVideo();
                    }
                    mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_stop);
                }
                break;
                case R.id.iv_replay_question:
                    AskQuestionDialogFragment.getInstance().show(getSupportFragmentManager());
                    break;

                case R.id.iv_replay_thumb:
                    // Each tap adds one to the batch, plays the like animation, raises the shown
                    // total before formatting it, and sends a room message. The first tap starts
                    // the 3-second commit timer.
                    pendingLikeCount += 1;
                    iv_replay_thumb.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_live_had_favore));
                    iv_replay_thumb.setVisibility(View.VISIBLE);
                    favorView.addFavor();
                    tv_favor_num.setText(AppUtils.formatLike(String.valueOf(++roomBaseInfo.likeTotalNumber)));
                    if (!likeTimerStarted) {
                        startLikeCommitTimer();
                    }
                    RoomManager.getInstance().sendLikeRoomMsg();
                    break;
                case R.id.live_share:
                    // Rooms marked with experienceStatus cannot be shared. bindRoomInfo already
                    // hides the share icon for them.
                    if (roomBaseInfo != null && roomBaseInfo.experienceStatus) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    TrackHelper.trackClick(getScreenUrl(), "$element_id",
                            "live_share", "room_id",AppUtils.toInt(roomId));
                    ShareFragment shareFragment = ShareFragment.instance();
                    shareFragment.show(getSupportFragmentManager(),this,false,true,true);
                    // Share types 100 and 101 send the room card to a chat or to the moments feed
                    // and show a loading dialog until a WeChat callback arrives. Type 104 opens a
                    // poster preview built from the room data.
                    shareFragment.setShareCallback(shareType -> {
                        switch (shareType) {
                            case 100:
                                if (isFinishing()) {
                                    return;
                                }
                                showLoadDialog();
                                ShareManager.getInstance().shareToFriends(RoomManager.getInstance().getShareInfo(roomBaseInfo.liveTheme, roomBaseInfo.introduce, roomBaseInfo.posterImgUrl, 1,2,roomId), this);
                                break;
                            case 101:
                                if (isFinishing()) {
                                    return;
                                }
                                showLoadDialog();
                                ShareManager.getInstance().shareToCircle(RoomManager.getInstance().getShareInfo(roomBaseInfo.liveTheme, roomBaseInfo.introduce, roomBaseInfo.posterImgUrl, 1,2,roomId), this);
                                break;
                            case 104:
                                startActivity(PosterPreviewActivity.getIntent(this, roomUserInfo, roomBaseInfo));
                                break;
                        }
                    });


                    break;
                // Only portrait can enter full screen. Any landscape highlights dialog still
                // showing is dismissed before rotating.
                case R.id.ll_full_replay:
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        WonderfulExpressDialogFragment dialogFragmentHorizontal =
                                WonderfulExpressDialogFragment.getInstance(roomBaseInfo != null ? roomBaseInfo.dots : null, "landscape");
                        if (dialogFragmentHorizontal.isShowing()) {
                            WonderfulExpressDialogFragment.getInstance(roomBaseInfo != null ? roomBaseInfo.dots : null, "landscape").dismiss();
                        }
                        setLandscapeScreen();
                    }
                    break;
                case R.id.rl_live_locked:
                    togglePortraitTop();
                    break;
                case R.id.iv_full_back_replay:
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        setPortraitScreen();
                    }
                    break;
                case R.id.ll_error_root:
                    // Retry after a load error: resets the first-play flag and requests the room
                    // data again, with the loading layer back on.
                    firstPlay = true;
                    rl_load_status.setVisibility(View.VISIBLE);
                    ll_error_layout.setVisibility(View.GONE);
                    refreshRoomUsers();
                    break;
                case R.id.iv_error_back:
                    // Clears the messaging token and logs out of the messaging client before
                    // closing, so a later room signs in again.
                    RoomManager.getInstance().setRoomRtmToken(null);
                    RtmManager.instance().logout();
                    finish();
                    break;
                case R.id.tv_bottom_apply:
                    TrackHelper.trackClick(getScreenUrl(), "$element_id", "live_application",
                            "room_id",AppUtils.toInt(roomId));
                    // When the button carries the verification label it opens the identity page
                    // instead of applying. Otherwise applyLive runs and the answer arrives in
                    // subscribeLiveRes.
                    if ("去认证".equals(tv_bottom_apply.getText().toString())) {
                        startActivity(WebViewActivity.getActivityIntent(this, AppConstants.IDENTITY_MIDDLE_PAGE_URL));
                        break;
                    }
                    showLoadDialog();
                    roomPresenter.applyLive(roomId);
                    break;
                case R.id.chat_more:
                    UserReportTypeBean reportTypeBean = new UserReportTypeBean();
                    // Integer.parseInt throws if roomId is not numeric, and roomBaseInfo must
                    // already be loaded for the theme.
                    reportTypeBean.liveRoomId = Integer.parseInt(roomId);
                    reportTypeBean.liveRoomName = roomBaseInfo.liveTheme;
                    reportTypeBean.type = 0;
                    RoomManager.getInstance().showReportDialog(reportTypeBean,true,this);
                    break;
                default:
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Cancels pending ViewUtils tasks and, after 5 seconds, hides whichever orientation's controls
     * are still fully visible.
     */
    private void scheduleHideControls() {
        ViewUtils.removeCallbacks();
        ViewUtils.postDelayed(() -> {
            if (isPortraitControlsVisible()) {
                toggleControls(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (isLandscapeControlsVisible()) {
                toggleControls(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }, 5000);
    }

    /**
     * The first tick runs 3 seconds after the first like. Each tick commits the whole batch and
     * reschedules itself on the main-thread handler, until onDestroy removes it. For example, five
     * taps within one window send a single commit of 5.
     */
    private void startLikeCommitTimer() {
        likeTimerStarted = true;
        likeHandler = ViewUtils.getMainThreadHandler();
        ViewUtils.postDelayed(likeCommitRunnable = new Runnable() {
            @Override
            public void run() {
                if (pendingLikeCount >= 1) {
                    roomPresenter.commitLikeCount(roomId, pendingLikeCount);
                    pendingLikeCount = 0;
                }
                likeHandler.postDelayed(this, 3000);
            }
        }, 3000);
    }

    /**
     * The player fills the full screen width as its height. The tab area and fixed bottom bar are
     * hidden, the floating bottom bar gets 44 dp side margins, system bars are hidden, and the
     * orientation and fullscreen flag are set last.
     */
    private void setLandscapeScreen() {
        rl_operate_top_por.setVisibility(View.GONE);
        rl_operate_top_land.setVisibility(View.VISIBLE);
        ll_operate_bottom.setVisibility(View.VISIBLE);
        view_replay_balance_1.setVisibility(View.VISIBLE);
        view_replay_balance_2.setVisibility(View.VISIBLE);
        white_board_bottom_line.setVisibility(View.GONE);
        setWhiteboardHeight(AppUtils.getScreenWidth(this));
        coordinator_container.setVisibility(View.GONE);
        rl_operate_bottom_stable.setVisibility(View.GONE);
        ViewUtils.setMargins(ll_operate_bottom, ViewUtils.dp(44),
                0, ViewUtils.dp(44), ViewUtils.dp(20), -1, ViewUtils.dp(44));
        ll_operate_bottom.setBackground(ViewUtils.getDrawable(R.drawable.bg_333333_a40_r_10));
        ViewUtils.hideNavigationBarStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Slides the portrait top bar over 100 ms and hides the full-screen entry. Showing the bar
     * also schedules it to slide away after 5 seconds if still visible.
     */
    private void togglePortraitTop() {
        ll_full_replay.setVisibility(View.GONE);
        if (isPortraitTopVisible()) {
            AnimationHelper.animate(rl_operate_top_por).translationY(0, -rl_operate_top_por.getHeight()).duration(100L).onStop(() -> rl_operate_top_por.setVisibility(View.GONE)).start();
        } else {
            AnimationHelper.animate(rl_operate_top_por).translationY(-rl_operate_top_por.getHeight(), 0).duration(100L).
                    onStop(() -> rl_operate_top_por.setVisibility(View.VISIBLE)).start();
            ViewUtils.removeCallbacks();
            ViewUtils.postDelayed(() -> {
                if (isPortraitTopVisible()) {
                    togglePortraitTop();
                }
                ViewUtils.removeCallbacks(null);
            }, 5 * 1000);
        }
    }

    /**
     * The controls count as visible only when both the top and the bottom bar are visible. A
     * half-shown state reads as hidden.
     */
    private boolean isLandscapeControlsVisible() {
        return rl_operate_top_land.getVisibility() == View.VISIBLE && ll_operate_bottom.getVisibility() == View.VISIBLE;
    }

    private boolean isPortraitControlsVisible() {
        return rl_operate_top_por.getVisibility() == View.VISIBLE && ll_operate_bottom.getVisibility() == View.VISIBLE;
    }

    private boolean isPortraitTopVisible() {
        return rl_operate_top_por.getVisibility() == View.VISIBLE;
    }

    /**
     * Builds the launch intent with the extras that initOnCreate reads: live_type, liveId and
     * room_id.
     */
    public static Intent getIntent(Context context, int type, String liveId, String roomId) {
        return new Intent(context, RoomReplayActivity.class).
                putExtra("live_type", type)
                .putExtra("liveId", liveId)
                .putExtra("room_id", roomId);
    }

    /**
     * The presenter replies through roomInfo on success or showErrorInfo on failure.
     */
    public void refreshRoomUsers() {
        if (roomPresenter != null) {
            roomPresenter.getRoomAndUserInfo();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void roomInfo(RoomBaseInfoBean roomBaseInfoBean) {
        rl_load_status.setVisibility(View.GONE);
        // A null result only removes the loading layer, leaving the screen without room data.
        if (roomBaseInfoBean==null){
            return;
        }
        roomBaseInfo = roomBaseInfoBean;
        // The user-info object receives the room type, introduction and moments, so the user-list
        // tab built later shows them.
        roomUserInfo = roomBaseInfoBean.roomBaseUserInfoBean;
        watchVideoUrl = roomBaseInfoBean.watchVideoUrl;
        loadPoster(iv_no_permission_post);
        liveId = roomBaseInfoBean.liveId;
        RoomManager.getInstance().setReplayLiveId(liveId);
        // livePlatformType 1 marks the room as third-party in RoomManager.
        RoomManager.getInstance().setIsThirdPartyLive(roomBaseInfoBean.livePlatformType == 1);
        if (roomBaseInfoBean.dots == null || roomBaseInfoBean.dots.size() == 0) {
            iv_replay_hot_spot.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(roomBaseInfoBean.liveRoomType)) {
            roomUserInfo.liveRoomTypeCode = roomBaseInfoBean.liveRoomType;
        }
        roomUserInfo.introduce = roomBaseInfoBean.introduce;
        roomUserInfo.dots = roomBaseInfoBean.dots;
        Logger.d(TAG, "回放的链接地址: " + watchVideoUrl);
        bindRoomInfo(roomBaseInfoBean);
        // Rooms the user may access choose a playback path, build the tabs and join with type 1.
        // Other rooms show the locked layout with the reason and an apply button.
        if (roomBaseInfoBean.accessed) {
            // publishStatus 1 with an mp4 record plays that file in ExoPlayer. Otherwise
            // whiteboard rooms refresh their token and wait for the replay event, and rooms
            // without a whiteboard play audio or the watch URL in ExoPlayer.
            if (roomBaseInfoBean.publishStatus == 1 && roomBaseInfoBean.mp4RecordUrl != null) {
                loadPoster(iv_no_need_white_board_post);
                iv_no_need_white_board_post.setVisibility(View.VISIBLE);
                initExoPlayer(true);
            } else {
                exoplayer_view.setVisibility(View.GONE);
                if (roomBaseInfoBean.needWhiteBoard) {
                    RoomManager.getInstance().setShowReplayClip(true);
                    loadPoster(iv_no_need_white_board_post);
                    iv_no_permission_post.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(liveId)) {
                        // Only the token refresh is started here. Loading of the whiteboard replay
                        // happens later from the EVENT_REPLAY bus message.
                        RoomManager.getInstance().refreshNetLessRoomToken(true, liveId);
                    }
                } else {
                    loadPoster(iv_no_need_white_board_post);
                    whiteboardView.setVisibility(View.GONE);
                    no_permission_desc.setVisibility(View.GONE);
                    ll_full_replay.setVisibility(View.GONE);
                    iv_no_need_white_board_post.setVisibility(View.VISIBLE);
                    initExoPlayer(false);
                }

            }

            // The first argument adds the comments tab and the second adds the related-projects
            // tab when the room lists project names.
            setupTabs(true, !AppUtils.isListEmpty(roomBaseInfoBean.projectName));

            roomPresenter.JoinOrLeaveRoom(AppUtils.toInt(roomId), 1);
        } else {
            // Locked rooms slide in the top bar so the exit button can be reached, and the like
            // area is hidden.
            togglePortraitTop();
            RoomManager.getInstance().setShowReplayClip(false);
            setupTabs(false, !AppUtils.isListEmpty(roomBaseInfoBean.projectName));
            iv_no_permission_post.setVisibility(View.VISIBLE);
            whiteboardView.setVisibility(View.GONE);
            rl_live_locked.setVisibility(View.VISIBLE);
            no_permission_desc.setText(roomBaseInfoBean.accessReason);
            tv_bottom_apply.setVisibility(View.VISIBLE);
            ll_replay_favor.setVisibility(View.GONE);
            // Access code 6 changes the apply button to the verification label, which onClick
            // sends to the identity page.
            if (roomBaseInfoBean.accessCode == 6) {
                tv_bottom_apply.setText("去认证");
            }
        }
        // examineType 1 means the user has already applied, so the button is disabled and restyled
        // whatever the access result.
        if (roomBaseInfoBean.examineType == 1) {
            tv_bottom_apply.setClickable(false);
            tv_bottom_apply.setEnabled(false);
            tv_bottom_apply.setText("已申请");
            tv_bottom_apply.setBackground(getDrawable(R.drawable.bg_b3c1d6_r_2));
        }
    }

    /**
     * The like count is only shown when above zero.
     */
    private void bindRoomInfo(RoomBaseInfoBean roomBaseInfoBean) {
        RoomManager.getInstance().setRoomTitleText(toolbar_title_up, roomBaseInfoBean.liveType);
        tv_landscape_replay_title.setText(roomBaseInfoBean.liveTheme);
        if (roomBaseInfoBean.likeTotalNumber > 0) {
            tv_favor_num.setVisibility(View.VISIBLE);
            tv_favor_num.setText(AppUtils.formatLike(String.valueOf(roomBaseInfoBean.likeTotalNumber)));
        }
        SpannableString spannableString;
        if (roomBaseInfoBean.experienceStatus) {
            live_share.setVisibility(View.GONE);
            // Experience rooms get a short label, a space and the theme, and the image span
            // replaces the label's first two characters with an icon. The drawable needs bounds
            // set before the span can draw it.
            spannableString = new SpannableString("体验 " + roomBaseInfoBean.liveTheme);
            Drawable d = getResources().getDrawable(R.drawable.icon_experience_live_detail);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            spannableString.setSpan(new CenteredImageSpan(d, ImageSpan.ALIGN_BOTTOM), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            spannableString = new SpannableString(roomBaseInfoBean.liveTheme);
        }
        tv_introduce_title.setText(spannableString);
        tv_time_start.setText(TimeUtils.parseTimeyyyyXMMXdd(roomBaseInfoBean.preStartTime));
        tv_people_watched.setText(roomBaseInfoBean.watchNumber + " 人围观");
    }

    @Override
    public void showErrorPage(String error) {

    }

    /**
     * The message depends on whether the device has internet at all. Tapping the error root
     * retries through refreshRoomUsers.
     */
    @Override
    public void showErrorInfo(String message) {
        Log.e(TAG, "showErrorInfo: 拉取用户列表失败" + message );
        String errorMessage;
        errorMessage = !NetworkUtils.hasInternet() ? "似乎与互联网断开链接" : "网络请求失败";
        tv_error_info.setText(errorMessage);
        rl_load_status.setVisibility(View.GONE);
        ll_error_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showSuccessInfo(String type) {
        super.showSuccessInfo(type);
    }

    /**
     * Code 0 locks the apply button in its applied state and broadcasts a 6003 result so other
     * screens can refresh. Any other code only shows the server message.
     */
    @Override
    public void subscribeLiveRes(int errorCode, String massage) {
        dismissLoadDialog();
        if (errorCode == 0) {
            tv_bottom_apply.setClickable(false);
            tv_bottom_apply.setEnabled(false);
            tv_bottom_apply.setText("已申请");
            tv_bottom_apply.setBackground(getDrawable(R.drawable.bg_b3c1d6_r_2));
            EventBus.getDefault().post(new CallResult(6003));
            TopToastUtils.showMessage(massage, "success");
        } else {
            TopToastUtils.showMessage(massage);
        }
    }

    /**
     * Public entry for jumping to a clip time in milliseconds. It seeks, slides in the portrait
     * controls if hidden, and after 5 seconds hides them unless a drag is in progress. In
     * landscape it toggles the landscape controls instead.
     */
    public void setReplayClip(long timeSeek) {
        progressBar.setVisibility(View.VISIBLE);
        seekTo(timeSeek, TimeUnit.MILLISECONDS);
        if (!isPortraitControlsVisible()) {
            AnimationHelper.animate(rl_operate_top_por).translationY(-rl_operate_top_por.getHeight(), 0).duration(100L)
                    .andAnimate(ll_operate_bottom).translationY(ll_operate_bottom.getHeight(), 0).duration(100L).onStop(() -> {
                rl_operate_top_por.setVisibility(View.VISIBLE);
                ll_operate_bottom.setVisibility(View.VISIBLE);
            }).start();
        }
        ViewUtils.removeCallbacks();
        ViewUtils.postDelayed(() -> {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                toggleControls(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                return;
            }
            if (isSeeking) {
                return;
            }
            if (isPortraitControlsVisible()) {
                toggleControls(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            ViewUtils.removeCallbacks(null);
        }, 5 * 1000);
    }

    @Override
    public void getRoomBaseInfoResp(RoomBaseInfoBean roomBaseInfoBean, boolean everProjectSettingEverOpen, boolean checkEverOpen) {

    }

    @Override
    public void queryInwallCommentResp(CommentBean inwallBean) {

    }

    @Override
    public void getProjectResourceListResult(ProjectSetList list) {

    }

    @Override
    public void saveHandUpSuccess() {

    }

    /**
     * Whiteboard time callback. The first tick with the spinner shown hides it, and hides the
     * locked poster 1.5 seconds later if the screen is still open. After that the bar moves to
     * time as a percentage of the duration. For example, 90,000 ms of 360,000 ms sets progress 25.
     */
    @Override
    public void onScheduleTimeChanged(long time) {
        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
            if (iv_no_permission_post.getVisibility() != View.GONE) {
                ViewUtils.postDelayed(() -> {
                    if (isFinishing()) {
                        return;
                    }
                    iv_no_permission_post.setVisibility(View.GONE);
                }, 1500);
            }
        }
        if (isSeeking) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (whiteboardDuration <= 0) {
            return;
        }
        int progress = (int) (100 * time / whiteboardDuration);
        mSeekBar.setProgress(progress);
        mCurrentProgressTime.setText(TimeUtils.getTimeLong(time));
    }

    /**
     * Phases are compared by name. The playing phase updates the button by situation: the first
     * play also shows the controls, a restart resets the time text, and any other play consumes
     * resumeAfterSeek. The ended phase clears the playing flag. The stopped and
     * waiting-for-first-frame phases report a playback error. Pause and buffering change no
     * controls.
     */
    @Override
    public void onPhaseChanged(PlayerPhase phase) {
        if (isFinishing()) {
            return;
        }
        if (whiteboardPlayer != null) {
            if (phase.name().equals("playing")) {
                if (firstPlay) {
                    if (!isFinishing()) {
                        toggleControls(getRequestedOrientation());
                    }
                    mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_stop);
                    updateCurrentTime(0);
                    firstPlay = false;
                } else {
                    if (restartRequested) {
                        updateCurrentTime(0);
                        restartRequested = false;
                    } else {
                        if (resumeAfterSeek) {
                            mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_stop);
                            resumeAfterSeek = false;
                        } else {
                            mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_stop);
                        }
                    }

                }
                // Reaching playing ends any seek, so progress updates resume.
                isSeeking = false;
            } else if (!phase.name().equals("pause")) {
                if (phase.name().equals("ended")) {
                    RoomManager.getInstance().setPlaying(false);
                    mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_play);
                } else if (phase.name().equals("buffering")) {
                    Logger.d("onPhaseChanged", "onPhaseChanged: ");
                } else if (phase.name().equals("stopped") || phase.name().equals("waitingFirstFrame")) {
                    TopToastUtils.showMessage("文件播放异常，请退出房间尝试重新进入。");
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the duration from whichever engine exists and places the highlight ticks. When both
     * exist, the video duration wins for the total-time text and tick positions.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void setupProgressControls() {
        if (whiteboardPlayer != null) {
            whiteboardDuration = whiteboardPlayer.getPlayerTimeInfo().getTimeDuration();
            mTotalProgressTime.setText(TimeUtils.getTimeLong(whiteboardDuration));
            updateTickDots(whiteboardDuration);
        }
        if (videoPlayer != null) {
            exoDuration = videoPlayer.getTimeDuration();
            mTotalProgressTime.setText(TimeUtils.getTimeLong(exoDuration));
            updateTickDots(exoDuration);
        }
        mSeekBar.setTicks(tickDots);
        // 进度条事件处理
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // The last value seen during a drag, kept for onStopTrackingTouch.
            int progress = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
                progress = progressValue;
                Logger.i("userSelectedPosition = " + progress);
                if (whiteboardPlayer != null && whiteboardDuration != 0) {
                    // The time preview uses integer milliseconds: duration / 100 * progress. For
                    // example, 3,600,000 ms at 50 gives 36,000 * 50 = 1,800,000 ms.
                    mCurrentProgressTime.setText(TimeUtils.getTimeLong((whiteboardDuration / (100) * progress)));
                }
                if (videoPlayer != null && exoDuration != 0) {
                    mCurrentProgressTime.setText(TimeUtils.getTimeLong((exoDuration / (100) * progress)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // A drag cancels the auto-hide so the controls stay while the user seeks.
                isSeeking = true;
                ViewUtils.removeCallbacks();
            }

            @SensorsDataInstrumented
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (tickPopup != null) {
                    if (tickPopup.isShowing()) {
                        tickPopup.dismiss();
                    }
                }
                progressBar.setVisibility(View.VISIBLE);
                // Converts the 0–100 bar value to a fraction. For example, 40 becomes 0.4 of the
                // duration. The spinner stays until playback reports progress again.
                seekByFraction(progress / 100f);
                scheduleHideControls();
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });

        // 刻度点击时的气泡提示事件处理
        mSeekBar.setOnTickClickListener((index, position) -> {
            // Index -1 is skipped, so only a hit on a real tick opens its popup.
            if (index != -1) {
                showTickPopup(index, position);
            }
        });

    }

    /**
     * The popup is centred on the tick by subtracting half the measured text width, then shifted
     * by fixed dp offsets. It sits above the bottom bar, 5 dp higher in portrait and 10 dp higher
     * in landscape. For example, a tick at x 300 with 200 px of text lands at 200 plus the offset.
     */
    private void showTickPopup(int index, float positionX) {
        int[] location = new int[2];
        ll_operate_bottom.getLocationOnScreen(location);
        tickPopup = new CustomPopupWindow.Builder(this)
                .setContentView(R.layout.tick_detail_popup_layout)
                .setwidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setheight(WindowManager.LayoutParams.WRAP_CONTENT)
                .build();
        tickPopup.setOutsideTouchable(true);
        TextView title = (TextView) tickPopup.getItemView(R.id.tv_tick_detail);
        int x = 0;
        // An index outside the list leaves the popup empty and x at 0.
        if (tickDots != null && tickDots.size() > 0 && index < tickDots.size()) {
            title.setText(tickDots.get(index).getMomentContent());
            x = (int) (title.getPaint().measureText(tickDots.get(index).getMomentContent()));
        }
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            tickPopup.showAtLocation(ll_operate_bottom, Gravity.NO_GRAVITY, (int) ((positionX - x * 1 / 2)
                            + ViewUtils.dp(44 + 41)),
                    location[1] - tickPopup.getPopupWindowHeight() - ViewUtils.dp(5));
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            tickPopup.showAtLocation(ll_operate_bottom, Gravity.NO_GRAVITY, (int) positionX + ViewUtils.dp(44)
                            - x * 1 / 2 + ViewUtils.dp(44 + 41),
                    location[1] - tickPopup.getPopupWindowHeight() - ViewUtils.dp(10));
        }
    }

    private void loadWhiteboardReplay(String roomUuid, String roomToken) {
        progressBar.setVisibility(View.VISIBLE);
        PlayerConfiguration configuration = new PlayerConfiguration(roomUuid, roomToken);
        WhiteSdk whiteSdk = WhiteBoardManager.getInstance().getWhiteSdk();
        if (whiteSdk != null) {
            // The playability check only logs its answer, and a failure just hides the spinner.
            // The player is created in any case.
            whiteSdk.isPlayable(configuration, new Promise<Boolean>() {
                @Override
                public void then(Boolean playable) {
                    Logger.d(TAG, "isPlayable: " + playable);
                }

                @Override
                public void catchEx(SDKError error) {
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
        // With a media URL the replay gets that track, and MediaPlayer reads its length first.
        // prepare() is synchronous, so this call waits for the media. Any IOException releases the
        // player, hides the spinner and stops with an error toast.
        if (!TextUtils.isEmpty(watchVideoUrl)) {
            configuration.setMediaURL(watchVideoUrl);
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                Log.d("getVideoDuration_start", "" + System.currentTimeMillis());
                mediaPlayer.setDataSource(watchVideoUrl);
                mediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
                mediaPlayer.release();
                progressBar.setVisibility(View.GONE);
                TopToastUtils.showMessage("文件播放异常，请退出房间尝试重新进入。");
                return;
            }
            // 根据媒体时长推算白板回放的开始时间
            mediaPlayer.setOnPreparedListener(preparedPlayer -> {
                int duration = preparedPlayer.getDuration();
                if (duration > 0) {
                    if (roomBaseInfo != null) {
                        // The whiteboard start is placed the media length before the room end,
                        // plus 800 ms. For example, end 1,000,000 with length 600,000 gives
                        // 400,800. A non-positive length never creates the player.
                        configuration.setBeginTimestamp(roomBaseInfo.endTime + 800L - duration);
                    }
                    Log.d("getVideoDuration_stop", "" + System.currentTimeMillis());
                    mediaPlayer.release();
                    createWhiteboardPlayer(configuration);
                }
            });
        } else {
            createWhiteboardPlayer(configuration);
        }
    }

    /**
     * Each call builds a fresh listener. On success the player, view and listener go into
     * RoomManager for later reuse, the seek bar is built, and the replay starts from zero. On
     * failure the screen leaves and closes.
     */
    private void createWhiteboardPlayer(PlayerConfiguration configuration) {
        replayPlayerListener = new ReplayPlayerListener();
        replayPlayerListener.setReplayView(this);
        WhiteSdk whiteSdk = WhiteBoardManager.getInstance().getWhiteSdk();
        if (whiteSdk != null) {
            whiteSdk.createPlayer(configuration, replayPlayerListener, new Promise<Player>() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void then(Player player) {
                    whiteboardPlayer = player;
                    RoomManager.getInstance().setWhiteboardViewCache(whiteboardView);
                    RoomManager.getInstance().setReplayPlayerListener(replayPlayerListener);
                    RoomManager.getInstance().setPlayerCache(whiteboardPlayer);
                    setupProgressControls();
                    whiteboardPlayer.seekToScheduleTime(0);
                    sendCompanyInfoIfVisible();
                }

                @Override
                public void catchEx(SDKError error) {
                    Logger.d("初始化播放器失败", "catchEx: :" + error.getJsStack());
                    leaveReplayRoom();
                    finish();
                    TopToastUtils.showMessage("初始化播放器失败");
                }
            });
        }
    }

    private void updateCurrentTime(long scheduleTime) {
        mCurrentProgressTime.setText(TimeUtils.getTimeLong(scheduleTime));
    }

    /**
     * Writes the duration and a 0–100 location into each moment in place, then shares that same
     * list as the seek bar ticks.
     */
    private void updateTickDots(long timeDuration) {
        if (roomBaseInfo != null && roomBaseInfo.dots != null) {
            for (SendMessageUserVo dot : roomBaseInfo.dots) {
                dot.setTimeDuration(timeDuration);
                dot.setLocation(dot.momentPoint / timeDuration * 100.0F);
            }
            tickDots = roomBaseInfo.dots;
        }
    }

    @Override
    public void onSeekProcessed() {
        isSeeking = false;
    }

    /**
     * Refits the slides to the view on every whiteboard state change.
     */
    @Override
    public void onPlayerStateChanged(PlayerState state) {
        Displayer displayer = whiteboardPlayer;
        if (displayer != null) {
            displayer.scalePptToFit(AnimationMode.Immediately);
        }

    }

    @Override
    public void onCatchErrorWhenRender(SDKError error) {
        showMessage(error.getJsStack());
    }

    @Override
    public void onCatchErrorWhenAppendFrame(SDKError error) {
        showMessage(error.getJsStack());
    }

    /**
     * Keeps the screen on while visible and closes any floating window. If the player container is
     * empty, the whiteboard view is taken from its previous parent, and all of that parent's
     * children are removed too, before it is added here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (EasyFloat.isShow()) {
            EasyFloat.dismiss();
        }
        if (ll_replay_view.getChildCount() == 0) {
            if (whiteboardView.getParent() != null) {
                ViewGroup parent = (ViewGroup) whiteboardView.getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            }
            ll_replay_view.removeAllViews();
            ll_replay_view.addView(whiteboardView);
        }
    }

    /**
     * Only the ExoPlayer path is paused here. A running whiteboard replay is not touched.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pauseVideo();
    }

    /**
     * Whiteboard seeks are ignored while it waits for its first frame. Video seeks use
     * exoDuration, so they do nothing until that is known.
     */
    protected void seekByFraction(float fraction) {
        if (whiteboardPlayer != null) {
            if (whiteboardPlayer.getPlayerPhase() != PlayerPhase.waitingFirstFrame) {
                seekTo((long) (whiteboardPlayer.getPlayerTimeInfo().getTimeDuration() * fraction), TimeUnit.MILLISECONDS);
            }
        } else if (exoPlayer != null) {
            seekTo((long) (exoDuration * fraction), TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Converts to milliseconds and records the target. This needs roomBaseInfo. The whiteboard
     * seeks and plays if not already playing. The video seeks and restarts if it has ended or is
     * paused. resumeAfterSeek is raised even when neither player was moved.
     */
    protected void seekTo(long time, TimeUnit timeUnit) {
        long timeMs = TimeUnit.MILLISECONDS.convert(time, timeUnit);
        seekPosition = timeMs;
        if (roomBaseInfo != null) {
            if (whiteboardPlayer != null) {
                whiteboardPlayer.seekToScheduleTime(timeMs);
                if (!PlayerPhase.playing.name().equals(whiteboardPlayer.getPlayerPhase().name())) {
                    whiteboardPlayer.play();
                    RoomManager.getInstance().setPlaying(true);
                }
            }
            if (videoPlayer != null) {
                videoPlayer.seekTo(seekPosition);
                if (videoPlayer.isPlaying()) {
                    Log.d(TAG, "seek: ");
                }
                if (replayEnded || !videoPlayer.isPlaying()) {
                    startVideoWithLoading();
                }
            }
        }
        resumeAfterSeek = true;
    }

    /**
     * Loads a compressed poster with centre crop. Failed loads show the error image. With no room
     * data the load model is null.
     */
    private void loadPoster(ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop().error(R.drawable.icon_img_error);
        Glide.with(mContext).load(roomBaseInfo != null ?
                ImageUrlUtils.compressAliyunPoster(roomBaseInfo.posterImgUrl, 210) : null).apply(options).into(imageView);
    }

    /**
     * A cached ExoPlayer is reattached without a new source. Otherwise a player is built on the
     * application context, cached in RoomManager, bound to the view, given a source and started
     * from zero. The controls are toggled 500 ms later.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initExoPlayer(final boolean addMediaSource) {
        if (RoomManager.getInstance().getExoPlayerViewCache() != null) {
            exoPlayer = RoomManager.getInstance().getExoPlayerViewCache();
            iv_no_permission_post.setVisibility(View.GONE);
            replayPlayerListener = RoomManager.getInstance().getReplayPlayerListener();
            replayPlayerListener.setReplayView(this);
            setupProgressControls();
            toggleControls(getRequestedOrientation());
        } else {
            exoplayer_view.setVisibility(View.VISIBLE);
            exoPlayer = new SimpleExoPlayer.Builder(mContext.getApplicationContext()).build();
            replayPlayerListener = new ReplayPlayerListener();
            RoomManager.getInstance().setExoPlayerViewCache(exoPlayer);
            replayPlayerListener.setReplayView(this);
            exoplayer_view.requestFocus();
            exoplayer_view.setPlayer(exoPlayer);
            // The true flag lets ExoPlayer manage audio focus itself.
            exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, true);
            dataSourceFactory =
                    new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, mContext.getString(R.string.app_name)));
            extractorsFactory = new DefaultExtractorsFactory();
            // Constant-bitrate seeking lets progressive files without a seek index still be
            // seeked.
            extractorsFactory.setConstantBitrateSeekingEnabled(true);
            // The recorded-video path needs mp4RecordUrl. The audio path prefers mp3VideoUrl and
            // falls back to the watch URL. With no URL a toast is shown and the player is never
            // prepared.
            if (addMediaSource) {
                if (roomBaseInfo != null && !TextUtils.isEmpty(roomBaseInfo.mp4RecordUrl)) {
                    exoPlayer.prepare(buildMediaSource(Uri.parse(roomBaseInfo.mp4RecordUrl)));
                } else {
                    TopToastUtils.showMessage("转录文件地址不存在");
                }
            } else {
                if (roomBaseInfo != null && !TextUtils.isEmpty(roomBaseInfo.mp3VideoUrl)) {
                    exoPlayer.prepare(buildMediaSource(Uri.parse(roomBaseInfo.mp3VideoUrl)));
                } else if (!TextUtils.isEmpty(watchVideoUrl)) {
                    exoPlayer.prepare(buildMediaSource(Uri.parse(watchVideoUrl)));
                } else {
                    TopToastUtils.showMessage("播放文件地址不存在");
                }
            }

            videoPlayer = new ExoPlayerControl(exoPlayer);
            videoPlayer.seekTo(0);
            startVideoWithLoading();
            ViewUtils.postDelayed(() -> toggleControls(getRequestedOrientation()), 500);

        }
    }

    /**
     * The type is inferred from the URI. For example, a path ending in .m3u8 gives HLS and .mp4
     * gives the progressive source. DASH and SmoothStreaming throw IllegalStateException.
     */
    private MediaSource buildMediaSource(Uri uri) {
        switch (Util.inferContentType(uri)) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                        .createMediaSource(uri);

            default: {
                throw new IllegalStateException("Unsupported type: " + Util.inferContentType(uri));
            }
        }
    }

    /**
     * Teardown order: the listener is detached and cleared, views are removed, the player is
     * released, the presenter detached, and leftover likes committed. After the base teardown,
     * timers are cancelled, the RoomManager player cache is cleared, the room is left, and the
     * whiteboard view is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (replayPlayerListener != null) {
            replayPlayerListener.setReplayView(null);
            replayPlayerListener.clear();
            replayPlayerListener = null;
        }

        if (ll_replay_view != null && ll_replay_view.getChildCount() != 0) {
            ll_replay_view.removeAllViews();
        }
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (roomPresenter != null) {
            roomPresenter.detachView();
            // Committed after detachView, which would otherwise cancel the request.
            if (pendingLikeCount >= 1) {
                roomPresenter.commitLikeCount(roomId, pendingLikeCount);
                pendingLikeCount = 0;
            }
        }
        super.onDestroy();
        if (likeCommitRunnable != null) {
            ViewUtils.removeCallbacks(likeCommitRunnable);
        }
        if (progressRunnable != null) {
            progressHandler.removeCallbacks(progressRunnable);
        }
        RoomManager.getInstance().setExoPlayerViewCache(null);
        RoomManager.getInstance().detachView();
        ViewUtils.removeCallbacks();
        leaveReplayRoom();
        if (whiteboardView != null) {
            whiteboardView.removeAllViews();
            whiteboardView.destroy();
        }
        // Clearing the id stops any later leaveRoomIfRequested from sending a request.
        roomId = null;
    }

    /**
     * Tabs are always user list first, then related projects when the second flag is set, then
     * comments when the first flag is set. All pages stay alive offscreen, and the strip is hidden
     * when only the first tab exists.
     */
    private void setupTabs(boolean everProjectSettingEverOpen, boolean checkEverOpen) {
        tabTitles = new ArrayList<>(Arrays.asList("回放详情"));
        fragments.clear();
        fragments.add(buildUserListFragment(roomBaseInfo));
        if (checkEverOpen) {
            tabTitles.add("相关项目");
            fragments.add(LiveRelatedProjectFragment.instance(roomId));
        }
        if (everProjectSettingEverOpen) {
            tabTitles.add("互动精选");
            fragments.add(LiveCommentFragment.instance(true));
        }
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), tabTitles, fragments);
        vpContainer.setAdapter(pagerAdapter);
        tabPagerSlide.setViewPager(vpContainer);
        tabPagerSlide.setVisibility(everProjectSettingEverOpen || checkEverOpen ? View.VISIBLE :
                View.GONE);
        vpContainer.setOffscreenPageLimit(tabTitles.size());
    }

    private Fragment buildUserListFragment(RoomBaseInfoBean roomBaseInfoBean) {
        return RoomLiveUserListFragment.newInstance(roomBaseInfoBean);
    }

    /**
     * The selected moment's position is used directly as milliseconds. Any tick popup is closed,
     * and the controls hide 5 seconds later.
     */
    @Override
    public void onSelectTick(int index, float position) {
        if (tickPopup != null) {
            if (tickPopup.isShowing()) {
                tickPopup.dismiss();
            }
        }
        progressBar.setVisibility(View.VISIBLE);
        seekTo((long) position, TimeUnit.MILLISECONDS);
        scheduleHideControls();
    }

    /**
     * Restarts the video each time the screen becomes visible. It does nothing until a player
     * wrapper exists.
     */
    @Override
    protected void onStart() {
        super.onStart();
        startVideoWithLoading();
    }

    /**
     * Both WeChat results end the loading dialog opened by the share actions and show the message.
     */
    @Override
    public void onWeChatSuccess(String code, String msg) {
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
    }

    @Override
    public void onWeChatFailure(String msg) {
        dismissLoadDialog();
        TopToastUtils.showMessage(msg);
        Logger.e(TAG, "onWeChatFailure: " + msg);
    }

    @Override
    public String getScreenUrl() {
        return "welrorix://live_playback";
    }

    /**
     * Analytics page properties carry the numeric room id when one is set.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        if (!TextUtils.isEmpty(roomId)){properties.put("room_id",AppUtils.toInt(roomId));}
        return properties;
    }

    @Override
    public void OnSelectDone() {

    }

    /**
     * Pauses the whiteboard replay and clears the shared playing flag. The play button uses it
     * when a whiteboard replay is running.
     */
    protected void clickContactDirectly() {
        if (whiteboardPlayer != null) {
            whiteboardPlayer.pause();
            RoomManager.getInstance().setPlaying(false);
        }
    }

    /**
     * Plays the whiteboard replay and marks it as playing in RoomManager.
     */
    protected void sendCompanyInfoIfVisible() {
        if (whiteboardPlayer != null) {
            whiteboardPlayer.play();
            RoomManager.getInstance().setPlaying(true);
        }
    }

    @Override
    public void onWeChatSuccess() {
        dismissLoadDialog();
    }

    /**
     * Keeps the button icon, spinner and shared flag in step with ExoPlayer. isExoPlaying also
     * gates progressRunnable.
     */
    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        isExoPlaying = isPlaying;
        if (isExoPlaying) {
            mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_stop);
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        } else {
            mPlayOrPauseButton.setImageResource(R.drawable.icon_white_board_play);
        }
        RoomManager.getInstance().setPlaying(isExoPlaying);
        Log.d(TAG, "onIsPlayingChanged: " + isPlaying);
    }

    /**
     * Any ExoPlayer error stops the progress task, leaves the room and closes the screen.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Log.d(TAG, "onPlayerError: ");
        progressBar.setVisibility(View.GONE);
        progressHandler.removeCallbacks(progressRunnable);
        TopToastUtils.showMessage("播放器初始化失败!");
        leaveReplayRoom();
        finish();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Ready starts the progress task after 200 ms and hides the poster 1 second later for
        // publishStatus 1. If the replay had ended, it seeks back to seekPosition and plays.
        // Otherwise it rebuilds the seek bar now that the duration is known. Ended marks
        // replayEnded and sends the stop message, and buffering shows the spinner.
        switch (playbackState) {
            case com.google.android.exoplayer2.Player.STATE_READY: {
                progressHandler.postDelayed(progressRunnable, 200);
                if (iv_no_need_white_board_post.getVisibility() == View.VISIBLE) {
                    if (roomBaseInfo != null && roomBaseInfo.publishStatus == 1) {
                        ViewUtils.postDelayed(() -> iv_no_need_white_board_post.setVisibility(View.GONE), 1000);
                    }
                }
                setupPosterClickListener();
                Log.d(TAG, "start: ");
                if (replayEnded) {
                    if (videoPlayer != null) {
                        videoPlayer.seekTo(seekPosition);
                        replayEnded = false;
                        startVideoWithLoading();
                        break;
                    }
                }
                setupProgressControls();
            }
            break;
            case com.google.android.exoplayer2.Player.STATE_ENDED: {
                seekMessageWhat = 100;
                replayEnded = true;
                Message m = new Message();
                m.what = seekMessageWhat;
                progressHandler.sendMessage(m);
                progressBar.setVisibility(View.GONE);
            }
            break;
            case com.google.android.exoplayer2.Player.STATE_BUFFERING: {
                progressBar.setVisibility(View.VISIBLE);
                isSeeking = false;
            }
            break;
        }
    }


    /**
     * Repeats every second from the first ready state. The position is clamped to exoDuration so
     * the bar never passes 100.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (exoPlayer != null && isExoPlaying) {
                updateExoProgress(exoPlayer.getCurrentPosition() < exoDuration ?
                        exoPlayer.getCurrentPosition() : exoDuration);
            }
            progressHandler.postDelayed(progressRunnable, 1000);
        }
    };


    /**
     * The locked poster is hidden 1.5 seconds after the first update. The rest matches the
     * whiteboard path. For example, 30,000 ms of 120,000 ms gives progress 25. Only a progress of
     * exactly 95 shows the end poster, for publishStatus 1.
     */
    private void updateExoProgress(long position) {
        Log.d(TAG, "onExoPlayerSeekProgress: " + position);
        if (iv_no_permission_post.getVisibility() != View.GONE) {
            ViewUtils.postDelayed(() -> {
                if (isFinishing()) {
                    return;
                }
                iv_no_permission_post.setVisibility(View.GONE);
            }, 1500);
        }
        if (isSeeking) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (exoDuration <= 0) {
            return;
        }
        int progress = (int) (100 * position / exoDuration);
        mSeekBar.setProgress(progress);
        mCurrentProgressTime.setText(TimeUtils.getTimeLong(position));
        if (progress == 95) {
            if (roomBaseInfo != null && roomBaseInfo.publishStatus == 1) {
                iv_no_need_white_board_post.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Only the height of the player root changes; its width comes from the layout.
     */
    private void setWhiteboardHeight(int height) {
        ViewGroup.LayoutParams layoutParams = whiteBoardReplayRoot.getLayoutParams();
        layoutParams.height = height;
        whiteBoardReplayRoot.setLayoutParams(layoutParams);
    }

    /**
     * Slides the given orientation's top bar together with the shared bottom bar over 100 ms.
     * Showing schedules a hide after 5 seconds, which is skipped during a drag. Hiding in
     * landscape cancels any pending hide.
     */
    private void toggleControls(int requestedOrientation) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            if (isPortraitControlsVisible()) {
                AnimationHelper.animate(rl_operate_top_por).translationY(0, -rl_operate_top_por.getHeight()).duration(100L)
                        .andAnimate(ll_operate_bottom).translationY(0, ll_operate_bottom.getHeight()).duration(100L)
                        .onStop(() -> {
                            rl_operate_top_por.setVisibility(View.GONE);
                            ll_operate_bottom.setVisibility(View.GONE);
                        }).start();
            } else {
                AnimationHelper.animate(rl_operate_top_por).translationY(-rl_operate_top_por.getHeight(), 0).duration(100L)
                        .andAnimate(ll_operate_bottom).translationY(ll_operate_bottom.getHeight(), 0).duration(100L)
                        .onStop(() -> {
                            rl_operate_top_por.setVisibility(View.VISIBLE);
                            ll_operate_bottom.setVisibility(View.VISIBLE);
                        }).start();
                ViewUtils.removeCallbacks();
                ViewUtils.postDelayed(() -> {
                    // If the screen has rotated since the portrait timer was set, the landscape
                    // controls are toggled instead.
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        toggleControls(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        return;
                    }

                    if (isSeeking) {
                        return;
                    }

                    if (isPortraitControlsVisible()) {
                        toggleControls(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    ViewUtils.removeCallbacks(null);
                }, 5 * 1000);
            }
        } else if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            if (isLandscapeControlsVisible()) {
                AnimationHelper.animate(rl_operate_top_land).translationY(0, -rl_operate_top_land.getHeight()).duration(100L)
                        .andAnimate(ll_operate_bottom).translationY(0, ll_operate_bottom.getHeight()).duration(100L)
                        .onStop(() -> {
                            rl_operate_top_land.setVisibility(View.GONE);
                            ll_operate_bottom.setVisibility(View.GONE);
                        }).start();

                ViewUtils.removeCallbacks();
            } else {
                AnimationHelper.animate(rl_operate_top_land).translationY(-rl_operate_top_land.getHeight(), 0).duration(100L)
                        .andAnimate(ll_operate_bottom).translationY(ll_operate_bottom.getHeight(), 0).duration(100L)
                        .onStop(() -> {
                            rl_operate_top_land.setVisibility(View.VISIBLE);
                            ll_operate_bottom.setVisibility(View.VISIBLE);
                        }).start();
                ViewUtils.removeCallbacks();
                ViewUtils.postDelayed(() -> {
                    // After a return to portrait, the landscape timer does nothing.
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        return;
                    }

                    if (isSeeking) {
                        return;
                    }

                    if (isLandscapeControlsVisible()) {
                        toggleControls(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    ViewUtils.removeCallbacks(null);
                }, 5 * 1000);
            }
        }
    }

    /**
     * Reverses setLandscapeScreen: the floating bottom bar is hidden with 16 dp margins, the tabs
     * and fixed bar return, the 9/16 height is restored and the system bars are shown again.
     */
    private void setPortraitScreen() {
        rl_operate_top_land.setVisibility(View.GONE);
        ll_operate_bottom.setVisibility(View.GONE);
        view_replay_balance_1.setVisibility(View.GONE);
        view_replay_balance_2.setVisibility(View.GONE);
        white_board_bottom_line.setVisibility(View.VISIBLE);
        setWhiteboardHeight(AppUtils.getScreenWidth(this) * 9 / 16);
        coordinator_container.setVisibility(View.VISIBLE);
        rl_operate_bottom_stable.setVisibility(View.VISIBLE);
        ViewUtils.setMargins(ll_operate_bottom, ViewUtils.dp(16),
                0, ViewUtils.dp(16), ViewUtils.dp(10), -1, ViewUtils.dp(40));
        ll_operate_bottom.setBackground(ViewUtils.getDrawable(R.drawable.bg_333333_a40_r_10));
        ViewUtils.showNavigationBarStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Sets the whiteboard background to white in portrait and the dark colour in landscape. The
     * SDK view size is refreshed 1 second later, after the new layout has been applied.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setWhiteboardHeight(AppUtils.getScreenWidth(this) * 9 / 16);
            whiteboardView.setBackgroundColor(ViewUtils.getColor(R.color.white));
        } else if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            whiteboardView.setBackgroundColor(ViewUtils.getColor(R.color.color_212122));
        }
        ViewUtils.postDelayed(() -> {
            WhiteBoardManager.getInstance().refreshWhiteBoardViewSize();
            Logger.d("白板回放房间横竖屏", "width:" + whiteboardView.getWidth()
                    / getResources().getDisplayMetrics().density + " height: " + whiteboardView.getHeight()
                    / getResources().getDisplayMetrics().density);
        }, 1000);
    }

}
