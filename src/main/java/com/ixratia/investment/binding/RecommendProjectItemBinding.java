/*
 * Binds item_recommend_project_layout, whose root is a RelativeLayout, to nine typed child fields.
 * These are a KrShapeButton, a plain View, a Google Flexbox FlexboxLayout, a CompanyAvatar and
 * five TextViews. inflate builds the view tree and passes its root to bind. bind checks each ID in
 * a fixed order and either builds a binding with all fields set or throws NullPointerException
 * naming the first missing view. Several fields are named differently from their IDs, and errors
 * use the ID-based names.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;
import com.google.android.flexbox.FlexboxLayout;

public final class RecommendProjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.btn_detail and reported as "btnDetail" if missing. The view must be the
   * project's KrShapeButton.
   */
  @NonNull
  public final KrShapeButton detailButton;

  /**
   * Plain View found by R.id.divider, with only View methods available.
   */
  @NonNull
  public final View divider;

  /**
   * A FlexboxLayout from the Google flexbox library, found by R.id.fl_tags and reported as
   * "flTags".
   */
  @NonNull
  public final FlexboxLayout tags;

  /**
   * Found by R.id.iv_logo. It must be a CompanyAvatar, otherwise the lookup throws
   * ClassCastException.
   */
  @NonNull
  public final CompanyAvatar logo;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView phase;

  @NonNull
  public final TextView projectDetail;

  @NonNull
  public final TextView projectName;

  @NonNull
  public final TextView unit;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private RecommendProjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull KrShapeButton detailButton, @NonNull View divider, @NonNull FlexboxLayout tags,
      @NonNull CompanyAvatar logo, @NonNull TextView amount, @NonNull TextView phase,
      @NonNull TextView projectDetail, @NonNull TextView projectName, @NonNull TextView unit) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.divider = divider;
    this.tags = tags;
    this.logo = logo;
    this.amount = amount;
    this.phase = phase;
    this.projectDetail = projectDetail;
    this.projectName = projectName;
    this.unit = unit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Attachment is done below, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_project_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendProjectItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, which is reported if that view is missing.
    String missingId;
    // Lookups follow constructor-parameter order. With tv_phase and tv_unit both missing, the
    // message ends in "tvPhase".
    missingId: {
      missingId = "btnDetail";
      KrShapeButton detailButton = rootView.findViewById(R.id.btn_detail);
      if (detailButton == null) {
        break missingId;
      }

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "flTags";
      FlexboxLayout tags = rootView.findViewById(R.id.fl_tags);
      if (tags == null) {
        break missingId;
      }

      missingId = "ivLogo";
      CompanyAvatar logo = rootView.findViewById(R.id.iv_logo);
      if (logo == null) {
        break missingId;
      }

      missingId = "tvAmount";
      TextView amount = rootView.findViewById(R.id.tv_amount);
      if (amount == null) {
        break missingId;
      }

      missingId = "tvPhase";
      TextView phase = rootView.findViewById(R.id.tv_phase);
      if (phase == null) {
        break missingId;
      }

      missingId = "tvProjectDetail";
      TextView projectDetail = rootView.findViewById(R.id.tv_project_detail);
      if (projectDetail == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView projectName = rootView.findViewById(R.id.tv_project_name);
      if (projectName == null) {
        break missingId;
      }

      missingId = "tvUnit";
      TextView unit = rootView.findViewById(R.id.tv_unit);
      if (unit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new RecommendProjectItemBinding((RelativeLayout) rootView, detailButton, divider,
          tags, logo, amount, phase, projectDetail, projectName, unit);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
