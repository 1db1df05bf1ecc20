/*
 * Holds typed references to the RelativeLayout root and thirteen required children of the
 * item_use_effect_investor layout: one FrameLayout, a CompanyAvatar, an ImageView, three layouts
 * and seven TextViews. Every binding is built through bind, since the constructor is private and
 * called only there, after each lookup has passed its null check, so a returned binding never
 * holds a null reference.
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
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public final class UseEffectInvestorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBasicContent;

  /**
   * Assigned from findViewById's generic result, so a view under iv_avatar that is not a
   * CompanyAvatar fails with ClassCastException during bind.
   */
  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivUseEffectLine;

  /**
   * Named after the li_name ID, whose prefix differs from the ll_ of llPosition; a missing view is
   * reported as liName.
   */
  @NonNull
  public final LinearLayout liName;

  @NonNull
  public final LinearLayout llPosition;

  /**
   * A RelativeLayout like the root but found by a separate lookup; it is the root itself only if
   * the root carries rl_member.
   */
  @NonNull
  public final RelativeLayout rlMember;

  @NonNull
  public final TextView tvCommunicate;

  @NonNull
  public final TextView tvLineTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLine;

  @NonNull
  public final TextView tvOrgname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  private UseEffectInvestorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBasicContent, @NonNull CompanyAvatar ivAvatar,
      @NonNull ImageView ivUseEffectLine, @NonNull LinearLayout liName,
      @NonNull LinearLayout llPosition, @NonNull RelativeLayout rlMember,
      @NonNull TextView tvCommunicate, @NonNull TextView tvLineTime, @NonNull TextView tvName,
      @NonNull TextView tvNameLine, @NonNull TextView tvOrgname, @NonNull TextView tvPosition,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flBasicContent = flBasicContent;
    this.ivAvatar = ivAvatar;
    this.ivUseEffectLine = ivUseEffectLine;
    this.liName = liName;
    this.llPosition = llPosition;
    this.rlMember = rlMember;
    this.tvCommunicate = tvCommunicate;
    this.tvLineTime = tvLineTime;
    this.tvName = tvName;
    this.tvNameLine = tvNameLine;
    this.tvOrgname = tvOrgname;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseEffectInvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseEffectInvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_use_effect_investor, parent, false);
    // addView runs only after inflation, on the non-null parent the caller must supply when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseEffectInvestorBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run from fl_basic_content to tv_time in name order; tv_name is checked before
    // tv_name_line, so when both are missing the message ends in tvName.
    missingId: {
      FrameLayout flBasicContent = rootView.findViewById(R.id.fl_basic_content);
      if (flBasicContent == null) {
        missingId = "flBasicContent";
        break missingId;
      }

      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        missingId = "ivAvatar";
        break missingId;
      }

      ImageView ivUseEffectLine = rootView.findViewById(R.id.iv_use_effect_line);
      if (ivUseEffectLine == null) {
        missingId = "ivUseEffectLine";
        break missingId;
      }

      LinearLayout liName = rootView.findViewById(R.id.li_name);
      if (liName == null) {
        missingId = "liName";
        break missingId;
      }

      LinearLayout llPosition = rootView.findViewById(R.id.ll_position);
      if (llPosition == null) {
        missingId = "llPosition";
        break missingId;
      }

      RelativeLayout rlMember = rootView.findViewById(R.id.rl_member);
      if (rlMember == null) {
        missingId = "rlMember";
        break missingId;
      }

      TextView tvCommunicate = rootView.findViewById(R.id.tv_communicate);
      if (tvCommunicate == null) {
        missingId = "tvCommunicate";
        break missingId;
      }

      TextView tvLineTime = rootView.findViewById(R.id.tv_line_time);
      if (tvLineTime == null) {
        missingId = "tvLineTime";
        break missingId;
      }

      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      TextView tvNameLine = rootView.findViewById(R.id.tv_name_line);
      if (tvNameLine == null) {
        missingId = "tvNameLine";
        break missingId;
      }

      TextView tvOrgname = rootView.findViewById(R.id.tv_orgname);
      if (tvOrgname == null) {
        missingId = "tvOrgname";
        break missingId;
      }

      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        missingId = "tvPosition";
        break missingId;
      }

      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        missingId = "tvTime";
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here, after all thirteen lookups succeeded.
      return new UseEffectInvestorBinding((RelativeLayout) rootView, flBasicContent, ivAvatar,
          ivUseEffectLine, liName, llPosition, rlMember, tvCommunicate, tvLineTime, tvName,
          tvNameLine, tvOrgname, tvPosition, tvTime);
    }
    // Only a break reaches this line, and each break follows an assignment, so missingId always
    // holds the name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
