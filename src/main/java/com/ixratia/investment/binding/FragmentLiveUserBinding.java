/*
 * Inflates or wraps the fragment_live_user layout and exposes 21 of its views as final public
 * fields: containers, images, a CompanyAvatar and many text views. The inflate overloads only
 * produce the root view and delegate to bind. bind looks up every child in field order and stops
 * at the first absent one with a NullPointerException. Otherwise it casts the root to LinearLayout
 * and calls the private constructor, so every instance holds non-null views.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class FragmentLiveUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class under hand_up_top_view passes the lookup; only presence
   * is checked.
   */
  @NonNull
  public final View handUpTopView;

  @NonNull
  public final ImageView ivLiveUserChat;

  @NonNull
  public final ImageView ivLiveUserClose;

  /**
   * Typed as the CompanyAvatar widget, so the view under live_user_avatar must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CompanyAvatar liveUserAvatar;

  /**
   * The six LinearLayout fields from here on are each checked only for presence and type in bind;
   * nothing in this class relates them to one another or to the root.
   */
  @NonNull
  public final LinearLayout llFocusMe;

  @NonNull
  public final LinearLayout llFocusRoot;

  @NonNull
  public final LinearLayout llLiveFocusBtn;

  @NonNull
  public final LinearLayout llLiveUser;

  @NonNull
  public final LinearLayout llLiveUserBottom;

  @NonNull
  public final LinearLayout llMineMeFocus;

  /**
   * Eleven TextView fields follow, all looked up and checked the same way; their text is not read
   * or set here.
   */
  @NonNull
  public final TextView tvDetailDescribe;

  @NonNull
  public final TextView tvFocusMeCount;

  @NonNull
  public final TextView tvLiveUserBrief;

  @NonNull
  public final TextView tvLiveUserName;

  @NonNull
  public final TextView tvMeFocusCount;

  @NonNull
  public final TextView tvToListener;

  @NonNull
  public final TextView tvToSendBp;

  @NonNull
  public final TextView tvToSpeaker;

  @NonNull
  public final TextView tvToUserDetail;

  @NonNull
  public final TextView tvUserFocus;

  @NonNull
  public final TextView tvUserMenu;

  private FragmentLiveUserBinding(@NonNull LinearLayout rootView, @NonNull View handUpTopView,
      @NonNull ImageView ivLiveUserChat, @NonNull ImageView ivLiveUserClose,
      @NonNull CompanyAvatar liveUserAvatar, @NonNull LinearLayout llFocusMe,
      @NonNull LinearLayout llFocusRoot, @NonNull LinearLayout llLiveFocusBtn,
      @NonNull LinearLayout llLiveUser, @NonNull LinearLayout llLiveUserBottom,
      @NonNull LinearLayout llMineMeFocus, @NonNull TextView tvDetailDescribe,
      @NonNull TextView tvFocusMeCount, @NonNull TextView tvLiveUserBrief,
      @NonNull TextView tvLiveUserName, @NonNull TextView tvMeFocusCount,
      @NonNull TextView tvToListener, @NonNull TextView tvToSendBp, @NonNull TextView tvToSpeaker,
      @NonNull TextView tvToUserDetail, @NonNull TextView tvUserFocus,
      @NonNull TextView tvUserMenu) {
    this.rootView = rootView;
    this.handUpTopView = handUpTopView;
    this.ivLiveUserChat = ivLiveUserChat;
    this.ivLiveUserClose = ivLiveUserClose;
    this.liveUserAvatar = liveUserAvatar;
    this.llFocusMe = llFocusMe;
    this.llFocusRoot = llFocusRoot;
    this.llLiveFocusBtn = llLiveFocusBtn;
    this.llLiveUser = llLiveUser;
    this.llLiveUserBottom = llLiveUserBottom;
    this.llMineMeFocus = llMineMeFocus;
    this.tvDetailDescribe = tvDetailDescribe;
    this.tvFocusMeCount = tvFocusMeCount;
    this.tvLiveUserBrief = tvLiveUserBrief;
    this.tvLiveUserName = tvLiveUserName;
    this.tvMeFocusCount = tvMeFocusCount;
    this.tvToListener = tvToListener;
    this.tvToSendBp = tvToSendBp;
    this.tvToSpeaker = tvToSpeaker;
    this.tvToUserDetail = tvToUserDetail;
    this.tvUserFocus = tvUserFocus;
    this.tvUserMenu = tvUserMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are built for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, while the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_live_user, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so lookups happen on a root that already sits in the
      // parent. A null parent with attachToParent true fails here before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveUserBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block and is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // The chain has 21 steps in field order. If ll_focus_me and tv_user_menu are both absent,
      // the exception names llFocusMe, reached fifth, not tvUserMenu, reached twenty-first.
      id = R.id.hand_up_top_view;
      missingName = "handUpTopView";
      // findViewById searches rootView and all of its descendants, so these ids may sit at any
      // depth of the inflated tree.
      View handUpTopView = rootView.findViewById(id);
      if (handUpTopView == null) {
        break missingId;
      }

      id = R.id.iv_live_user_chat;
      missingName = "ivLiveUserChat";
      // The generic findViewById result is cast to ImageView by this assignment, so a view of
      // another class under iv_live_user_chat throws ClassCastException here rather than breaking
      // out of the block.
      ImageView ivLiveUserChat = rootView.findViewById(id);
      if (ivLiveUserChat == null) {
        break missingId;
      }

      id = R.id.iv_live_user_close;
      missingName = "ivLiveUserClose";
      ImageView ivLiveUserClose = rootView.findViewById(id);
      if (ivLiveUserClose == null) {
        break missingId;
      }

      id = R.id.live_user_avatar;
      missingName = "liveUserAvatar";
      CompanyAvatar liveUserAvatar = rootView.findViewById(id);
      if (liveUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_focus_me;
      missingName = "llFocusMe";
      LinearLayout llFocusMe = rootView.findViewById(id);
      if (llFocusMe == null) {
        break missingId;
      }

      id = R.id.ll_focus_root;
      missingName = "llFocusRoot";
      LinearLayout llFocusRoot = rootView.findViewById(id);
      if (llFocusRoot == null) {
        break missingId;
      }

      id = R.id.ll_live_focus_btn;
      missingName = "llLiveFocusBtn";
      LinearLayout llLiveFocusBtn = rootView.findViewById(id);
      if (llLiveFocusBtn == null) {
        break missingId;
      }

      id = R.id.ll_live_user;
      missingName = "llLiveUser";
      LinearLayout llLiveUser = rootView.findViewById(id);
      if (llLiveUser == null) {
        break missingId;
      }

      id = R.id.ll_live_user_bottom;
      missingName = "llLiveUserBottom";
      LinearLayout llLiveUserBottom = rootView.findViewById(id);
      if (llLiveUserBottom == null) {
        break missingId;
      }

      id = R.id.ll_mine_me_focus;
      missingName = "llMineMeFocus";
      LinearLayout llMineMeFocus = rootView.findViewById(id);
      if (llMineMeFocus == null) {
        break missingId;
      }

      // Each later lookup runs only if all earlier ones succeeded, so after a break the locals not
      // yet assigned are never read.
      id = R.id.tv_detail_describe;
      missingName = "tvDetailDescribe";
      TextView tvDetailDescribe = rootView.findViewById(id);
      if (tvDetailDescribe == null) {
        break missingId;
      }

      id = R.id.tv_focus_me_count;
      missingName = "tvFocusMeCount";
      TextView tvFocusMeCount = rootView.findViewById(id);
      if (tvFocusMeCount == null) {
        break missingId;
      }

      id = R.id.tv_live_user_brief;
      missingName = "tvLiveUserBrief";
      TextView tvLiveUserBrief = rootView.findViewById(id);
      if (tvLiveUserBrief == null) {
        break missingId;
      }

      id = R.id.tv_live_user_name;
      missingName = "tvLiveUserName";
      TextView tvLiveUserName = rootView.findViewById(id);
      if (tvLiveUserName == null) {
        break missingId;
      }

      id = R.id.tv_me_focus_count;
      missingName = "tvMeFocusCount";
      TextView tvMeFocusCount = rootView.findViewById(id);
      if (tvMeFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_to_listener;
      missingName = "tvToListener";
      TextView tvToListener = rootView.findViewById(id);
      if (tvToListener == null) {
        break missingId;
      }

      id = R.id.tv_to_send_bp;
      missingName = "tvToSendBp";
      TextView tvToSendBp = rootView.findViewById(id);
      if (tvToSendBp == null) {
        break missingId;
      }

      id = R.id.tv_to_speaker;
      missingName = "tvToSpeaker";
      TextView tvToSpeaker = rootView.findViewById(id);
      if (tvToSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_to_user_detail;
      missingName = "tvToUserDetail";
      TextView tvToUserDetail = rootView.findViewById(id);
      if (tvToUserDetail == null) {
        break missingId;
      }

      id = R.id.tv_user_focus;
      missingName = "tvUserFocus";
      TextView tvUserFocus = rootView.findViewById(id);
      if (tvUserFocus == null) {
        break missingId;
      }

      id = R.id.tv_user_menu;
      missingName = "tvUserMenu";
      TextView tvUserMenu = rootView.findViewById(id);
      if (tvUserMenu == null) {
        break missingId;
      }

      // The root is cast only after all 21 lookups pass, so a missing child is reported before a
      // root that is not a LinearLayout, which would fail here with ClassCastException.
      return new FragmentLiveUserBinding((LinearLayout) rootView, handUpTopView, ivLiveUserChat,
          ivLiveUserClose, liveUserAvatar, llFocusMe, llFocusRoot, llLiveFocusBtn, llLiveUser,
          llLiveUserBottom, llMineMeFocus, tvDetailDescribe, tvFocusMeCount, tvLiveUserBrief,
          tvLiveUserName, tvMeFocusCount, tvToListener, tvToSendBp, tvToSpeaker, tvToUserDetail,
          tvUserFocus, tvUserMenu);
    }
    // Reached only through a break, with missingName set just before the failed lookup. For
    // example, an absent tv_to_speaker gives the message ending in tvToSpeaker.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
