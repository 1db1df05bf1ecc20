/*
 * Connects RoomReplayActivity's view fields and click handlers to the views of its layout, and
 * releases them again in unbind. The constructor looks every view up by id in source and assigns
 * typed fields on the activity. It gives fifteen views a debouncing listener that forwards to the
 * activity's single onClick, which must tell them apart by view id. Each clickable view is also
 * stored here so unbind can detach its listener after nulling the activity's fields. The target
 * field doubles as the flag that unbind has already run.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.module.live.ui.view.TickSeekBar;
import com.ixratia.investment.module.live.ui.view.likeView.KsgLikeView;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.exoplayer2.ui.PlayerView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RoomReplayActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value makes a second unbind
   * throw.
   */
  private RoomReplayActivity target;

  /**
   * Each of these fields keeps one view that received a click listener, whether or not the
   * activity also holds it, so unbind can reach it.
   */
  private View llErrorRootView;
  private View playOrPauseView;
  private View replayThumbView;
  private View hotSpotView;
  private View liveShareView;
  private View chatMoreView;
  private View liveLockedView;
  private View bottomApplyView;
  private View fullReplayView;
  private View toolbarBackView;
  private View fullBackView;
  private View exitView;
  private View leaveView;
  private View questionView;
  private View errorBackView;

  @UiThread
  public RoomReplayActivity_ViewBinding(RoomReplayActivity target) {
    // With only the activity given, views are searched for in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomReplayActivity_ViewBinding(final RoomReplayActivity target, View source) {
    // The base binding is set up before any view of this class is looked up.
    super(target, source);

    this.target = target;

    // A single local is reused for every view that needs both a lookup and a listener.
    View view;
    target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
    target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    // A view that is both a field and a click target is found once with findRequiredView, then
    // castView checks its type before the field is set. A missing id or a wrong type throws with
    // the quoted description.
    view = Utils.findRequiredView(source, R.id.ll_error_root, "field 'll_error_root' and method 'onClick'");
    target.ll_error_root = Utils.castView(view, R.id.ll_error_root, "field 'll_error_root'", LinearLayout.class);
    llErrorRootView = view;
    // Every listener here is an anonymous DebouncingOnClickListener that passes the clicked view
    // to target.onClick, so the activity's onClick is the one place that must distinguish these
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    target.toolbar_title_up = Utils.findRequiredViewAsType(source, R.id.toolbar_title_up, "field 'toolbar_title_up'", TextView.class);
    target.tv_introduce_title = Utils.findRequiredViewAsType(source, R.id.tv_introduce_title, "field 'tv_introduce_title'", TextView.class);
    target.tv_time_start = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tv_time_start'", TextView.class);
    target.tv_people_watched = Utils.findRequiredViewAsType(source, R.id.tv_people_watched, "field 'tv_people_watched'", TextView.class);
    // Several fields are named differently from their ids. Here player_seek_bar binds mSeekBar:
    // the lookup uses the id, while the message names the field.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.player_seek_bar, "field 'mSeekBar'", TickSeekBar.class);
    target.ll_replay_view = Utils.findRequiredViewAsType(source, R.id.ll_replay_view, "field 'll_replay_view'", LinearLayout.class);
    // iv_replay_play_or_stop becomes the field mPlayOrPauseButton and is also kept as
    // playOrPauseView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_replay_play_or_stop, "field 'mPlayOrPauseButton' and method 'onClick'");
    target.mPlayOrPauseButton = Utils.castView(view, R.id.iv_replay_play_or_stop, "field 'mPlayOrPauseButton'", ImageView.class);
    playOrPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_replay_thumb is both a field and a click target, unlike tv_replay_thumb_num further down,
    // which is only displayed.
    view = Utils.findRequiredView(source, R.id.iv_replay_thumb, "field 'iv_replay_thumb' and method 'onClick'");
    target.iv_replay_thumb = Utils.castView(view, R.id.iv_replay_thumb, "field 'iv_replay_thumb'", ImageView.class);
    replayThumbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.whiteBoardReplayRoot = Utils.findRequiredViewAsType(source, R.id.whiteBoardReplayRoot, "field 'whiteBoardReplayRoot'", LinearLayout.class);
    // white_board_bottom_line and the two balance views are bound as plain View, so no type check
    // applies to them.
    target.white_board_bottom_line = Utils.findRequiredView(source, R.id.white_board_bottom_line, "field 'white_board_bottom_line'");
    target.rl_operate_top_por = Utils.findRequiredViewAsType(source, R.id.rl_operate_top_por, "field 'rl_operate_top_por'", LinearLayout.class);
    target.rl_operate_top_land = Utils.findRequiredViewAsType(source, R.id.rl_operate_top_land, "field 'rl_operate_top_land'", RelativeLayout.class);
    target.ll_operate_bottom = Utils.findRequiredViewAsType(source, R.id.ll_operate_bottom, "field 'll_operate_bottom'", LinearLayout.class);
    target.tv_landscape_replay_title = Utils.findRequiredViewAsType(source, R.id.tv_landscape_replay_title, "field 'tv_landscape_replay_title'", TextView.class);
    target.view_replay_balance_1 = Utils.findRequiredView(source, R.id.view_replay_balance_1, "field 'view_replay_balance_1'");
    target.view_replay_balance_2 = Utils.findRequiredView(source, R.id.view_replay_balance_2, "field 'view_replay_balance_2'");
    // The current and total progress time fields come from the ids cm_replay_current_progress and
    // tv_replay_total_progress.
    target.mCurrentProgressTime = Utils.findRequiredViewAsType(source, R.id.cm_replay_current_progress, "field 'mCurrentProgressTime'", TextView.class);
    target.mTotalProgressTime = Utils.findRequiredViewAsType(source, R.id.tv_replay_total_progress, "field 'mTotalProgressTime'", TextView.class);
    // The hot spot, share and chat-more icons are ImageViews that are both fields and click
    // targets.
    view = Utils.findRequiredView(source, R.id.iv_replay_hot_spot, "field 'iv_replay_hot_spot' and method 'onClick'");
    target.iv_replay_hot_spot = Utils.castView(view, R.id.iv_replay_hot_spot, "field 'iv_replay_hot_spot'", ImageView.class);
    hotSpotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_share, "field 'live_share' and method 'onClick'");
    target.live_share = Utils.castView(view, R.id.live_share, "field 'live_share'", ImageView.class);
    liveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The chat_more id is stored in the field chatMore.
    view = Utils.findRequiredView(source, R.id.chat_more, "field 'chatMore' and method 'onClick'");
    target.chatMore = Utils.castView(view, R.id.chat_more, "field 'chatMore'", ImageView.class);
    chatMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_replay_thumb_num fills tv_favor_num, and live_favor_view fills favorView, which must be a
    // KsgLikeView.
    target.tv_favor_num = Utils.findRequiredViewAsType(source, R.id.tv_replay_thumb_num, "field 'tv_favor_num'", TextView.class);
    target.favorView = Utils.findRequiredViewAsType(source, R.id.live_favor_view, "field 'favorView'", KsgLikeView.class);
    target.rl_operate_bottom_stable = Utils.findRequiredViewAsType(source, R.id.rl_operate_bottom_stable, "field 'rl_operate_bottom_stable'", RelativeLayout.class);
    target.iv_no_permission_post = Utils.findRequiredViewAsType(source, R.id.iv_no_permission_post, "field 'iv_no_permission_post'", ImageView.class);
    // rl_live_locked is a RelativeLayout that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.rl_live_locked, "field 'rl_live_locked' and method 'onClick'");
    target.rl_live_locked = Utils.castView(view, R.id.rl_live_locked, "field 'rl_live_locked'", RelativeLayout.class);
    liveLockedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_permission_desc = Utils.findRequiredViewAsType(source, R.id.no_permission_desc, "field 'no_permission_desc'", TextView.class);
    target.ll_replay_favor = Utils.findRequiredViewAsType(source, R.id.ll_replay_favor, "field 'll_replay_favor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_apply, "field 'tv_bottom_apply' and method 'onClick'");
    target.tv_bottom_apply = Utils.castView(view, R.id.tv_bottom_apply, "field 'tv_bottom_apply'", TextView.class);
    bottomApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // progressBar must be a MaterialProgressBar, or the type check throws.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
    target.iv_no_need_white_board_post = Utils.findRequiredViewAsType(source, R.id.iv_no_need_white_board_post, "field 'iv_no_need_white_board_post'", ImageView.class);
    // ll_full_replay is the last view bound both as a field and as a click target.
    view = Utils.findRequiredView(source, R.id.ll_full_replay, "field 'll_full_replay' and method 'onClick'");
    target.ll_full_replay = Utils.castView(view, R.id.ll_full_replay, "field 'll_full_replay'", LinearLayout.class);
    fullReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The playback surface is an ExoPlayer PlayerView; tab_pager_slide and vp_container below bind
    // tabPagerSlide and vpContainer.
    target.exoplayer_view = Utils.findRequiredViewAsType(source, R.id.exoplayer_view, "field 'exoplayer_view'", PlayerView.class);
    target.coordinator_container = Utils.findRequiredViewAsType(source, R.id.coordinator_container, "field 'coordinator_container'", CoordinatorLayout.class);
    target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    // From here on the views get a listener but are not assigned to any activity field; only this
    // class keeps them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_full_back_replay, "method 'onClick'");
    fullBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The exit, leave and question views follow the same click-only pattern.
    view = Utils.findRequiredView(source, R.id.iv_replay_exit, "method 'onClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_leave_replay, "method 'onClick'");
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_replay_question, "method 'onClick'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_error_back is the last binding; the error root view near the top also forwards its clicks
    // to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_error_back, "method 'onClick'");
    errorBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomReplayActivity target = this.target;
    // Calling unbind a second time fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means the bindings count as cleared even if a later step throws.
    this.target = null;

    // Every bound activity field is set back to null so the activity no longer refers to these
    // views.
    target.rl_load_status = null;
    target.ll_error_layout = null;
    target.ll_error_root = null;
    target.tv_error_info = null;
    target.toolbar_title_up = null;
    target.tv_introduce_title = null;
    target.tv_time_start = null;
    target.tv_people_watched = null;
    target.mSeekBar = null;
    target.ll_replay_view = null;
    target.mPlayOrPauseButton = null;
    target.iv_replay_thumb = null;
    target.whiteBoardReplayRoot = null;
    target.white_board_bottom_line = null;
    target.rl_operate_top_por = null;
    target.rl_operate_top_land = null;
    target.ll_operate_bottom = null;
    target.tv_landscape_replay_title = null;
    target.view_replay_balance_1 = null;
    target.view_replay_balance_2 = null;
    target.mCurrentProgressTime = null;
    target.mTotalProgressTime = null;
    target.iv_replay_hot_spot = null;
    target.live_share = null;
    target.chatMore = null;
    target.tv_favor_num = null;
    target.favorView = null;
    target.rl_operate_bottom_stable = null;
    target.iv_no_permission_post = null;
    target.rl_live_locked = null;
    target.no_permission_desc = null;
    target.ll_replay_favor = null;
    target.tv_bottom_apply = null;
    target.progressBar = null;
    target.iv_no_need_white_board_post = null;
    target.ll_full_replay = null;
    target.exoplayer_view = null;
    target.coordinator_container = null;
    target.tabPagerSlide = null;
    target.vpContainer = null;

    // Listeners are removed in the order they were added. Each anonymous listener refers to the
    // activity, so detaching it drops that reference from the view.
    llErrorRootView.setOnClickListener(null);
    llErrorRootView = null;
    playOrPauseView.setOnClickListener(null);
    playOrPauseView = null;
    replayThumbView.setOnClickListener(null);
    replayThumbView = null;
    hotSpotView.setOnClickListener(null);
    hotSpotView = null;
    liveShareView.setOnClickListener(null);
    liveShareView = null;
    chatMoreView.setOnClickListener(null);
    chatMoreView = null;
    liveLockedView.setOnClickListener(null);
    liveLockedView = null;
    bottomApplyView.setOnClickListener(null);
    bottomApplyView = null;
    fullReplayView.setOnClickListener(null);
    fullReplayView = null;
    // The click-only views are released the same way, though the activity never held them.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    fullBackView.setOnClickListener(null);
    fullBackView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    errorBackView.setOnClickListener(null);
    errorBackView = null;

    // The base class releases its own bindings last.
    super.unbind();
  }
}
