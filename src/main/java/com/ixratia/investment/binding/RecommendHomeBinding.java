/*
 * Collects the sixteen views of activity_recommend_home, plus its RelativeLayout root, into one
 * immutable object. The four images, four RelativeLayout sections, the RecyclerView, the
 * NestedScrollView, five TextViews and one plain View are all public final fields. inflate creates
 * the tree and optionally attaches it to a parent, then defers to bind. bind resolves each id in
 * declaration order and stops at the first that is missing, throwing an exception that names that
 * field. A binding therefore exists only when every view was found.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;

public final class RecommendHomeBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imgRecommendBack;

  @NonNull
  public final ImageView imgRecommendClose;

  @NonNull
  public final ImageView imgRecommendPermissionClose;

  @NonNull
  public final ImageView imgRecommendSet;

  @NonNull
  public final RelativeLayout rlRecommendHeader;

  @NonNull
  public final RelativeLayout rlRecommendHint;

  @NonNull
  public final RelativeLayout rlRecommendPermission;

  @NonNull
  public final RelativeLayout rlRecommendTitle;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final NestedScrollView svRecommendHome;

  @NonNull
  public final TextView tvRecommendDay;

  @NonNull
  public final TextView tvRecommendGotoSetting;

  @NonNull
  public final TextView tvRecommendMonth;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so the lookup for R.id.view accepts whatever widget carries that id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private RecommendHomeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imgRecommendBack, @NonNull ImageView imgRecommendClose,
      @NonNull ImageView imgRecommendPermissionClose, @NonNull ImageView imgRecommendSet,
      @NonNull RelativeLayout rlRecommendHeader, @NonNull RelativeLayout rlRecommendHint,
      @NonNull RelativeLayout rlRecommendPermission, @NonNull RelativeLayout rlRecommendTitle,
      @NonNull RecyclerView rvRecommend, @NonNull NestedScrollView svRecommendHome,
      @NonNull TextView tvRecommendDay, @NonNull TextView tvRecommendGotoSetting,
      @NonNull TextView tvRecommendMonth, @NonNull TextView tvRecommendTitle,
      @NonNull TextView tvTip, @NonNull View view) {
    this.rootLayout = rootLayout;
    this.imgRecommendBack = imgRecommendBack;
    this.imgRecommendClose = imgRecommendClose;
    this.imgRecommendPermissionClose = imgRecommendPermissionClose;
    this.imgRecommendSet = imgRecommendSet;
    this.rlRecommendHeader = rlRecommendHeader;
    this.rlRecommendHint = rlRecommendHint;
    this.rlRecommendPermission = rlRecommendPermission;
    this.rlRecommendTitle = rlRecommendTitle;
    this.rvRecommend = rvRecommend;
    this.svRecommendHome = svRecommendHome;
    this.tvRecommendDay = tvRecommendDay;
    this.tvRecommendGotoSetting = tvRecommendGotoSetting;
    this.tvRecommendMonth = tvRecommendMonth;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTip = tvTip;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's getRoot return type, so callers can use RelativeLayout methods on the
    // root without casting.
    return rootLayout;
  }

  @NonNull
  public static RecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout attributes are not turned into layout parameters,
    // and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a non-null parent still supplies layout parameters,
    // and the addView below attaches only when asked.
    View root = inflater.inflate(R.layout.activity_recommend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendHomeBinding bind(@NonNull View rootView) {
    // Holds the binding name of the view being looked up, reported if it is missing.
    String missingId;
    // Each assignment to missingId comes before its lookup, so a break leaves it naming the failed
    // view. For example, if rl_recommend_permission is absent, the exception names
    // rlRecommendPermission, and rlRecommendTitle through view are never looked up.
    missingId: {
      missingId = "imgRecommendBack";
      // findViewById infers its type from the variable, so an id that resolves to a different
      // widget class throws ClassCastException here rather than returning null.
      ImageView imgRecommendBack = rootView.findViewById(R.id.img_recommend_back);
      if (imgRecommendBack == null) {
        break missingId;
      }

      missingId = "imgRecommendClose";
      ImageView imgRecommendClose = rootView.findViewById(R.id.img_recommend_close);
      if (imgRecommendClose == null) {
        break missingId;
      }

      missingId = "imgRecommendPermissionClose";
      ImageView imgRecommendPermissionClose = rootView.findViewById(R.id.img_recommend_permission_close);
      if (imgRecommendPermissionClose == null) {
        break missingId;
      }

      missingId = "imgRecommendSet";
      ImageView imgRecommendSet = rootView.findViewById(R.id.img_recommend_set);
      if (imgRecommendSet == null) {
        break missingId;
      }

      missingId = "rlRecommendHeader";
      RelativeLayout rlRecommendHeader = rootView.findViewById(R.id.rl_recommend_header);
      if (rlRecommendHeader == null) {
        break missingId;
      }

      missingId = "rlRecommendHint";
      RelativeLayout rlRecommendHint = rootView.findViewById(R.id.rl_recommend_hint);
      if (rlRecommendHint == null) {
        break missingId;
      }

      missingId = "rlRecommendPermission";
      RelativeLayout rlRecommendPermission = rootView.findViewById(R.id.rl_recommend_permission);
      if (rlRecommendPermission == null) {
        break missingId;
      }

      missingId = "rlRecommendTitle";
      RelativeLayout rlRecommendTitle = rootView.findViewById(R.id.rl_recommend_title);
      if (rlRecommendTitle == null) {
        break missingId;
      }

      missingId = "rvRecommend";
      RecyclerView rvRecommend = rootView.findViewById(R.id.rv_recommend);
      if (rvRecommend == null) {
        break missingId;
      }

      missingId = "svRecommendHome";
      NestedScrollView svRecommendHome = rootView.findViewById(R.id.sv_recommend_home);
      if (svRecommendHome == null) {
        break missingId;
      }

      missingId = "tvRecommendDay";
      TextView tvRecommendDay = rootView.findViewById(R.id.tv_recommend_day);
      if (tvRecommendDay == null) {
        break missingId;
      }

      missingId = "tvRecommendGotoSetting";
      TextView tvRecommendGotoSetting = rootView.findViewById(R.id.tv_recommend_goto_setting);
      if (tvRecommendGotoSetting == null) {
        break missingId;
      }

      missingId = "tvRecommendMonth";
      TextView tvRecommendMonth = rootView.findViewById(R.id.tv_recommend_month);
      if (tvRecommendMonth == null) {
        break missingId;
      }

      missingId = "tvRecommendTitle";
      TextView tvRecommendTitle = rootView.findViewById(R.id.tv_recommend_title);
      if (tvRecommendTitle == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // This is the last check; only when it passes is the binding built.
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several share a
      // type and a swap would still compile. The cast requires a RelativeLayout root.
      return new RecommendHomeBinding((RelativeLayout) rootView, imgRecommendBack, imgRecommendClose,
          imgRecommendPermissionClose, imgRecommendSet, rlRecommendHeader, rlRecommendHint,
          rlRecommendPermission, rlRecommendTitle, rvRecommend, svRecommendHome, tvRecommendDay,
          tvRecommendGotoSetting, tvRecommendMonth, tvRecommendTitle, tvTip, view);
    }
    // The message uses the field name, not the resource id, for example rvRecommend rather than
    // rv_recommend.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
