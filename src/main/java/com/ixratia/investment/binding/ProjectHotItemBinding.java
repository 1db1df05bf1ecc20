/*
 * Binds the thirteen child views of a hot-project list item, whose root is a RelativeLayout, to
 * typed final fields. The inflate overloads inflate the item layout and delegate to bind, and bind
 * may also be used directly on an inflated view. Lookups run in a fixed order, and the first child
 * not found aborts the whole bind with a NullPointerException naming that field. No binding is
 * ever built from a partial match, so callers can use every field without null checks.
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

public final class ProjectHotItemBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Found by hot_item_root. findViewById tests the root first, so if the root carries that id,
   * this field and root refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout hotItemRoot;

  @NonNull
  public final ImageView ivComplete;

  /**
   * Declared as CompanyAvatar, so the view under iv_logo must be that class. Otherwise the cast
   * that findViewById's generic return implies throws ClassCastException in bind.
   */
  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvBpIdentify;

  @NonNull
  public final TextView tvCurrentHot;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProjectDescribe;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRange;

  /**
   * Typed as plain View, so any view class under view_line satisfies this lookup.
   */
  @NonNull
  public final View viewLine;

  private ProjectHotItemBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout hotItemRoot,
      @NonNull ImageView ivComplete, @NonNull CompanyAvatar ivLogo,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llHeader, @NonNull TextView tvBpIdentify,
      @NonNull TextView tvCurrentHot, @NonNull TextView tvIndustry, @NonNull TextView tvPosition,
      @NonNull TextView tvProjectDescribe, @NonNull TextView tvProjectName, @NonNull TextView tvRange,
      @NonNull View viewLine) {
    this.root = root;
    this.hotItemRoot = hotItemRoot;
    this.ivComplete = ivComplete;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.tvBpIdentify = tvBpIdentify;
    this.tvCurrentHot = tvCurrentHot;
    this.tvIndustry = tvIndustry;
    this.tvPosition = tvPosition;
    this.tvProjectDescribe = tvProjectDescribe;
    this.tvProjectName = tvProjectName;
    this.tvRange = tvRange;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProjectHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build LayoutParams here; attaching is deferred so that the
    // inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.holder_project_hot_normal, parent, false);
    if (attachToParent) {
      // Manual attach: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectHotItemBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so that a missing view can be reported.
    String missingId;
    // Labelled block: each null lookup jumps past the return to the throw, with missingId left
    // naming the failed field.
    missingId: {
      missingId = "hotItemRoot";
      RelativeLayout hotItemRoot = rootView.findViewById(R.id.hot_item_root);
      if (hotItemRoot == null) {
        break missingId;
      }

      missingId = "ivComplete";
      ImageView ivComplete = rootView.findViewById(R.id.iv_complete);
      if (ivComplete == null) {
        break missingId;
      }

      missingId = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.ll_container);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "tvBpIdentify";
      TextView tvBpIdentify = rootView.findViewById(R.id.tv_bp_identify);
      if (tvBpIdentify == null) {
        break missingId;
      }

      missingId = "tvCurrentHot";
      TextView tvCurrentHot = rootView.findViewById(R.id.tv_current_hot);
      if (tvCurrentHot == null) {
        break missingId;
      }

      missingId = "tvIndustry";
      TextView tvIndustry = rootView.findViewById(R.id.tv_industry);
      if (tvIndustry == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingId = "tvProjectDescribe";
      TextView tvProjectDescribe = rootView.findViewById(R.id.tv_project_describe);
      if (tvProjectDescribe == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      missingId = "tvRange";
      TextView tvRange = rootView.findViewById(R.id.tv_range);
      if (tvRange == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Last of thirteen lookups. If only view_line is missing, all twelve earlier lookups run
      // first and the failure names "viewLine".
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Cast of the root to RelativeLayout, which throws ClassCastException for any other root
      // class even after every child was found.
      return new ProjectHotItemBinding((RelativeLayout) rootView, hotItemRoot, ivComplete, ivLogo,
          llContainer, llHeader, tvBpIdentify, tvCurrentHot, tvIndustry, tvPosition,
          tvProjectDescribe, tvProjectName, tvRange, viewLine);
    }
    // The field name, not the resource id, ends the message: a missing tv_bp_identify reports
    // "tvBpIdentify".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
