/*
 * Inflates item_project_list_set_holder_new and binds sixteen of its views under a LinearLayout
 * root. The views include a FlowLayout, a CompanyAvatar, four LinearLayouts, two RelativeLayouts,
 * seven TextViews and one plain View. Either inflate overload leads to bind. bind resolves each ID
 * in field order and calls the private constructor only after all sixteen are found, so every
 * public field of a returned binding is non-null. The first missing ID raises NullPointerException
 * naming its field, and a view of the wrong class raises ClassCastException at its lookup.
 */
package com.ixratia.investment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public final class ProjectListSetHolderBinding implements ViewBinding {
  /**
   * The view under fl_tags must be a FlowLayout, because the typed assignment in bind casts it.
   */
  @NonNull public final FlowLayout flTags;

  /**
   * Requires a CompanyAvatar under iv_logo; a plain ImageView there would fail the cast in bind.
   */
  @NonNull public final CompanyAvatar ivLogo;

  /**
   * Typed as plain View, so any view class under line_divider is accepted.
   */
  @NonNull public final View lineDivider;

  @NonNull public final LinearLayout llEnd;

  @NonNull public final LinearLayout llFinancing;

  @NonNull public final LinearLayout llHeader;

  /**
   * findViewById also matches the view it is called on, so if the root carries
   * project_item_root_view, this field and getRoot are the same LinearLayout.
   */
  @NonNull public final LinearLayout projectItemRootView;

  @NonNull public final RelativeLayout rlContent;

  @NonNull public final RelativeLayout rlHeader;

  @NonNull public final TextView tvBp;

  @NonNull public final TextView tvFinancing;

  @NonNull public final TextView tvNeedPhase;

  @NonNull public final TextView tvProjectDescribe;

  @NonNull public final TextView tvProjectHighlights;

  @NonNull public final TextView tvProjectName;

  @NonNull public final TextView tvTopFlag;

  /**
   * Seven parameters are TextViews and four are LinearLayouts, so the argument order in bind must
   * match this list exactly; a swap would compile but bind the wrong views.
   */
  private ProjectListSetHolderBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flTags, @NonNull CompanyAvatar ivLogo, @NonNull View lineDivider,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llFinancing, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout projectItemRootView, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvBp, @NonNull TextView tvFinancing,
      @NonNull TextView tvNeedPhase, @NonNull TextView tvProjectDescribe,
      @NonNull TextView tvProjectHighlights, @NonNull TextView tvProjectName,
      @NonNull TextView tvTopFlag) {
    this.root = rootView;
    this.flTags = flTags;
    this.ivLogo = ivLogo;
    this.lineDivider = lineDivider;
    this.llEnd = llEnd;
    this.llFinancing = llFinancing;
    this.llHeader = llHeader;
    this.projectItemRootView = projectItemRootView;
    this.rlContent = rlContent;
    this.rlHeader = rlHeader;
    this.tvBp = tvBp;
    this.tvFinancing = tvFinancing;
    this.tvNeedPhase = tvNeedPhase;
    this.tvProjectDescribe = tvProjectDescribe;
    this.tvProjectHighlights = tvProjectHighlights;
    this.tvProjectName = tvProjectName;
    this.tvTopFlag = tvTopFlag;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return this.root;
  }

  /**
   * Final, set once in the constructor; it is the rootView that bind cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public static ProjectListSetHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root without container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectListSetHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params; attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_project_list_set_holder_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectListSetHolderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "flTags";
      // A view of any other class under fl_tags throws ClassCastException here rather than taking
      // the missing-view path.
      FlowLayout flTags = rootView.findViewById(R.id.fl_tags);
      if (flTags == null) {
        break missingId;
      }

      missingId = "ivLogo";
      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        break missingId;
      }

      missingId = "lineDivider";
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      missingId = "llEnd";
      LinearLayout llEnd = rootView.findViewById(R.id.ll_end);
      if (llEnd == null) {
        break missingId;
      }

      missingId = "llFinancing";
      LinearLayout llFinancing = rootView.findViewById(R.id.ll_financing);
      if (llFinancing == null) {
        break missingId;
      }

      missingId = "llHeader";
      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        break missingId;
      }

      missingId = "projectItemRootView";
      LinearLayout projectItemRootView = rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRootView == null) {
        break missingId;
      }

      missingId = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rlHeader";
      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        break missingId;
      }

      missingId = "tvBp";
      TextView tvBp = rootView.findViewById(R.id.tv_bp);
      if (tvBp == null) {
        break missingId;
      }

      missingId = "tvFinancing";
      TextView tvFinancing = rootView.findViewById(R.id.tv_financing);
      if (tvFinancing == null) {
        break missingId;
      }

      missingId = "tvNeedPhase";
      TextView tvNeedPhase = rootView.findViewById(R.id.tv_need_phase);
      if (tvNeedPhase == null) {
        break missingId;
      }

      missingId = "tvProjectDescribe";
      TextView tvProjectDescribe = rootView.findViewById(R.id.tv_project_describe);
      if (tvProjectDescribe == null) {
        break missingId;
      }

      missingId = "tvProjectHighlights";
      TextView tvProjectHighlights = rootView.findViewById(R.id.tv_project_highlights);
      if (tvProjectHighlights == null) {
        break missingId;
      }

      missingId = "tvProjectName";
      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        break missingId;
      }

      missingId = "tvTopFlag";
      TextView tvTopFlag = rootView.findViewById(R.id.tv_top_flag);
      if (tvTopFlag == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; rootView must be a LinearLayout or
      // this cast throws after all sixteen lookups have passed.
      return new ProjectListSetHolderBinding((LinearLayout) rootView, flTags, ivLogo, lineDivider,
          llEnd, llFinancing, llHeader, projectItemRootView, rlContent, rlHeader, tvBp, tvFinancing,
          tvNeedPhase, tvProjectDescribe, tvProjectHighlights, tvProjectName, tvTopFlag);
    }
    // Throwing instead of returning null makes a layout that lacks any required ID fail at bind
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
