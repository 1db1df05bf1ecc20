/*
 * Gathers the views of the activity_room_replay_layout tree into public final fields, 48 found by
 * id plus the private root, so callers use them without their own lookups. Either inflate overload
 * builds the tree and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind runs one checked lookup per field, in the same alphabetical order as the fields
 * and constructor parameters, and calls the private constructor only once every lookup has
 * succeeded. The object shares the view objects with the tree but holds no other state and cannot
 * be changed after construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.ui.view.TickSeekBar;
import com.ixratia.investment.module.live.ui.view.likeView.KsgLikeView;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pl.droidsonroids.gif.GifImageView;

public final class RoomReplayLayoutBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout; getRoot returns it, and it is the whole tree
   * rather than the result of any one id lookup.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field below is assigned once, from a lookup that already passed its null check, so
   * the NonNull annotations hold for the object's lifetime.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView chatMore;

  @NonNull
  public final TextView cmReplayCurrentProgress;

  /**
   * CoordinatorLayout and AppBarLayout come from androidx and Material Components; the views at
   * coordinator_container and appbar_layout must be these classes or subclasses, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  /**
   * ExoPlayer's PlayerView; the view at exoplayer_view must be that class or a subclass.
   */
  @NonNull
  public final PlayerView exoplayerView;

  /**
   * The ImageView fields from here to ivWhiteBoardLock only need an ImageView or subclass at their
   * ids, so an ImageButton there would also bind.
   */
  @NonNull
  public final ImageView ivFullBackReplay;

  @NonNull
  public final ImageView ivFullReplay;

  /**
   * Typed as GifImageView from the android-gif-drawable library rather than plain ImageView, so
   * changing iv_loading to a plain ImageView in the layout makes bind throw ClassCastException.
   */
  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final ImageView ivNoNeedWhiteBoardPost;

  @NonNull
  public final ImageView ivNoPermissionPost;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivReplayExit;

  @NonNull
  public final ImageView ivReplayHotSpot;

  @NonNull
  public final ImageView ivReplayPlayOrStop;

  @NonNull
  public final ImageView ivReplayProjectSet;

  @NonNull
  public final ImageView ivReplayQuestion;

  @NonNull
  public final ImageView ivReplayThumb;

  @NonNull
  public final ImageView ivWhiteBoardLock;

  /**
   * KsgLikeView, TickSeekBar and PagerSlidingTabStrip are app types; renaming or moving one of
   * those classes means changing both the layout and these field types.
   */
  @NonNull
  public final KsgLikeView liveFavorView;

  @NonNull
  public final ImageView liveShare;

  @NonNull
  public final LinearLayout llFullReplay;

  @NonNull
  public final LinearLayout llOperateBottom;

  @NonNull
  public final LinearLayout llReplayFavor;

  @NonNull
  public final LinearLayout llReplayView;

  @NonNull
  public final TextView noPermissionDesc;

  @NonNull
  public final TickSeekBar playerSeekBar;

  /**
   * MaterialProgressBar from the materialprogressbar library, found by the camelCase id
   * progressBar.
   */
  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final TextureView replayTextureView;

  @NonNull
  public final RelativeLayout rlLiveLocked;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  @NonNull
  public final RelativeLayout rlOperateBottomStable;

  @NonNull
  public final RelativeLayout rlOperateTopLand;

  /**
   * Typed LinearLayout although its prefix matches the RelativeLayout fields around it; the code
   * goes by the type, so the view at rl_operate_top_por must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlOperateTopPor;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Found by the root_view id, not the view passed to bind; it is the same object as root only
   * when that passed view itself carries root_view, since findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitleUp;

  /**
   * The TextView fields accept any TextView subclass, such as Button or EditText, at their ids.
   */
  @NonNull
  public final TextView tvBottomApply;

  @NonNull
  public final TextView tvLandscapeReplayTitle;

  @NonNull
  public final TextView tvLeaveReplay;

  @NonNull
  public final TextView tvReplayThumbNum;

  @NonNull
  public final TextView tvReplayTotalProgress;

  /**
   * Declared as plain View, like whiteBoardBottomLine, so any widget type placed at these ids
   * binds without a cast failure.
   */
  @NonNull
  public final View viewReplayBalance1;

  @NonNull
  public final View viewReplayBalance2;

  @NonNull
  public final ViewPager vpContainer;

  @NonNull
  public final View whiteBoardBottomLine;

  @NonNull
  public final LinearLayout whiteBoardReplayRoot;

  /**
   * Parameters follow the field order, and many share a type such as ImageView or TextView, so
   * swapping two arguments of one type still compiles but binds views to the wrong fields; the
   * call in bind must keep the same order.
   */
  private RoomReplayLayoutBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appbarLayout,
      @NonNull ImageView chatMore, @NonNull TextView cmReplayCurrentProgress,
      @NonNull CoordinatorLayout coordinatorContainer, @NonNull PlayerView exoplayerView,
      @NonNull ImageView ivFullBackReplay, @NonNull ImageView ivFullReplay,
      @NonNull GifImageView ivLoading, @NonNull ImageView ivNoNeedWhiteBoardPost,
      @NonNull ImageView ivNoPermissionPost, @NonNull ImageView ivReplay,
      @NonNull ImageView ivReplayExit, @NonNull ImageView ivReplayHotSpot,
      @NonNull ImageView ivReplayPlayOrStop, @NonNull ImageView ivReplayProjectSet,
      @NonNull ImageView ivReplayQuestion, @NonNull ImageView ivReplayThumb,
      @NonNull ImageView ivWhiteBoardLock, @NonNull KsgLikeView liveFavorView,
      @NonNull ImageView liveShare, @NonNull LinearLayout llFullReplay,
      @NonNull LinearLayout llOperateBottom, @NonNull LinearLayout llReplayFavor,
      @NonNull LinearLayout llReplayView, @NonNull TextView noPermissionDesc,
      @NonNull TickSeekBar playerSeekBar, @NonNull MaterialProgressBar progressBar,
      @NonNull TextureView replayTextureView, @NonNull RelativeLayout rlLiveLocked,
      @NonNull RelativeLayout rlLoadStatus, @NonNull RelativeLayout rlOperateBottomStable,
      @NonNull RelativeLayout rlOperateTopLand, @NonNull LinearLayout rlOperateTopPor,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rootView,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitleUp, @NonNull TextView tvBottomApply,
      @NonNull TextView tvLandscapeReplayTitle, @NonNull TextView tvLeaveReplay,
      @NonNull TextView tvReplayThumbNum, @NonNull TextView tvReplayTotalProgress,
      @NonNull View viewReplayBalance1, @NonNull View viewReplayBalance2,
      @NonNull ViewPager vpContainer, @NonNull View whiteBoardBottomLine,
      @NonNull LinearLayout whiteBoardReplayRoot) {
    this.root = root;
    this.appbarLayout = appbarLayout;
    this.chatMore = chatMore;
    this.cmReplayCurrentProgress = cmReplayCurrentProgress;
    this.coordinatorContainer = coordinatorContainer;
    this.exoplayerView = exoplayerView;
    this.ivFullBackReplay = ivFullBackReplay;
    this.ivFullReplay = ivFullReplay;
    this.ivLoading = ivLoading;
    this.ivNoNeedWhiteBoardPost = ivNoNeedWhiteBoardPost;
    this.ivNoPermissionPost = ivNoPermissionPost;
    this.ivReplay = ivReplay;
    this.ivReplayExit = ivReplayExit;
    this.ivReplayHotSpot = ivReplayHotSpot;
    this.ivReplayPlayOrStop = ivReplayPlayOrStop;
    this.ivReplayProjectSet = ivReplayProjectSet;
    this.ivReplayQuestion = ivReplayQuestion;
    this.ivReplayThumb = ivReplayThumb;
    this.ivWhiteBoardLock = ivWhiteBoardLock;
    this.liveFavorView = liveFavorView;
    this.liveShare = liveShare;
    this.llFullReplay = llFullReplay;
    this.llOperateBottom = llOperateBottom;
    this.llReplayFavor = llReplayFavor;
    this.llReplayView = llReplayView;
    this.noPermissionDesc = noPermissionDesc;
    this.playerSeekBar = playerSeekBar;
    this.progressBar = progressBar;
    this.replayTextureView = replayTextureView;
    this.rlLiveLocked = rlLiveLocked;
    this.rlLoadStatus = rlLoadStatus;
    this.rlOperateBottomStable = rlOperateBottomStable;
    this.rlOperateTopLand = rlOperateTopLand;
    this.rlOperateTopPor = rlOperateTopPor;
    this.rlTop = rlTop;
    this.rootView = rootView;
    this.tabPagerSlide = tabPagerSlide;
    this.toolbarBack = toolbarBack;
    this.toolbarTitleUp = toolbarTitleUp;
    this.tvBottomApply = tvBottomApply;
    this.tvLandscapeReplayTitle = tvLandscapeReplayTitle;
    this.tvLeaveReplay = tvLeaveReplay;
    this.tvReplayThumbNum = tvReplayThumbNum;
    this.tvReplayTotalProgress = tvReplayTotalProgress;
    this.viewReplayBalance1 = viewReplayBalance1;
    this.viewReplayBalance2 = viewReplayBalance2;
    this.vpContainer = vpContainer;
    this.whiteBoardBottomLine = whiteBoardBottomLine;
    // After this assignment the object is complete; there are no setters, so pointing at a
    // different tree takes a new binding.
    this.whiteBoardReplayRoot = whiteBoardReplayRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomReplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind casts;
    // parent only contributes layout params. Passing attachToParent true needs a non-null parent,
    // since the root is then added to it directly.
    View root = inflater.inflate(R.layout.activity_room_replay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomReplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from one and no attachment; placing the returned root in a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomReplayLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Labeled block: a null lookup breaks out and control falls through to the throw below, while
    // the success path returns from inside the block and never reaches it.
    missingView: {
      // Checks stop at the first null, so with both appbar_layout and chat_more absent only
      // appbarLayout is reported.
      missingId = "appbarLayout";
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingView;
      }

      missingId = "chatMore";
      ImageView chatMore = rootView.findViewById(R.id.chat_more);
      if (chatMore == null) {
        break missingView;
      }

      missingId = "cmReplayCurrentProgress";
      TextView cmReplayCurrentProgress = rootView.findViewById(R.id.cm_replay_current_progress);
      if (cmReplayCurrentProgress == null) {
        break missingView;
      }

      missingId = "coordinatorContainer";
      CoordinatorLayout coordinatorContainer = rootView.findViewById(R.id.coordinator_container);
      if (coordinatorContainer == null) {
        break missingView;
      }

      // exoplayer_view and replay_textureView are separate lookups, so the tree must contain both
      // a PlayerView and a TextureView; bind does not choose between them.
      missingId = "exoplayerView";
      PlayerView exoplayerView = rootView.findViewById(R.id.exoplayer_view);
      if (exoplayerView == null) {
        break missingView;
      }

      missingId = "ivFullBackReplay";
      ImageView ivFullBackReplay = rootView.findViewById(R.id.iv_full_back_replay);
      if (ivFullBackReplay == null) {
        break missingView;
      }

      missingId = "ivFullReplay";
      ImageView ivFullReplay = rootView.findViewById(R.id.iv_full_replay);
      if (ivFullReplay == null) {
        break missingView;
      }

      missingId = "ivLoading";
      GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingView;
      }

      missingId = "ivNoNeedWhiteBoardPost";
      ImageView ivNoNeedWhiteBoardPost = rootView.findViewById(R.id.iv_no_need_white_board_post);
      if (ivNoNeedWhiteBoardPost == null) {
        break missingView;
      }

      missingId = "ivNoPermissionPost";
      ImageView ivNoPermissionPost = rootView.findViewById(R.id.iv_no_permission_post);
      if (ivNoPermissionPost == null) {
        break missingView;
      }

      missingId = "ivReplay";
      ImageView ivReplay = rootView.findViewById(R.id.iv_replay);
      if (ivReplay == null) {
        break missingView;
      }

      missingId = "ivReplayExit";
      ImageView ivReplayExit = rootView.findViewById(R.id.iv_replay_exit);
      if (ivReplayExit == null) {
        break missingView;
      }

      missingId = "ivReplayHotSpot";
      ImageView ivReplayHotSpot = rootView.findViewById(R.id.iv_replay_hot_spot);
      if (ivReplayHotSpot == null) {
        break missingView;
      }

      missingId = "ivReplayPlayOrStop";
      ImageView ivReplayPlayOrStop = rootView.findViewById(R.id.iv_replay_play_or_stop);
      if (ivReplayPlayOrStop == null) {
        break missingView;
      }

      missingId = "ivReplayProjectSet";
      ImageView ivReplayProjectSet = rootView.findViewById(R.id.iv_replay_project_set);
      if (ivReplayProjectSet == null) {
        break missingView;
      }

      missingId = "ivReplayQuestion";
      ImageView ivReplayQuestion = rootView.findViewById(R.id.iv_replay_question);
      if (ivReplayQuestion == null) {
        break missingView;
      }

      missingId = "ivReplayThumb";
      ImageView ivReplayThumb = rootView.findViewById(R.id.iv_replay_thumb);
      if (ivReplayThumb == null) {
        break missingView;
      }

      missingId = "ivWhiteBoardLock";
      ImageView ivWhiteBoardLock = rootView.findViewById(R.id.iv_white_board_lock);
      if (ivWhiteBoardLock == null) {
        break missingView;
      }

      // bind only finds views; it attaches no listener, adapter or player, so any such setup is
      // left to the caller.
      missingId = "liveFavorView";
      KsgLikeView liveFavorView = rootView.findViewById(R.id.live_favor_view);
      if (liveFavorView == null) {
        break missingView;
      }

      missingId = "liveShare";
      ImageView liveShare = rootView.findViewById(R.id.live_share);
      if (liveShare == null) {
        break missingView;
      }

      missingId = "llFullReplay";
      LinearLayout llFullReplay = rootView.findViewById(R.id.ll_full_replay);
      if (llFullReplay == null) {
        break missingView;
      }

      missingId = "llOperateBottom";
      LinearLayout llOperateBottom = rootView.findViewById(R.id.ll_operate_bottom);
      if (llOperateBottom == null) {
        break missingView;
      }

      missingId = "llReplayFavor";
      LinearLayout llReplayFavor = rootView.findViewById(R.id.ll_replay_favor);
      if (llReplayFavor == null) {
        break missingView;
      }

      missingId = "llReplayView";
      LinearLayout llReplayView = rootView.findViewById(R.id.ll_replay_view);
      if (llReplayView == null) {
        break missingView;
      }

      missingId = "noPermissionDesc";
      TextView noPermissionDesc = rootView.findViewById(R.id.no_permission_desc);
      if (noPermissionDesc == null) {
        break missingView;
      }

      missingId = "playerSeekBar";
      TickSeekBar playerSeekBar = rootView.findViewById(R.id.player_seek_bar);
      if (playerSeekBar == null) {
        break missingView;
      }

      // Ids keep their layout spelling, so progressBar, replay_textureView and
      // whiteBoardReplayRoot mix styles; the reported missingId is always the field name, for
      // example replayTextureView rather than replay_textureView.
      missingId = "progressBar";
      MaterialProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingView;
      }

      missingId = "replayTextureView";
      TextureView replayTextureView = rootView.findViewById(R.id.replay_textureView);
      if (replayTextureView == null) {
        break missingView;
      }

      missingId = "rlLiveLocked";
      RelativeLayout rlLiveLocked = rootView.findViewById(R.id.rl_live_locked);
      if (rlLiveLocked == null) {
        break missingView;
      }

      missingId = "rlLoadStatus";
      RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
      if (rlLoadStatus == null) {
        break missingView;
      }

      missingId = "rlOperateBottomStable";
      RelativeLayout rlOperateBottomStable = rootView.findViewById(R.id.rl_operate_bottom_stable);
      if (rlOperateBottomStable == null) {
        break missingView;
      }

      missingId = "rlOperateTopLand";
      RelativeLayout rlOperateTopLand = rootView.findViewById(R.id.rl_operate_top_land);
      if (rlOperateTopLand == null) {
        break missingView;
      }

      missingId = "rlOperateTopPor";
      LinearLayout rlOperateTopPor = rootView.findViewById(R.id.rl_operate_top_por);
      if (rlOperateTopPor == null) {
        break missingView;
      }

      missingId = "rlTop";
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingView;
      }

      // The local is rootView2 because the parameter already has the name rootView; it is stored
      // into the public rootView field, while the parameter becomes root.
      missingId = "rootView";
      RelativeLayout rootView2 = rootView.findViewById(R.id.root_view);
      if (rootView2 == null) {
        break missingView;
      }

      // tabPagerSlide and vpContainer are found independently; bind does not connect the tab strip
      // to the ViewPager.
      missingId = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        break missingView;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingView;
      }

      missingId = "toolbarTitleUp";
      TextView toolbarTitleUp = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitleUp == null) {
        break missingView;
      }

      missingId = "tvBottomApply";
      TextView tvBottomApply = rootView.findViewById(R.id.tv_bottom_apply);
      if (tvBottomApply == null) {
        break missingView;
      }

      missingId = "tvLandscapeReplayTitle";
      TextView tvLandscapeReplayTitle = rootView.findViewById(R.id.tv_landscape_replay_title);
      if (tvLandscapeReplayTitle == null) {
        break missingView;
      }

      missingId = "tvLeaveReplay";
      TextView tvLeaveReplay = rootView.findViewById(R.id.tv_leave_replay);
      if (tvLeaveReplay == null) {
        break missingView;
      }

      missingId = "tvReplayThumbNum";
      TextView tvReplayThumbNum = rootView.findViewById(R.id.tv_replay_thumb_num);
      if (tvReplayThumbNum == null) {
        break missingView;
      }

      missingId = "tvReplayTotalProgress";
      TextView tvReplayTotalProgress = rootView.findViewById(R.id.tv_replay_total_progress);
      if (tvReplayTotalProgress == null) {
        break missingView;
      }

      // Both balance views are required even though they are typed as plain View; a layout that
      // drops either one fails here like any other missing id.
      missingId = "viewReplayBalance1";
      View viewReplayBalance1 = rootView.findViewById(R.id.view_replay_balance_1);
      if (viewReplayBalance1 == null) {
        break missingView;
      }

      missingId = "viewReplayBalance2";
      View viewReplayBalance2 = rootView.findViewById(R.id.view_replay_balance_2);
      if (viewReplayBalance2 == null) {
        break missingView;
      }

      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingView;
      }

      missingId = "whiteBoardBottomLine";
      View whiteBoardBottomLine = rootView.findViewById(R.id.white_board_bottom_line);
      if (whiteBoardBottomLine == null) {
        break missingView;
      }

      // Last lookup; reaching the return below means all 48 ids resolved.
      missingId = "whiteBoardReplayRoot";
      LinearLayout whiteBoardReplayRoot = rootView.findViewById(R.id.whiteBoardReplayRoot);
      if (whiteBoardReplayRoot == null) {
        break missingView;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded, so a tree with
      // all ids but a different root type throws ClassCastException rather than the missing-view
      // exception. The arguments must keep the constructor's order.
      return new RoomReplayLayoutBinding((RelativeLayout) rootView, appbarLayout, chatMore,
          cmReplayCurrentProgress, coordinatorContainer, exoplayerView, ivFullBackReplay,
          ivFullReplay, ivLoading, ivNoNeedWhiteBoardPost, ivNoPermissionPost, ivReplay,
          ivReplayExit, ivReplayHotSpot, ivReplayPlayOrStop, ivReplayProjectSet, ivReplayQuestion,
          ivReplayThumb, ivWhiteBoardLock, liveFavorView, liveShare, llFullReplay, llOperateBottom,
          llReplayFavor, llReplayView, noPermissionDesc, playerSeekBar, progressBar,
          replayTextureView, rlLiveLocked, rlLoadStatus, rlOperateBottomStable, rlOperateTopLand,
          rlOperateTopPor, rlTop, rootView2, tabPagerSlide, toolbarBack, toolbarTitleUp,
          tvBottomApply, tvLandscapeReplayTitle, tvLeaveReplay, tvReplayThumbNum,
          tvReplayTotalProgress, viewReplayBalance1, viewReplayBalance2, vpContainer,
          whiteBoardBottomLine, whiteBoardReplayRoot);
    }
    // Reached only through a break; the message appends the field name, for example Missing
    // required view with ID: vpContainer when vp_container is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
