/*
 * Wraps the room live layout so code can reach 64 of its views through typed, final, non-null
 * fields instead of repeated findViewById calls. Both inflate methods inflate
 * R.layout.activity_room_live_layout and pass the resulting root to bind. bind looks up each view
 * id in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * naming it. When every lookup succeeds, bind passes the root and all found views to the private
 * constructor, which stores them once. getRoot then returns that root, and the binding's
 * references never change after construction.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixratia.investment.R;
import com.ixratia.investment.module.live.ui.view.RoomBottomView;
import com.ixratia.investment.module.live.ui.view.likeView.KsgLikeView;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the AndroidX ViewBinding interface, whose single method getRoot lets generic code get
 * the outermost view without knowing this class. Here that root is narrowed to RelativeLayout.
 * Because the class is final with a private constructor, instances can only be created through
 * bind or the inflate methods that call it.
 */
public final class ActivityRoomLiveLayoutBinding implements ViewBinding {

  /**
   * Outermost view of the layout as passed to bind, kept private and exposed only through getRoot.
   * It is distinct from rootView2, which is a view found by id at or beneath this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public field below, this is final and is set only from a non-null findViewById
   * result checked in bind. Callers may therefore use it without null checks for the life of the
   * binding. It comes from R.id.appbar_layout.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RoomBottomView bottomLayout;

  @NonNull
  public final ImageView chatMore;

  @NonNull
  public final CoordinatorLayout coordinatorContainer;

  /**
   * Holds the ExoPlayer UI PlayerView found under R.id.exoplayer_view. The binding only keeps the
   * reference; attaching or releasing any player is done outside this class.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final FrameLayout flCloseIdentity;

  @NonNull
  public final FrameLayout flIdentityRoot;

  @NonNull
  public final FrameLayout flLandCloseIdentity;

  @NonNull
  public final FrameLayout flLandIdentityRoot;

  @NonNull
  public final FrameLayout flLiveContent;

  @NonNull
  public final FrameLayout flWhiteBoardView;

  /**
   * Typed as GifImageView from the android-gif-drawable library, as is ivLoading. If the view
   * under R.id.gif_living is of another class, the assignment in bind throws ClassCastException
   * rather than reporting it as missing.
   */
  @NonNull
  public final GifImageView gifLiving;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivFullBack;

  @NonNull
  public final ImageView ivLandscapeHandUp;

  @NonNull
  public final ImageView ivLandscapeSpeak;

  @NonNull
  public final ImageView ivLandscapeThumb;

  @NonNull
  public final GifImageView ivLoading;

  @NonNull
  public final ImageView ivNoPermissionPost;

  @NonNull
  public final ImageView ivNoWhiteBoardPost;

  @NonNull
  public final ImageView ivWhiteBoardLock;

  @NonNull
  public final RelativeLayout liHorizontalBottom;

  /**
   * liveFavorView and liveFavorViewLandscape share the KsgLikeView type but come from different
   * ids. Mixing them up in the constructor call would still compile, so keep the argument order
   * aligned with the parameter list.
   */
  @NonNull
  public final KsgLikeView liveFavorView;

  @NonNull
  public final KsgLikeView liveFavorViewLandscape;

  /**
   * MaterialProgressBar from the materialprogressbar library, bound from R.id.live_progressBar,
   * whose mixed-case id must match the layout exactly.
   */
  @NonNull
  public final MaterialProgressBar liveProgressBar;

  @NonNull
  public final ImageView liveShare;

  @NonNull
  public final LinearLayout llBottomRootView;

  @NonNull
  public final LinearLayout llLandToIdentity;

  @NonNull
  public final LinearLayout llLiveView;

  @NonNull
  public final LinearLayout llLivingMark;

  @NonNull
  public final LinearLayout llOperateBottom;

  @NonNull
  public final LinearLayout llOperateTop1;

  @NonNull
  public final LinearLayout llPptOperateRoot;

  @NonNull
  public final LinearLayout llSpeakerHorizontalRoot;

  @NonNull
  public final LinearLayout llToIdentity;

  @NonNull
  public final LinearLayout llWhiteBoardOffLine;

  @NonNull
  public final TextView noPermissionDesc;

  @NonNull
  public final RelativeLayout rlHorizontalSpeakerControl;

  @NonNull
  public final RelativeLayout rlLandscapeBottomOperate;

  @NonNull
  public final RelativeLayout rlLiveLocked;

  @NonNull
  public final RelativeLayout rlLoadStatus;

  @NonNull
  public final RelativeLayout rlOperateTop2;

  /**
   * Declared LinearLayout, so the view at R.id.rl_operate_top_por must be a LinearLayout or a
   * subclass of it. Otherwise bind fails with ClassCastException, not with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final LinearLayout rlOperateTopPor;

  /**
   * Found with R.id.root_view and the same reference as rootView only if that id sits on the
   * outermost view itself. bind reports this field's absence under the name rootView.
   */
  @NonNull
  public final RelativeLayout rootView2;

  @NonNull
  public final RecyclerView rvListHorizontal;

  @NonNull
  public final RecyclerView rvRoomMessageList;

  @NonNull
  public final PagerSlidingTabStrip tabPagerSlide;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitleUp;

  @NonNull
  public final TextView tvBottomApply;

  @NonNull
  public final TextView tvLandscapeHandNum;

  @NonNull
  public final TextView tvLandscapeLiveTitle;

  @NonNull
  public final TextView tvLandscapeThumbNum;

  @NonNull
  public final TextView tvLiveIdentityContent;

  @NonNull
  public final TextView tvLiveLandIdentityContent;

  @NonNull
  public final TextView tvNextPpt;

  @NonNull
  public final TextView tvPptPage;

  @NonNull
  public final TextView tvPrePpt;

  @NonNull
  public final TextView tvStartMargin;

  /**
   * Typed as plain View, as are viewLiveBalance and whiteBoardBottomLine, so any widget class
   * under its id satisfies the lookup. Callers that need a subclass API must cast it themselves.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLiveBalance;

  @NonNull
  public final ViewPager vpContainer;

  @NonNull
  public final View whiteBoardBottomLine;

  @NonNull
  public final LinearLayout whiteBoardRoot;

  /**
   * Private, so instances only come from bind, which has already rejected null lookups. The 65
   * parameters are positional, and many share a type such as ImageView, TextView or LinearLayout.
   * The parameter order, the field assignments and the argument order in bind must all agree, or
   * views are swapped without any compile error.
   */
  private ActivityRoomLiveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull RoomBottomView bottomLayout,
      @NonNull ImageView chatMore, @NonNull CoordinatorLayout coordinatorContainer,
      @NonNull PlayerView exoplayerView, @NonNull FrameLayout flCloseIdentity,
      @NonNull FrameLayout flIdentityRoot, @NonNull FrameLayout flLandCloseIdentity,
      @NonNull FrameLayout flLandIdentityRoot, @NonNull FrameLayout flLiveContent,
      @NonNull FrameLayout flWhiteBoardView, @NonNull GifImageView gifLiving,
      @NonNull ImageView ivFull, @NonNull ImageView ivFullBack,
      @NonNull ImageView ivLandscapeHandUp, @NonNull ImageView ivLandscapeSpeak,
      @NonNull ImageView ivLandscapeThumb, @NonNull GifImageView ivLoading,
      @NonNull ImageView ivNoPermissionPost, @NonNull ImageView ivNoWhiteBoardPost,
      @NonNull ImageView ivWhiteBoardLock, @NonNull RelativeLayout liHorizontalBottom,
      @NonNull KsgLikeView liveFavorView, @NonNull KsgLikeView liveFavorViewLandscape,
      @NonNull MaterialProgressBar liveProgressBar, @NonNull ImageView liveShare,
      @NonNull LinearLayout llBottomRootView, @NonNull LinearLayout llLandToIdentity,
      @NonNull LinearLayout llLiveView, @NonNull LinearLayout llLivingMark,
      @NonNull LinearLayout llOperateBottom, @NonNull LinearLayout llOperateTop1,
      @NonNull LinearLayout llPptOperateRoot, @NonNull LinearLayout llSpeakerHorizontalRoot,
      @NonNull LinearLayout llToIdentity, @NonNull LinearLayout llWhiteBoardOffLine,
      @NonNull TextView noPermissionDesc, @NonNull RelativeLayout rlHorizontalSpeakerControl,
      @NonNull RelativeLayout rlLandscapeBottomOperate, @NonNull RelativeLayout rlLiveLocked,
      @NonNull RelativeLayout rlLoadStatus, @NonNull RelativeLayout rlOperateTop2,
      @NonNull LinearLayout rlOperateTopPor, @NonNull RelativeLayout rootView2,
      @NonNull RecyclerView rvListHorizontal, @NonNull RecyclerView rvRoomMessageList,
      @NonNull PagerSlidingTabStrip tabPagerSlide, @NonNull ImageView toolbarBack,
      @NonNull TextView toolbarTitleUp, @NonNull TextView tvBottomApply,
      @NonNull TextView tvLandscapeHandNum, @NonNull TextView tvLandscapeLiveTitle,
      @NonNull TextView tvLandscapeThumbNum, @NonNull TextView tvLiveIdentityContent,
      @NonNull TextView tvLiveLandIdentityContent, @NonNull TextView tvNextPpt,
      @NonNull TextView tvPptPage, @NonNull TextView tvPrePpt, @NonNull TextView tvStartMargin,
      @NonNull View viewLine, @NonNull View viewLiveBalance, @NonNull ViewPager vpContainer,
      @NonNull View whiteBoardBottomLine, @NonNull LinearLayout whiteBoardRoot) {
    // Plain reference copies with no validation. The non-null guarantee rests on bind having
    // checked each value before calling here.
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.bottomLayout = bottomLayout;
    this.chatMore = chatMore;
    this.coordinatorContainer = coordinatorContainer;
    this.exoplayerView = exoplayerView;
    this.flCloseIdentity = flCloseIdentity;
    this.flIdentityRoot = flIdentityRoot;
    this.flLandCloseIdentity = flLandCloseIdentity;
    this.flLandIdentityRoot = flLandIdentityRoot;
    this.flLiveContent = flLiveContent;
    this.flWhiteBoardView = flWhiteBoardView;
    this.gifLiving = gifLiving;
    this.ivFull = ivFull;
    this.ivFullBack = ivFullBack;
    this.ivLandscapeHandUp = ivLandscapeHandUp;
    this.ivLandscapeSpeak = ivLandscapeSpeak;
    this.ivLandscapeThumb = ivLandscapeThumb;
    this.ivLoading = ivLoading;
    this.ivNoPermissionPost = ivNoPermissionPost;
    this.ivNoWhiteBoardPost = ivNoWhiteBoardPost;
    this.ivWhiteBoardLock = ivWhiteBoardLock;
    this.liHorizontalBottom = liHorizontalBottom;
    this.liveFavorView = liveFavorView;
    this.liveFavorViewLandscape = liveFavorViewLandscape;
    this.liveProgressBar = liveProgressBar;
    this.liveShare = liveShare;
    this.llBottomRootView = llBottomRootView;
    this.llLandToIdentity = llLandToIdentity;
    this.llLiveView = llLiveView;
    this.llLivingMark = llLivingMark;
    this.llOperateBottom = llOperateBottom;
    this.llOperateTop1 = llOperateTop1;
    this.llPptOperateRoot = llPptOperateRoot;
    this.llSpeakerHorizontalRoot = llSpeakerHorizontalRoot;
    this.llToIdentity = llToIdentity;
    this.llWhiteBoardOffLine = llWhiteBoardOffLine;
    this.noPermissionDesc = noPermissionDesc;
    this.rlHorizontalSpeakerControl = rlHorizontalSpeakerControl;
    this.rlLandscapeBottomOperate = rlLandscapeBottomOperate;
    this.rlLiveLocked = rlLiveLocked;
    this.rlLoadStatus = rlLoadStatus;
    this.rlOperateTop2 = rlOperateTop2;
    this.rlOperateTopPor = rlOperateTopPor;
    this.rootView2 = rootView2;
    this.rvListHorizontal = rvListHorizontal;
    this.rvRoomMessageList = rvRoomMessageList;
    this.tabPagerSlide = tabPagerSlide;
    this.toolbarBack = toolbarBack;
    this.toolbarTitleUp = toolbarTitleUp;
    this.tvBottomApply = tvBottomApply;
    this.tvLandscapeHandNum = tvLandscapeHandNum;
    this.tvLandscapeLiveTitle = tvLandscapeLiveTitle;
    this.tvLandscapeThumbNum = tvLandscapeThumbNum;
    this.tvLiveIdentityContent = tvLiveIdentityContent;
    this.tvLiveLandIdentityContent = tvLiveLandIdentityContent;
    this.tvNextPpt = tvNextPpt;
    this.tvPptPage = tvPptPage;
    this.tvPrePpt = tvPrePpt;
    this.tvStartMargin = tvStartMargin;
    this.viewLine = viewLine;
    this.viewLiveBalance = viewLiveBalance;
    this.vpContainer = vpContainer;
    this.whiteBoardBottomLine = whiteBoardBottomLine;
    this.whiteBoardRoot = whiteBoardRoot;
  }

  /**
   * Returns the same RelativeLayout instance on every call, the one handed to bind. The covariant
   * return type narrows ViewBinding's View so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params derived from a
   * parent. Delegates to the three-argument form.
   */
  @NonNull
  public static ActivityRoomLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * on it directly.
   */
  @NonNull
  public static ActivityRoomLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, because LayoutInflater.inflate with true would
    // return the parent instead of the layout's root, and bind needs the root. Passing parent
    // still lets the inflater build layout params for the root from the parent's type.
    View root = inflater.inflate(R.layout.activity_room_live_layout, parent, false);
    // Attaching by hand after inflation adds the root as the parent's last child, using the layout
    // params computed above.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw if the inflated layout lacks one of the expected ids, if a view has an
    // unexpected class, or if its root is not a RelativeLayout.
    return bind(root);
  }

  /**
   * Binds an already inflated hierarchy; rootView must be a RelativeLayout because it is cast in
   * the constructor call. Each lookup uses findViewById, which searches rootView and its
   * descendants and returns a single match, so if an id appears more than once only one of those
   * views is bound.
   */
  @NonNull
  public static ActivityRoomLiveLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the lookup in progress and is read only by the throw after the labeled
    // block, so the message names the first view that was not found.
    String missingId;
    // Labeled block used as a structured jump: any null lookup breaks out of it, skips the
    // constructor call and falls through to the throw. The block cannot complete normally because
    // it ends in a return.
    missingId: {
      // The name is set before the lookup so that a break right after it reports this view.
      // Example: if appbar_layout is present but bottom_layout is not, missingId is overwritten
      // with bottomLayout, the second check breaks, and the exception message ends with that name.
      missingId = "appbarLayout";
      // findViewById is generic, so its result is cast to the declared type at this assignment. A
      // view of the wrong class throws ClassCastException here instead of yielding null.
      AppBarLayout appbarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appbarLayout == null) {
        break missingId;
      }

      missingId = "bottomLayout";
      RoomBottomView bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "chatMore";
      ImageView chatMore = rootView.findViewById(R.id.chat_more);
      if (chatMore == null) {
        break missingId;
      }

      missingId = "coordinatorContainer";
      CoordinatorLayout coordinatorContainer = rootView.findViewById(R.id.coordinator_container);
      if (coordinatorContainer == null) {
        break missingId;
      }

      missingId = "exoplayerView";
      PlayerView exoplayerView = rootView.findViewById(R.id.exoplayer_view);
      if (exoplayerView == null) {
        break missingId;
      }

      missingId = "flCloseIdentity";
      FrameLayout flCloseIdentity = rootView.findViewById(R.id.fl_close_identity);
      if (flCloseIdentity == null) {
        break missingId;
      }

      missingId = "flIdentityRoot";
      FrameLayout flIdentityRoot = rootView.findViewById(R.id.fl_identity_root);
      if (flIdentityRoot == null) {
        break missingId;
      }

      missingId = "flLandCloseIdentity";
      FrameLayout flLandCloseIdentity = rootView.findViewById(R.id.fl_land_close_identity);
      if (flLandCloseIdentity == null) {
        break missingId;
      }

      missingId = "flLandIdentityRoot";
      FrameLayout flLandIdentityRoot = rootView.findViewById(R.id.fl_land_identity_root);
      if (flLandIdentityRoot == null) {
        break missingId;
      }

      missingId = "flLiveContent";
      FrameLayout flLiveContent = rootView.findViewById(R.id.fl_live_content);
      if (flLiveContent == null) {
        break missingId;
      }

      missingId = "flWhiteBoardView";
      FrameLayout flWhiteBoardView = rootView.findViewById(R.id.fl_whiteBoardView);
      if (flWhiteBoardView == null) {
        break missingId;
      }

      missingId = "gifLiving";
      GifImageView gifLiving = rootView.findViewById(R.id.gif_living);
      if (gifLiving == null) {
        break missingId;
      }

      missingId = "ivFull";
      ImageView ivFull = rootView.findViewById(R.id.iv_full);
      if (ivFull == null) {
        break missingId;
      }

      missingId = "ivFullBack";
      ImageView ivFullBack = rootView.findViewById(R.id.iv_full_back);
      if (ivFullBack == null) {
        break missingId;
      }

      missingId = "ivLandscapeHandUp";
      ImageView ivLandscapeHandUp = rootView.findViewById(R.id.iv_landscape_hand_up);
      if (ivLandscapeHandUp == null) {
        break missingId;
      }

      missingId = "ivLandscapeSpeak";
      ImageView ivLandscapeSpeak = rootView.findViewById(R.id.iv_landscape_speak);
      if (ivLandscapeSpeak == null) {
        break missingId;
      }

      missingId = "ivLandscapeThumb";
      ImageView ivLandscapeThumb = rootView.findViewById(R.id.iv_landscape_thumb);
      if (ivLandscapeThumb == null) {
        break missingId;
      }

      missingId = "ivLoading";
      GifImageView ivLoading = rootView.findViewById(R.id.iv_loading);
      if (ivLoading == null) {
        break missingId;
      }

      missingId = "ivNoPermissionPost";
      ImageView ivNoPermissionPost = rootView.findViewById(R.id.iv_no_permission_post);
      if (ivNoPermissionPost == null) {
        break missingId;
      }

      missingId = "ivNoWhiteBoardPost";
      ImageView ivNoWhiteBoardPost = rootView.findViewById(R.id.iv_no_white_board_post);
      if (ivNoWhiteBoardPost == null) {
        break missingId;
      }

      missingId = "ivWhiteBoardLock";
      ImageView ivWhiteBoardLock = rootView.findViewById(R.id.iv_white_board_lock);
      if (ivWhiteBoardLock == null) {
        break missingId;
      }

      missingId = "liHorizontalBottom";
      RelativeLayout liHorizontalBottom = rootView.findViewById(R.id.li_horizontal_bottom);
      if (liHorizontalBottom == null) {
        break missingId;
      }

      missingId = "liveFavorView";
      KsgLikeView liveFavorView = rootView.findViewById(R.id.live_favor_view);
      if (liveFavorView == null) {
        break missingId;
      }

      missingId = "liveFavorViewLandscape";
      KsgLikeView liveFavorViewLandscape = rootView.findViewById(R.id.live_favor_view_landscape);
      if (liveFavorViewLandscape == null) {
        break missingId;
      }

      missingId = "liveProgressBar";
      MaterialProgressBar liveProgressBar = rootView.findViewById(R.id.live_progressBar);
      if (liveProgressBar == null) {
        break missingId;
      }

      missingId = "liveShare";
      ImageView liveShare = rootView.findViewById(R.id.live_share);
      if (liveShare == null) {
        break missingId;
      }

      missingId = "llBottomRootView";
      LinearLayout llBottomRootView = rootView.findViewById(R.id.ll_bottom_root_view);
      if (llBottomRootView == null) {
        break missingId;
      }

      missingId = "llLandToIdentity";
      LinearLayout llLandToIdentity = rootView.findViewById(R.id.ll_land_to_identity);
      if (llLandToIdentity == null) {
        break missingId;
      }

      missingId = "llLiveView";
      LinearLayout llLiveView = rootView.findViewById(R.id.ll_live_view);
      if (llLiveView == null) {
        break missingId;
      }

      missingId = "llLivingMark";
      LinearLayout llLivingMark = rootView.findViewById(R.id.ll_living_mark);
      if (llLivingMark == null) {
        break missingId;
      }

      missingId = "llOperateBottom";
      LinearLayout llOperateBottom = rootView.findViewById(R.id.ll_operate_bottom);
      if (llOperateBottom == null) {
        break missingId;
      }

      missingId = "llOperateTop1";
      LinearLayout llOperateTop1 = rootView.findViewById(R.id.ll_operate_top_1);
      if (llOperateTop1 == null) {
        break missingId;
      }

      missingId = "llPptOperateRoot";
      LinearLayout llPptOperateRoot = rootView.findViewById(R.id.ll_ppt_operate_root);
      if (llPptOperateRoot == null) {
        break missingId;
      }

      missingId = "llSpeakerHorizontalRoot";
      LinearLayout llSpeakerHorizontalRoot = rootView.findViewById(R.id.ll_speaker_horizontal_root);
      if (llSpeakerHorizontalRoot == null) {
        break missingId;
      }

      missingId = "llToIdentity";
      LinearLayout llToIdentity = rootView.findViewById(R.id.ll_to_identity);
      if (llToIdentity == null) {
        break missingId;
      }

      missingId = "llWhiteBoardOffLine";
      LinearLayout llWhiteBoardOffLine = rootView.findViewById(R.id.ll_whiteBoard_off_line);
      if (llWhiteBoardOffLine == null) {
        break missingId;
      }

      missingId = "noPermissionDesc";
      TextView noPermissionDesc = rootView.findViewById(R.id.no_permission_desc);
      if (noPermissionDesc == null) {
        break missingId;
      }

      missingId = "rlHorizontalSpeakerControl";
      RelativeLayout rlHorizontalSpeakerControl = rootView.findViewById(R.id.rl_horizontal_speaker_control);
      if (rlHorizontalSpeakerControl == null) {
        break missingId;
      }

      missingId = "rlLandscapeBottomOperate";
      RelativeLayout rlLandscapeBottomOperate = rootView.findViewById(R.id.rl_landscape_bottom_operate);
      if (rlLandscapeBottomOperate == null) {
        break missingId;
      }

      missingId = "rlLiveLocked";
      RelativeLayout rlLiveLocked = rootView.findViewById(R.id.rl_live_locked);
      if (rlLiveLocked == null) {
        break missingId;
      }

      missingId = "rlLoadStatus";
      RelativeLayout rlLoadStatus = rootView.findViewById(R.id.rl_load_status);
      if (rlLoadStatus == null) {
        break missingId;
      }

      missingId = "rlOperateTop2";
      RelativeLayout rlOperateTop2 = rootView.findViewById(R.id.rl_operate_top_2);
      if (rlOperateTop2 == null) {
        break missingId;
      }

      missingId = "rlOperateTopPor";
      LinearLayout rlOperateTopPor = rootView.findViewById(R.id.rl_operate_top_por);
      if (rlOperateTopPor == null) {
        break missingId;
      }

      // The reported name is rootView even though the local and the field are rootView2. A local
      // named rootView could not be declared because it would clash with the method parameter.
      missingId = "rootView";
      // findViewById also tests the view it is called on, so if the outermost layout carries
      // R.id.root_view this returns rootView itself.
      RelativeLayout rootView2 = rootView.findViewById(R.id.root_view);
      if (rootView2 == null) {
        break missingId;
      }

      missingId = "rvListHorizontal";
      RecyclerView rvListHorizontal = rootView.findViewById(R.id.rv_list_horizontal);
      if (rvListHorizontal == null) {
        break missingId;
      }

      missingId = "rvRoomMessageList";
      RecyclerView rvRoomMessageList = rootView.findViewById(R.id.rv_room_message_list);
      if (rvRoomMessageList == null) {
        break missingId;
      }

      missingId = "tabPagerSlide";
      PagerSlidingTabStrip tabPagerSlide = rootView.findViewById(R.id.tab_pager_slide);
      if (tabPagerSlide == null) {
        break missingId;
      }

      missingId = "toolbarBack";
      ImageView toolbarBack = rootView.findViewById(R.id.toolbar_back);
      if (toolbarBack == null) {
        break missingId;
      }

      missingId = "toolbarTitleUp";
      TextView toolbarTitleUp = rootView.findViewById(R.id.toolbar_title_up);
      if (toolbarTitleUp == null) {
        break missingId;
      }

      missingId = "tvBottomApply";
      TextView tvBottomApply = rootView.findViewById(R.id.tv_bottom_apply);
      if (tvBottomApply == null) {
        break missingId;
      }

      missingId = "tvLandscapeHandNum";
      TextView tvLandscapeHandNum = rootView.findViewById(R.id.tv_landscape_hand_num);
      if (tvLandscapeHandNum == null) {
        break missingId;
      }

      missingId = "tvLandscapeLiveTitle";
      TextView tvLandscapeLiveTitle = rootView.findViewById(R.id.tv_landscape_live_title);
      if (tvLandscapeLiveTitle == null) {
        break missingId;
      }

      missingId = "tvLandscapeThumbNum";
      TextView tvLandscapeThumbNum = rootView.findViewById(R.id.tv_landscape_thumb_num);
      if (tvLandscapeThumbNum == null) {
        break missingId;
      }

      missingId = "tvLiveIdentityContent";
      TextView tvLiveIdentityContent = rootView.findViewById(R.id.tv_live_identity_content);
      if (tvLiveIdentityContent == null) {
        break missingId;
      }

      missingId = "tvLiveLandIdentityContent";
      TextView tvLiveLandIdentityContent = rootView.findViewById(R.id.tv_live_land_identity_content);
      if (tvLiveLandIdentityContent == null) {
        break missingId;
      }

      missingId = "tvNextPpt";
      TextView tvNextPpt = rootView.findViewById(R.id.tv_next_ppt);
      if (tvNextPpt == null) {
        break missingId;
      }

      missingId = "tvPptPage";
      TextView tvPptPage = rootView.findViewById(R.id.tv_ppt_page);
      if (tvPptPage == null) {
        break missingId;
      }

      missingId = "tvPrePpt";
      TextView tvPrePpt = rootView.findViewById(R.id.tv_pre_ppt);
      if (tvPrePpt == null) {
        break missingId;
      }

      missingId = "tvStartMargin";
      TextView tvStartMargin = rootView.findViewById(R.id.tv_start_margin);
      if (tvStartMargin == null) {
        break missingId;
      }

      missingId = "viewLine";
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "viewLiveBalance";
      View viewLiveBalance = rootView.findViewById(R.id.view_live_balance);
      if (viewLiveBalance == null) {
        break missingId;
      }

      missingId = "vpContainer";
      ViewPager vpContainer = rootView.findViewById(R.id.vp_container);
      if (vpContainer == null) {
        break missingId;
      }

      missingId = "whiteBoardBottomLine";
      View whiteBoardBottomLine = rootView.findViewById(R.id.white_board_bottom_line);
      if (whiteBoardBottomLine == null) {
        break missingId;
      }

      missingId = "whiteBoardRoot";
      // Lookups run in alphabetical order of the reported names. Adding a view means adding a
      // field, a constructor parameter and assignment, a block in this sequence and an argument
      // below, all at matching positions.
      LinearLayout whiteBoardRoot = rootView.findViewById(R.id.whiteBoardRoot);
      if (whiteBoardRoot == null) {
        break missingId;
      }

      // Reached only when all 64 lookups returned non-null. The cast of rootView happens here,
      // after the lookups, so a root that is not a RelativeLayout but has every id fails with
      // ClassCastException. A root that is missing an id fails first with the
      // NullPointerException.
      return new ActivityRoomLiveLayoutBinding((RelativeLayout) rootView, appbarLayout,
          bottomLayout, chatMore, coordinatorContainer, exoplayerView, flCloseIdentity,
          flIdentityRoot, flLandCloseIdentity, flLandIdentityRoot, flLiveContent, flWhiteBoardView,
          gifLiving, ivFull, ivFullBack, ivLandscapeHandUp, ivLandscapeSpeak, ivLandscapeThumb,
          ivLoading, ivNoPermissionPost, ivNoWhiteBoardPost, ivWhiteBoardLock, liHorizontalBottom,
          liveFavorView, liveFavorViewLandscape, liveProgressBar, liveShare, llBottomRootView,
          llLandToIdentity, llLiveView, llLivingMark, llOperateBottom, llOperateTop1,
          llPptOperateRoot, llSpeakerHorizontalRoot, llToIdentity, llWhiteBoardOffLine,
          noPermissionDesc, rlHorizontalSpeakerControl, rlLandscapeBottomOperate, rlLiveLocked,
          rlLoadStatus, rlOperateTop2, rlOperateTopPor, rootView2, rvListHorizontal,
          rvRoomMessageList, tabPagerSlide, toolbarBack, toolbarTitleUp, tvBottomApply,
          tvLandscapeHandNum, tvLandscapeLiveTitle, tvLandscapeThumbNum, tvLiveIdentityContent,
          tvLiveLandIdentityContent, tvNextPpt, tvPptPage, tvPrePpt, tvStartMargin, viewLine,
          viewLiveBalance, vpContainer, whiteBoardBottomLine, whiteBoardRoot);
    }
    // Reached only through a break. The message is the fixed prefix plus the name held in
    // missingId; for example it ends in chatMore when R.id.chat_more is absent. No views after the
    // missing one are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
