/*
 * Wraps an inflated layout of choice controls with a LinearLayout root: three RadioGroups, a mix
 * of CheckBox and RadioButton fields, TextViews, two containers for invite content and two plain
 * divider views. Inflation goes through bind, which looks up 21 children by id in field order. It
 * stops at the first id for which findViewById returns null and throws a NullPointerException
 * naming that field. Only when all 21 are found is the root cast and every view handed to the
 * private constructor, so a built binding never holds a null field.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

/**
 * Fields are final and assigned once in the constructor. Nothing here reads or changes the
 * controls' checked state; callers do that through these fields.
 */
public final class StartLiveTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInvite;

  @NonNull
  public final LinearLayout llUserType;

  /**
   * bind assigns the view with this id to a CheckBox local. The layout element must therefore be a
   * CheckBox or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final CheckBox rbAll;

  @NonNull
  public final CheckBox rbFa;

  /**
   * rbGroup, rbPersonal, rbPrivate, rbPublic and rbShare are RadioButton, while rbAll, rbFa,
   * rbInvestor and rbStartUp are CheckBox. Changing an element's class in the layout must be
   * matched both here and in bind.
   */
  @NonNull
  public final RadioButton rbGroup;

  @NonNull
  public final CheckBox rbInvestor;

  @NonNull
  public final RadioButton rbPersonal;

  @NonNull
  public final RadioButton rbPrivate;

  @NonNull
  public final RadioButton rbPublic;

  @NonNull
  public final RadioButton rbShare;

  @NonNull
  public final CheckBox rbStartUp;

  @NonNull
  public final RadioGroup rgTopic;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RadioGroup rgUserType;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvTopicTip;

  @NonNull
  public final TextView tvTypeTip;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View vDivide1;

  @NonNull
  public final View vDivide2;

  /**
   * Parameter order must match the argument order in bind, since several neighbours share a type
   * and a swap would still compile.
   */
  private StartLiveTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInvite,
      @NonNull LinearLayout llUserType, @NonNull CheckBox rbAll, @NonNull CheckBox rbFa,
      @NonNull RadioButton rbGroup, @NonNull CheckBox rbInvestor, @NonNull RadioButton rbPersonal,
      @NonNull RadioButton rbPrivate, @NonNull RadioButton rbPublic, @NonNull RadioButton rbShare,
      @NonNull CheckBox rbStartUp, @NonNull RadioGroup rgTopic, @NonNull RadioGroup rgType,
      @NonNull RadioGroup rgUserType, @NonNull RelativeLayout rlInvite, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteCount, @NonNull TextView tvTopicTip, @NonNull TextView tvTypeTip,
      @NonNull View vDivide1, @NonNull View vDivide2) {
    this.rootView = rootView;
    this.llInvite = llInvite;
    this.llUserType = llUserType;
    this.rbAll = rbAll;
    this.rbFa = rbFa;
    this.rbGroup = rbGroup;
    this.rbInvestor = rbInvestor;
    this.rbPersonal = rbPersonal;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.rbShare = rbShare;
    this.rbStartUp = rbStartUp;
    this.rgTopic = rgTopic;
    this.rgType = rgType;
    this.rgUserType = rgUserType;
    this.rlInvite = rlInvite;
    this.tvInvite = tvInvite;
    this.tvInviteCount = tvInviteCount;
    this.tvTopicTip = tvTopicTip;
    this.tvTypeTip = tvTypeTip;
    this.vDivide1 = vDivide1;
    this.vDivide2 = vDivide2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StartLiveTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StartLiveTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. A true attachToParent adds it afterwards and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_start_live_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StartLiveTypeBinding bind(@NonNull View rootView) {
    // The first missing view is reported by its field name.
    int id;
    String missingName;
    // Each of the 21 steps writes missingName before calling findViewById, so the break leaves it
    // naming the failing view. If rgType and tvInvite are both absent, rgType is reported because
    // it is looked up earlier.
    missingId: {
      id = R.id.ll_invite;
      missingName = "llInvite";
      LinearLayout llInvite = rootView.findViewById(id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.ll_user_type;
      missingName = "llUserType";
      LinearLayout llUserType = rootView.findViewById(id);
      if (llUserType == null) {
        break missingId;
      }

      id = R.id.rb_all;
      missingName = "rbAll";
      // A lookup can also fail by type: a view with this id that is not a CheckBox throws
      // ClassCastException at this assignment, bypassing the missing-view message.
      CheckBox rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_fa;
      missingName = "rbFa";
      CheckBox rbFa = rootView.findViewById(id);
      if (rbFa == null) {
        break missingId;
      }

      id = R.id.rb_group;
      missingName = "rbGroup";
      RadioButton rbGroup = rootView.findViewById(id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_investor;
      missingName = "rbInvestor";
      CheckBox rbInvestor = rootView.findViewById(id);
      if (rbInvestor == null) {
        break missingId;
      }

      id = R.id.rb_personal;
      missingName = "rbPersonal";
      RadioButton rbPersonal = rootView.findViewById(id);
      if (rbPersonal == null) {
        break missingId;
      }

      id = R.id.rb_private;
      missingName = "rbPrivate";
      RadioButton rbPrivate = rootView.findViewById(id);
      if (rbPrivate == null) {
        break missingId;
      }

      id = R.id.rb_public;
      missingName = "rbPublic";
      RadioButton rbPublic = rootView.findViewById(id);
      if (rbPublic == null) {
        break missingId;
      }

      id = R.id.rb_share;
      missingName = "rbShare";
      RadioButton rbShare = rootView.findViewById(id);
      if (rbShare == null) {
        break missingId;
      }

      id = R.id.rb_start_up;
      missingName = "rbStartUp";
      CheckBox rbStartUp = rootView.findViewById(id);
      if (rbStartUp == null) {
        break missingId;
      }

      id = R.id.rg_topic;
      missingName = "rgTopic";
      RadioGroup rgTopic = rootView.findViewById(id);
      if (rgTopic == null) {
        break missingId;
      }

      id = R.id.rg_type;
      missingName = "rgType";
      RadioGroup rgType = rootView.findViewById(id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rg_user_type;
      missingName = "rgUserType";
      RadioGroup rgUserType = rootView.findViewById(id);
      if (rgUserType == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      missingName = "rlInvite";
      RelativeLayout rlInvite = rootView.findViewById(id);
      if (rlInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      missingName = "tvInvite";
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_count;
      missingName = "tvInviteCount";
      TextView tvInviteCount = rootView.findViewById(id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_tip;
      missingName = "tvTopicTip";
      TextView tvTopicTip = rootView.findViewById(id);
      if (tvTopicTip == null) {
        break missingId;
      }

      id = R.id.tv_type_tip;
      missingName = "tvTypeTip";
      TextView tvTypeTip = rootView.findViewById(id);
      if (tvTypeTip == null) {
        break missingId;
      }

      id = R.id.v_divide_1;
      missingName = "vDivide1";
      // Because the type is plain View, this lookup can fail only by absence, never by class.
      View vDivide1 = rootView.findViewById(id);
      if (vDivide1 == null) {
        break missingId;
      }

      id = R.id.v_divide_2;
      missingName = "vDivide2";
      View vDivide2 = rootView.findViewById(id);
      if (vDivide2 == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a LinearLayout root is checked only once every
      // child has been found. Any other root class throws ClassCastException here.
      return new StartLiveTypeBinding((LinearLayout) rootView, llInvite, llUserType, rbAll, rbFa,
          rbGroup, rbInvestor, rbPersonal, rbPrivate, rbPublic, rbShare, rbStartUp, rgTopic, rgType,
          rgUserType, rlInvite, tvInvite, tvInviteCount, tvTopicTip, tvTypeTip, vDivide1, vDivide2);
    }
    // The message ends with the last name assigned before the break, for example "Missing required
    // view with ID: rbShare" when only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
