/*
 * Gives typed, non-null handles to the root and the 22 required child views of the
 * view_bottom_room layout, so callers can reach them without repeated lookups. Either inflate
 * overload builds the view tree from R.layout.view_bottom_room and passes it to bind. bind finds
 * each child by ID in a fixed order and stops at the first absent one with a NullPointerException
 * naming it. Otherwise it hands the root and all 22 children to the private constructor, which
 * stores them in final fields, and getRoot later returns that same root.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Each instance belongs to exactly one view tree and its fields never change after construction,
 * so working with a newly inflated tree means calling bind or inflate again and using the new
 * instance.
 */
public final class BottomRoomBinding implements ViewBinding {
  /**
   * Holds the view passed to bind and is reachable only through getRoot; bind casts that view to
   * RelativeLayout, so the top element of view_bottom_room must be a RelativeLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.bottom_layout inside the root, so it is a different view from rootView unless
   * the root itself carries that ID, because findViewById also checks the view it is called on.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView dotExamineIcon;

  @NonNull
  public final ImageView favorIcon;

  @NonNull
  public final ImageView handUpListIcon;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView liveExamineIcon;

  @NonNull
  public final ImageView liveOperateMoreIcon;

  @NonNull
  public final ImageView liveQuestionIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView projectSetIcon;

  @NonNull
  public final ImageView pushHandIcon;

  /**
   * The only LinearLayout among the children; it is checked in the same sequence as the others,
   * after pushHandIcon and before favorLayout.
   */
  @NonNull
  public final LinearLayout pushHandLayout;

  @NonNull
  public final RelativeLayout favorLayout;

  @NonNull
  public final RelativeLayout handUpMessageLayout;

  @NonNull
  public final RelativeLayout leaveLayout;

  @NonNull
  public final RelativeLayout liveExamineLayout;

  @NonNull
  public final RelativeLayout liveOperateMoreLayout;

  @NonNull
  public final RelativeLayout projectSetLayout;

  @NonNull
  public final TextView favorNumText;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView pushHandNumText;

  /**
   * Private, so an instance exists only after bind has found every view; several parameters share
   * a type, so swapping two arguments in the call from bind would still compile but wire fields to
   * the wrong views.
   */
  private BottomRoomBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bottomLayout,
      @NonNull ImageView dotExamineIcon, @NonNull ImageView favorIcon,
      @NonNull ImageView handUpListIcon, @NonNull ImageView inviteIcon,
      @NonNull ImageView leftIcon, @NonNull ImageView liveExamineIcon,
      @NonNull ImageView liveOperateMoreIcon, @NonNull ImageView liveQuestionIcon,
      @NonNull ImageView micIcon, @NonNull ImageView projectSetIcon,
      @NonNull ImageView pushHandIcon, @NonNull LinearLayout pushHandLayout,
      @NonNull RelativeLayout favorLayout, @NonNull RelativeLayout handUpMessageLayout,
      @NonNull RelativeLayout leaveLayout, @NonNull RelativeLayout liveExamineLayout,
      @NonNull RelativeLayout liveOperateMoreLayout, @NonNull RelativeLayout projectSetLayout,
      @NonNull TextView favorNumText, @NonNull TextView leftText,
      @NonNull TextView pushHandNumText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dotExamineIcon = dotExamineIcon;
    this.favorIcon = favorIcon;
    this.handUpListIcon = handUpListIcon;
    this.inviteIcon = inviteIcon;
    this.leftIcon = leftIcon;
    this.liveExamineIcon = liveExamineIcon;
    this.liveOperateMoreIcon = liveOperateMoreIcon;
    this.liveQuestionIcon = liveQuestionIcon;
    this.micIcon = micIcon;
    this.projectSetIcon = projectSetIcon;
    this.pushHandIcon = pushHandIcon;
    this.pushHandLayout = pushHandLayout;
    this.favorLayout = favorLayout;
    this.handUpMessageLayout = handUpMessageLayout;
    this.leaveLayout = leaveLayout;
    this.liveExamineLayout = liveExamineLayout;
    this.liveOperateMoreLayout = liveOperateMoreLayout;
    this.projectSetLayout = projectSetLayout;
    this.favorNumText = favorNumText;
    this.leftText = leftText;
    this.pushHandNumText = pushHandNumText;
  }

  /**
   * Returns the narrower RelativeLayout type allowed by the ViewBinding contract, so callers can
   * use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no parent type to build layout params from the root's
   * XML attributes, and the returned tree is attached to nothing.
   */
  @NonNull
  public static BottomRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given; the parent only supplies
    // layout params, and attaching is decided separately by the flag below.
    View root = inflater.inflate(R.layout.view_bottom_room, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a RelativeLayout and its
   * subtree holds all 22 IDs; when several are absent, only the first in lookup order is reported,
   * e.g. a tree missing both iv_mic and tv_left reports ivMic.
   */
  @NonNull
  public static BottomRoomBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block sends every failed lookup to the single throw after it, leaving one return
    // at the end as the only success path.
    missingId: {
      // The name is set before each lookup so that a break leaves it naming the view that just
      // failed; it is the camel-cased ID, not the field name, so bottom_layout gives bottomLayout.
      missingId = "bottomLayout";
      RelativeLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      missingId = "ivDotExamine";
      // Here the reported name and the field differ: a missing iv_dot_examine reports
      // ivDotExamine, although the field is dotExamineIcon.
      ImageView dotExamineIcon = rootView.findViewById(R.id.iv_dot_examine);
      if (dotExamineIcon == null) {
        break missingId;
      }

      missingId = "ivFavor";
      ImageView favorIcon = rootView.findViewById(R.id.iv_favor);
      if (favorIcon == null) {
        break missingId;
      }

      missingId = "ivHandUpList";
      ImageView handUpListIcon = rootView.findViewById(R.id.iv_hand_up_list);
      if (handUpListIcon == null) {
        break missingId;
      }

      missingId = "ivInvite";
      ImageView inviteIcon = rootView.findViewById(R.id.iv_invite);
      if (inviteIcon == null) {
        break missingId;
      }

      missingId = "ivLeftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.iv_left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "ivLiveExamine";
      ImageView liveExamineIcon = rootView.findViewById(R.id.iv_live_examine);
      if (liveExamineIcon == null) {
        break missingId;
      }

      missingId = "ivLiveOperateMore";
      ImageView liveOperateMoreIcon = rootView.findViewById(R.id.iv_live_operate_more);
      if (liveOperateMoreIcon == null) {
        break missingId;
      }

      missingId = "ivLiveQuestion";
      ImageView liveQuestionIcon = rootView.findViewById(R.id.iv_live_question);
      if (liveQuestionIcon == null) {
        break missingId;
      }

      missingId = "ivMic";
      ImageView micIcon = rootView.findViewById(R.id.iv_mic);
      if (micIcon == null) {
        break missingId;
      }

      missingId = "ivProjectSet";
      ImageView projectSetIcon = rootView.findViewById(R.id.iv_project_set);
      if (projectSetIcon == null) {
        break missingId;
      }

      missingId = "ivPushHand";
      ImageView pushHandIcon = rootView.findViewById(R.id.iv_push_hand);
      if (pushHandIcon == null) {
        break missingId;
      }

      missingId = "llPushHand";
      LinearLayout pushHandLayout = rootView.findViewById(R.id.ll_push_hand);
      if (pushHandLayout == null) {
        break missingId;
      }

      missingId = "rlFavor";
      RelativeLayout favorLayout = rootView.findViewById(R.id.rl_favor);
      if (favorLayout == null) {
        break missingId;
      }

      missingId = "rlHandUpMessage";
      RelativeLayout handUpMessageLayout = rootView.findViewById(R.id.rl_hand_up_message);
      if (handUpMessageLayout == null) {
        break missingId;
      }

      missingId = "rlLeave";
      RelativeLayout leaveLayout = rootView.findViewById(R.id.rl_leave);
      if (leaveLayout == null) {
        break missingId;
      }

      missingId = "rlLiveExamine";
      RelativeLayout liveExamineLayout = rootView.findViewById(R.id.rl_live_examine);
      if (liveExamineLayout == null) {
        break missingId;
      }

      missingId = "rlLiveOperateMore";
      RelativeLayout liveOperateMoreLayout = rootView.findViewById(R.id.rl_live_operate_more);
      if (liveOperateMoreLayout == null) {
        break missingId;
      }

      missingId = "rlProjectSet";
      RelativeLayout projectSetLayout = rootView.findViewById(R.id.rl_project_set);
      if (projectSetLayout == null) {
        break missingId;
      }

      missingId = "tvFavorNum";
      TextView favorNumText = rootView.findViewById(R.id.tv_favor_num);
      if (favorNumText == null) {
        break missingId;
      }

      missingId = "tvLeft";
      TextView leftText = rootView.findViewById(R.id.tv_left);
      if (leftText == null) {
        break missingId;
      }

      missingId = "tvPushHandNum";
      TextView pushHandNumText = rootView.findViewById(R.id.tv_push_hand_num);
      if (pushHandNumText == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a tree that lacks a child and also has the
      // wrong root type reports the missing child rather than a ClassCastException.
      return new BottomRoomBinding((RelativeLayout) rootView, bottomLayout, dotExamineIcon,
          favorIcon, handUpListIcon, inviteIcon, leftIcon, liveExamineIcon, liveOperateMoreIcon,
          liveQuestionIcon, micIcon, projectSetIcon, pushHandIcon, pushHandLayout, favorLayout,
          handUpMessageLayout, leaveLayout, liveExamineLayout, liveOperateMoreLayout, projectSetLayout,
          favorNumText, leftText, pushHandNumText);
    }
    // Reached only by a break; for example, a root whose subtree has no rl_leave throws with the
    // message "Missing required view with ID: rlLeave".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
