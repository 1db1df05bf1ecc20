/*
 * Binds the live room activity's layout into the activity's fields and sends taps on its controls
 * to the activity. The constructor finds each required view under a search root, casts it to the
 * field's declared type and stores it on the activity. For clickable views it also keeps the view
 * in a private field and installs a debounced listener that forwards to the activity's single
 * onClick. unbind reverses both steps: it nulls the activity's fields, detaches every listener,
 * then hands over to the base binding. Construct it once after the content layout is attached, and
 * unbind it at most once.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.module.live.ui.view.RoomBottomView;
import com.ixratia.investment.module.live.ui.view.likeView.KsgLikeView;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Extends the base activity binding, so construction and unbind both chain to it. The base binds
 * first in the constructor and is released last in unbind.
 */
public class RoomLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The bound activity, kept so unbind can reach its fields. It is non-null from construction
     * until unbind sets it to null, which is how a second unbind is detected.
     */
    private RoomLiveActivity activity;

    /**
     * Each of these holds a view that got a click listener, whether or not the activity also has a
     * field for it. unbind needs them to detach listeners, including for views such as rl_leave
     * and iv_mic that are never stored on the activity.
     */
    private View rlLoadStatusView;
    private View llErrorRootView;
    private View tvPrePptView;
    private View tvNextPptView;
    private View rlHorizontalSpeakerControlView;
    private View ivFullBackView;
    private View toolbarBackView;
    private View chatMoreView;
    private View liveShareView;
    private View ivLandscapeHandUpView;
    private View ivLandscapeSpeakView;
    private View ivLandscapeThumbView;
    private View noPermissionDescView;
    private View tvBottomApplyView;
    private View llOperateTop1View;
    private View llWhiteBoardOffLineView;
    private View ivErrorBackView;
    private View flInwallParentView;
    private View ivCloseView;
    private View rlLeaveView;
    private View ivMicView;
    private View llPushHandView;
    private View rlProjectSetView;
    private View rlFavorView;
    private View ivLiveQuestionView;
    private View ivInviteView;
    private View rlHandUpMessageView;
    private View rlLiveExamineView;
    private View rlLiveOperateMoreView;
    private View ivWhiteBoardLockView;
    private View llToIdentityView;
    private View llLandToIdentityView;
    private View flCloseIdentityView;
    private View flLandCloseIdentityView;

    /**
     * Binds against the activity's whole window by using its decor view as the search root. The
     * content layout has to be set beforehand; otherwise the required lookups find nothing and
     * throw.
     */
    @UiThread
    public RoomLiveActivity_ViewBinding(RoomLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field and listener the activity declares, searching only below source. Each
     * lookup is required: a missing id or a view of the wrong type aborts construction with an
     * exception that quotes the description string. A layout change that drops or retypes one of
     * these ids therefore fails here rather than leaving a null field.
     */
    @UiThread
    public RoomLiveActivity_ViewBinding(final RoomLiveActivity target, View source) {
        // The base binding receives the same activity and search root before any lookup below
        // runs.
        super(target, source);

        // Stored before the lookups so that unbind has the activity. If a lookup below throws,
        // construction fails and no binding object exists to call unbind on.
        this.activity = target;
        // Reused scratch variable. For clickable views it holds the found view long enough to cast
        // it, remember it and attach the listener, and the next lookup then overwrites it.
        View view;
        // Plain fields use the one-step find-and-cast call. The quoted description appears only in
        // the exception message, when the id is absent or the view is not a RelativeLayout.
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        // Clickable views with a field are first looked up untyped, so the same View instance can
        // be cast for the field and then kept for its listener. The description names both the
        // field and onClick, so a failure points at either binding.
        view = Utils.findRequiredView(source, R.id.rl_load_status, "field 'rl_load_status' and method 'onClick'");
        // castView checks the found view against RelativeLayout and, on a mismatch, throws with
        // this description instead of a bare ClassCastException.
        target.rl_load_status = Utils.castView(view, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
        // Kept privately as a View, separate from the activity's field, because unbind clears the
        // activity fields first and still needs this reference to remove the listener.
        rlLoadStatusView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the re-enable it
        // posts after each accepted click has run. That state is shared by all such listeners, so
        // two fast taps on different controls also deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same onClick with the tapped
                // view. The activity can tell the controls apart only by the view it receives.
                target.onClick(v);
            }
        });
        // ll_error_layout gets no listener, while its sibling ll_error_root below does. Only views
        // whose description mentions onClick receive one.
        target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_error_root, "field 'll_error_root' and method 'onClick'");
        target.ll_error_root = Utils.castView(view, R.id.ll_error_root, "field 'll_error_root'", LinearLayout.class);
        llErrorRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
        target.toolbar_title_up = Utils.findRequiredViewAsType(source, R.id.toolbar_title_up, "field 'toolbar_title_up'", TextView.class);
        target.ll_live_view = Utils.findRequiredViewAsType(source, R.id.ll_live_view, "field 'll_live_view'", LinearLayout.class);
        target.tv_introduce_title = Utils.findRequiredViewAsType(source, R.id.tv_introduce_title, "field 'tv_introduce_title'", TextView.class);
        target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
        target.tv_people_watched = Utils.findRequiredViewAsType(source, R.id.tv_people_watched, "field 'tv_people_watched'", TextView.class);
        target.coordinator_container = Utils.findRequiredViewAsType(source, R.id.coordinator_container, "field 'coordinator_container'", CoordinatorLayout.class);
        target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        // The field name and layout id differ here (whiteBoardRoot versus whiteBoardRootView). The
        // id drives the lookup; the quoted name is used only in the error message.
        target.whiteBoardRootView = Utils.findRequiredViewAsType(source, R.id.whiteBoardRoot, "field 'whiteBoardRootView'", LinearLayout.class);
        target.rl_operate_top_por = Utils.findRequiredViewAsType(source, R.id.rl_operate_top_por, "field 'rl_operate_top_por'", LinearLayout.class);
        target.topLandscapeOperate = Utils.findRequiredViewAsType(source, R.id.rl_operate_top_2, "field 'topLandscapeOperate'", RelativeLayout.class);
        target.tv_landscape_live_title = Utils.findRequiredViewAsType(source, R.id.tv_landscape_live_title, "field 'tv_landscape_live_title'", TextView.class);
        target.bottomOperateLayout = Utils.findRequiredViewAsType(source, R.id.ll_operate_bottom, "field 'bottomOperateLayout'", LinearLayout.class);
        target.ll_ppt_operate_root = Utils.findRequiredViewAsType(source, R.id.ll_ppt_operate_root, "field 'll_ppt_operate_root'", LinearLayout.class);
        // The pattern from rl_load_status repeats for every clickable field below: untyped lookup,
        // cast, keep, listen. All four steps are needed for unbind to mirror this constructor.
        view = Utils.findRequiredView(source, R.id.tv_pre_ppt, "field 'tv_pre_ppt' and method 'onClick'");
        target.tv_pre_ppt = Utils.castView(view, R.id.tv_pre_ppt, "field 'tv_pre_ppt'", TextView.class);
        tvPrePptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next_ppt, "field 'tv_next_ppt' and method 'onClick'");
        target.tv_next_ppt = Utils.castView(view, R.id.tv_next_ppt, "field 'tv_next_ppt'", TextView.class);
        tvNextPptView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_ppt_page = Utils.findRequiredViewAsType(source, R.id.tv_ppt_page, "field 'tv_ppt_page'", TextView.class);
        target.mHorizontalSpeakerRoot = Utils.findRequiredViewAsType(source, R.id.ll_speaker_horizontal_root, "field 'mHorizontalSpeakerRoot'", LinearLayout.class);
        target.rv_list_horizontal = Utils.findRequiredViewAsType(source, R.id.rv_list_horizontal, "field 'rv_list_horizontal'", RecyclerView.class);
        target.mLandscapeOperate = Utils.findRequiredViewAsType(source, R.id.rl_landscape_bottom_operate, "field 'mLandscapeOperate'", RelativeLayout.class);
        target.tv_start_margin = Utils.findRequiredViewAsType(source, R.id.tv_start_margin, "field 'tv_start_margin'", TextView.class);
        // view_live_balance is bound as a plain View, so only its presence is checked and no cast
        // happens.
        target.view_live_balance = Utils.findRequiredView(source, R.id.view_live_balance, "field 'view_live_balance'");
        view = Utils.findRequiredView(source, R.id.rl_horizontal_speaker_control, "field 'rl_horizontal_speaker_control' and method 'onClick'");
        target.rl_horizontal_speaker_control = Utils.castView(view, R.id.rl_horizontal_speaker_control, "field 'rl_horizontal_speaker_control'", RelativeLayout.class);
        rlHorizontalSpeakerControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_full_back, "field 'iv_full_back' and method 'onClick'");
        target.iv_full_back = Utils.castView(view, R.id.iv_full_back, "field 'iv_full_back'", ImageView.class);
        ivFullBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // toolbar_back, chat_more and live_share are separate bindings, each with its own listener
        // instance, though all three end in the same onClick.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chat_more, "field 'chat_more' and method 'onClick'");
        target.chat_more = Utils.castView(view, R.id.chat_more, "field 'chat_more'", ImageView.class);
        chatMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_share, "field 'live_share' and method 'onClick'");
        target.live_share = Utils.castView(view, R.id.live_share, "field 'live_share'", ImageView.class);
        liveShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_landscape_hand_up, "field 'iv_landscape_hand_up' and method 'onClick'");
        target.iv_landscape_hand_up = Utils.castView(view, R.id.iv_landscape_hand_up, "field 'iv_landscape_hand_up'", ImageView.class);
        ivLandscapeHandUpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_landscape_speak, "field 'iv_landscape_speak' and method 'onClick'");
        target.iv_landscape_speak = Utils.castView(view, R.id.iv_landscape_speak, "field 'iv_landscape_speak'", ImageView.class);
        ivLandscapeSpeakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.li_horizontal_bottom = Utils.findRequiredViewAsType(source, R.id.li_horizontal_bottom, "field 'li_horizontal_bottom'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_landscape_thumb, "field 'iv_landscape_thumb' and method 'onClick'");
        target.iv_landscape_thumb = Utils.castView(view, R.id.iv_landscape_thumb, "field 'iv_landscape_thumb'", ImageView.class);
        ivLandscapeThumbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_landscape_hand_num = Utils.findRequiredViewAsType(source, R.id.tv_landscape_hand_num, "field 'tv_landscape_hand_num'", TextView.class);
        target.tv_landscape_thumb_num = Utils.findRequiredViewAsType(source, R.id.tv_landscape_thumb_num, "field 'tv_landscape_thumb_num'", TextView.class);
        // These four views are display-only and get no listeners; unbind only nulls them.
        target.iv_no_permission_post = Utils.findRequiredViewAsType(source, R.id.iv_no_permission_post, "field 'iv_no_permission_post'", ImageView.class);
        target.iv_no_white_board_post = Utils.findRequiredViewAsType(source, R.id.iv_no_white_board_post, "field 'iv_no_white_board_post'", ImageView.class);
        target.rl_live_locked = Utils.findRequiredViewAsType(source, R.id.rl_live_locked, "field 'rl_live_locked'", RelativeLayout.class);
        // no_permission_desc is a TextView that takes taps. Clickability comes from the listener
        // set here, not from the view type.
        view = Utils.findRequiredView(source, R.id.no_permission_desc, "field 'no_permission_desc' and method 'onClick'");
        target.no_permission_desc = Utils.castView(view, R.id.no_permission_desc, "field 'no_permission_desc'", TextView.class);
        noPermissionDescView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ll_bottom_root_view = Utils.findRequiredViewAsType(source, R.id.ll_bottom_root_view, "field 'll_bottom_root_view'", LinearLayout.class);
        // Custom view types such as RoomBottomView are cast the same way, so the id bottom_layout
        // must inflate to that class or a subclass of it.
        target.roomBottomView = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'roomBottomView'", RoomBottomView.class);
        view = Utils.findRequiredView(source, R.id.tv_bottom_apply, "field 'tv_bottom_apply' and method 'onClick'");
        target.tv_bottom_apply = Utils.castView(view, R.id.tv_bottom_apply, "field 'tv_bottom_apply'", TextView.class);
        tvBottomApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.roomMessageRv = Utils.findRequiredViewAsType(source, R.id.rv_room_message_list, "field 'roomMessageRv'", RecyclerView.class);
        // Two KsgLikeView instances are bound: live_favor_view goes to favorView and
        // live_favor_view_landscape to its own field. Each id must resolve to that view class.
        target.favorView = Utils.findRequiredViewAsType(source, R.id.live_favor_view, "field 'favorView'", KsgLikeView.class);
        target.live_favor_view_landscape = Utils.findRequiredViewAsType(source, R.id.live_favor_view_landscape, "field 'live_favor_view_landscape'", KsgLikeView.class);
        // The progress bar is checked against the materialprogressbar library's
        // MaterialProgressBar class, not the platform ProgressBar.
        target.live_progressBar = Utils.findRequiredViewAsType(source, R.id.live_progressBar, "field 'live_progressBar'", MaterialProgressBar.class);
        // ll_operate_top_1 is a LinearLayout container made clickable. A tap on a child that does
        // not consume clicks itself reaches this listener.
        view = Utils.findRequiredView(source, R.id.ll_operate_top_1, "field 'll_operate_top_1' and method 'onClick'");
        target.ll_operate_top_1 = Utils.castView(view, R.id.ll_operate_top_1, "field 'll_operate_top_1'", LinearLayout.class);
        llOperateTop1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_whiteBoard_off_line, "field 'll_whiteBoard_off_line' and method 'onClick'");
        target.ll_whiteBoard_off_line = Utils.castView(view, R.id.ll_whiteBoard_off_line, "field 'll_whiteBoard_off_line'", LinearLayout.class);
        llWhiteBoardOffLineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // fl_whiteBoardView and the identity roots and texts that follow are typed lookups only.
        // Their related click targets, such as ll_to_identity and fl_close_identity, are bound
        // separately near the end.
        target.fl_whiteBoardView = Utils.findRequiredViewAsType(source, R.id.fl_whiteBoardView, "field 'fl_whiteBoardView'", FrameLayout.class);
        target.fl_identity_root = Utils.findRequiredViewAsType(source, R.id.fl_identity_root, "field 'fl_identity_root'", FrameLayout.class);
        target.tv_live_identity_content = Utils.findRequiredViewAsType(source, R.id.tv_live_identity_content, "field 'tv_live_identity_content'", TextView.class);
        target.fl_land_identity_root = Utils.findRequiredViewAsType(source, R.id.fl_land_identity_root, "field 'fl_land_identity_root'", FrameLayout.class);
        target.tv_live_land_identity_content = Utils.findRequiredViewAsType(source, R.id.tv_live_land_identity_content, "field 'tv_live_land_identity_content'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_error_back, "field 'iv_error_back' and method 'onClick'");
        target.iv_error_back = Utils.castView(view, R.id.iv_error_back, "field 'iv_error_back'", ImageView.class);
        ivErrorBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab strip and ViewPager are bound as two independent fields; nothing here connects
        // them to each other.
        target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.livingMark = Utils.findRequiredViewAsType(source, R.id.ll_living_mark, "field 'livingMark'", LinearLayout.class);
        // Id fl_inwall_parent feeds the field inwallLayout, and the description uses the field
        // name. Search by field name when reading a failure message.
        view = Utils.findRequiredView(source, R.id.fl_inwall_parent, "field 'inwallLayout' and method 'onClick'");
        target.inwallLayout = Utils.castView(view, R.id.fl_inwall_parent, "field 'inwallLayout'", FrameLayout.class);
        flInwallParentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CompanyAvatar.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
        target.position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'position'", TextView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'comment'", TextView.class);
        // iv_close is stored as the activity field close. Both that field and ivCloseView refer to
        // the same view until unbind.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'close' and method 'onClick'");
        target.close = Utils.castView(view, R.id.iv_close, "field 'close'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.rl_comment_content, "field 'content'", RelativeLayout.class);
        // The ExoPlayer PlayerView is only looked up and stored here; nothing in this binding
        // attaches a player to it.
        target.exoplayer_view = Utils.findRequiredViewAsType(source, R.id.exoplayer_view, "field 'exoplayer_view'", PlayerView.class);
        // From here on each view is bound only for its click. The description names just onClick,
        // no activity field receives the view, and the private field below is its only reference
        // for unbind.
        view = Utils.findRequiredView(source, R.id.rl_leave, "method 'onClick'");
        rlLeaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mic, "method 'onClick'");
        ivMicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_push_hand, "method 'onClick'");
        llPushHandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_project_set, "method 'onClick'");
        rlProjectSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_favor, "method 'onClick'");
        rlFavorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_question, "method 'onClick'");
        ivLiveQuestionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite, "method 'onClick'");
        ivInviteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_hand_up_message, "method 'onClick'");
        rlHandUpMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_live_examine, "method 'onClick'");
        rlLiveExamineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_live_operate_more, "method 'onClick'");
        rlLiveOperateMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_white_board_lock, "method 'onClick'");
        ivWhiteBoardLockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_to_identity, ll_land_to_identity and the two close-identity frames after them are
        // bound the same way. All four end in the same onClick.
        view = Utils.findRequiredView(source, R.id.ll_to_identity, "method 'onClick'");
        llToIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_land_to_identity, "method 'onClick'");
        llLandToIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fl_close_identity, "method 'onClick'");
        flCloseIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last listener bound. If this lookup throws, the views above already have
        // listeners forwarding to target, even though construction fails.
        view = Utils.findRequiredView(source, R.id.fl_land_close_identity, "method 'onClick'");
        flLandCloseIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Releases everything the constructor bound, in three stages: activity fields first, then
     * listeners, then the base binding. A second call throws because the activity reference is
     * already gone.
     */
    @Override
    public void unbind() {
        // Read into a local so the field can be cleared at once while the activity's fields below
        // stay reachable.
        RoomLiveActivity target = this.activity;
        // Guards against a double unbind. After the first call activity is null, so a repeat fails
        // fast instead of calling setOnClickListener on the already nulled private views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulls each activity field that was bound, so the activity stops referencing the layout's
        // views after unbind. A field added to the constructor needs a matching line here.
        target.root_view = null;
        target.rl_load_status = null;
        target.ll_error_layout = null;
        target.ll_error_root = null;
        target.tv_error_info = null;
        target.toolbar_title_up = null;
        target.ll_live_view = null;
        target.tv_introduce_title = null;
        target.tv_time_start = null;
        target.tv_people_watched = null;
        target.coordinator_container = null;
        target.appbar_layout = null;
        target.whiteBoardRootView = null;
        target.rl_operate_top_por = null;
        target.topLandscapeOperate = null;
        target.tv_landscape_live_title = null;
        target.bottomOperateLayout = null;
        target.ll_ppt_operate_root = null;
        target.tv_pre_ppt = null;
        target.tv_next_ppt = null;
        target.tv_ppt_page = null;
        target.mHorizontalSpeakerRoot = null;
        target.rv_list_horizontal = null;
        target.mLandscapeOperate = null;
        target.tv_start_margin = null;
        target.view_live_balance = null;
        target.rl_horizontal_speaker_control = null;
        target.iv_full_back = null;
        target.toolbar_back = null;
        target.chat_more = null;
        target.live_share = null;
        target.iv_landscape_hand_up = null;
        target.iv_landscape_speak = null;
        target.li_horizontal_bottom = null;
        target.iv_landscape_thumb = null;
        target.tv_landscape_hand_num = null;
        target.tv_landscape_thumb_num = null;
        target.iv_no_permission_post = null;
        target.iv_no_white_board_post = null;
        target.rl_live_locked = null;
        target.no_permission_desc = null;
        target.ll_bottom_root_view = null;
        target.roomBottomView = null;
        target.tv_bottom_apply = null;
        target.roomMessageRv = null;
        target.favorView = null;
        target.live_favor_view_landscape = null;
        target.live_progressBar = null;
        target.ll_operate_top_1 = null;
        target.ll_whiteBoard_off_line = null;
        target.fl_whiteBoardView = null;
        target.fl_identity_root = null;
        target.tv_live_identity_content = null;
        target.fl_land_identity_root = null;
        target.tv_live_land_identity_content = null;
        target.iv_error_back = null;
        target.tabPagerSlide = null;
        target.vpContainer = null;
        target.livingMark = null;
        target.inwallLayout = null;
        target.avatar = null;
        target.nameTv = null;
        target.position = null;
        target.comment = null;
        target.close = null;
        target.content = null;
        target.exoplayer_view = null;

        // Detaching each listener drops the anonymous listener, and with it the captured target,
        // which the view would otherwise keep reachable. The private reference is cleared right
        // after.
        rlLoadStatusView.setOnClickListener(null);
        rlLoadStatusView = null;
        llErrorRootView.setOnClickListener(null);
        llErrorRootView = null;
        tvPrePptView.setOnClickListener(null);
        tvPrePptView = null;
        tvNextPptView.setOnClickListener(null);
        tvNextPptView = null;
        rlHorizontalSpeakerControlView.setOnClickListener(null);
        rlHorizontalSpeakerControlView = null;
        ivFullBackView.setOnClickListener(null);
        ivFullBackView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        chatMoreView.setOnClickListener(null);
        chatMoreView = null;
        liveShareView.setOnClickListener(null);
        liveShareView = null;
        ivLandscapeHandUpView.setOnClickListener(null);
        ivLandscapeHandUpView = null;
        ivLandscapeSpeakView.setOnClickListener(null);
        ivLandscapeSpeakView = null;
        ivLandscapeThumbView.setOnClickListener(null);
        ivLandscapeThumbView = null;
        noPermissionDescView.setOnClickListener(null);
        noPermissionDescView = null;
        tvBottomApplyView.setOnClickListener(null);
        tvBottomApplyView = null;
        llOperateTop1View.setOnClickListener(null);
        llOperateTop1View = null;
        llWhiteBoardOffLineView.setOnClickListener(null);
        llWhiteBoardOffLineView = null;
        ivErrorBackView.setOnClickListener(null);
        ivErrorBackView = null;
        flInwallParentView.setOnClickListener(null);
        flInwallParentView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        // Views bound only for clicks are released here too. These private fields are their only
        // handle, which is why the constructor kept them.
        rlLeaveView.setOnClickListener(null);
        rlLeaveView = null;
        ivMicView.setOnClickListener(null);
        ivMicView = null;
        llPushHandView.setOnClickListener(null);
        llPushHandView = null;
        rlProjectSetView.setOnClickListener(null);
        rlProjectSetView = null;
        rlFavorView.setOnClickListener(null);
        rlFavorView = null;
        ivLiveQuestionView.setOnClickListener(null);
        ivLiveQuestionView = null;
        ivInviteView.setOnClickListener(null);
        ivInviteView = null;
        rlHandUpMessageView.setOnClickListener(null);
        rlHandUpMessageView = null;
        rlLiveExamineView.setOnClickListener(null);
        rlLiveExamineView = null;
        rlLiveOperateMoreView.setOnClickListener(null);
        rlLiveOperateMoreView = null;
        ivWhiteBoardLockView.setOnClickListener(null);
        ivWhiteBoardLockView = null;
        llToIdentityView.setOnClickListener(null);
        llToIdentityView = null;
        llLandToIdentityView.setOnClickListener(null);
        llLandToIdentityView = null;
        flCloseIdentityView.setOnClickListener(null);
        flCloseIdentityView = null;
        flLandCloseIdentityView.setOnClickListener(null);
        flLandCloseIdentityView = null;

        // The base binding is released last, after this class has let go of its own fields and
        // listeners. This mirrors the constructor, where the base was bound first.
        super.unbind();
    }
}
