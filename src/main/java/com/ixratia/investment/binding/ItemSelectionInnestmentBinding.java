/*
 * Binds one inflated selection list item, holding a RelativeLayout root and eleven typed child
 * references. Both inflate overloads inflate the same layout resource and end in bind. Bind looks
 * up each child by ID, in declaration order, and either returns a fully populated holder or throws
 * a NullPointerException that carries the first missing field's name.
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
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * The constructor is private, so a holder exists only after bind has found every child.
 */
public final class ItemSelectionInnestmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyAvatar ivAvatar;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvBp;

  @NonNull
  public final TextView tvBrief;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhase;

  @NonNull
  public final TextView tvTag;

  private ItemSelectionInnestmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyAvatar ivAvatar, @NonNull ImageView ivLine, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvBp, @NonNull TextView tvBrief,
      @NonNull TextView tvFocus, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPhase, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLine = ivLine;
    this.llName = llName;
    this.rlContent = rlContent;
    this.tvBp = tvBp;
    this.tvBrief = tvBrief;
    this.tvFocus = tvFocus;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhase = tvPhase;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, matching the cast applied in bind.
    return rootView;
  }

  @NonNull
  public static ItemSelectionInnestmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and no parent-specific layout params are
    // built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionInnestmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call. Attaching happens below, and only when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_selection_innestment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding immediately means a layout lacking any required ID fails during inflation, not later
    // during use.
    return bind(root);
  }

  @NonNull
  public static ItemSelectionInnestmentBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported.
    String missingId;
    // Each step stores the field name before its lookup. A break therefore leaves the name of the
    // failing view in missingId.
    missingId: {
      missingId = "ivAvatar";
      // The generic findViewById casts to CompanyAvatar on assignment. A view of another class
      // under this ID throws a ClassCastException before the null check runs.
      CompanyAvatar ivAvatar = rootView.findViewById(R.id.iv_avatar);
      if (ivAvatar == null) {
        break missingId;
      }

      missingId = "ivLine";
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        break missingId;
      }

      missingId = "llName";
      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView tvBp = rootView.findViewById(R.id.tv_bp);
      if (tvBp == null) {
        break missingId;
      }

      missingId = "tvBrief";
      TextView tvBrief = rootView.findViewById(R.id.tv_brief);
      if (tvBrief == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvMoney";
      TextView tvMoney = rootView.findViewById(R.id.tv_money);
      if (tvMoney == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPhase";
      TextView tvPhase = rootView.findViewById(R.id.tv_phase);
      if (tvPhase == null) {
        break missingId;
      }

      missingId = "tvTag";
      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a RelativeLayout. Passing any other view to
      // bind fails here, after all eleven lookups have succeeded.
      return new ItemSelectionInnestmentBinding((RelativeLayout) rootView, ivAvatar, ivLine,
          llName, rlContent, tvBp, tvBrief, tvFocus, tvMoney, tvName, tvPhase, tvTag);
    }
    // For example, if tv_money and tv_tag were both absent, the message would end in "tvMoney",
    // because that lookup comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
