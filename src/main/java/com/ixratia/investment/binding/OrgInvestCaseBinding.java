/*
 * Holds typed references to the LinearLayout root and thirteen required child views of the
 * item_org_invest_case layout, among them a CompanyAvatar and a plain View. inflate creates the
 * layout and passes its root to bind; bind resolves each child by ID in ID name order and
 * constructs the binding once all thirteen are found, otherwise it throws naming the first absent
 * ID. All references are final and set once, so the binding reflects the view tree as it was when
 * bound.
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

public final class OrgInvestCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so no widget-specific type is required for line_divider; any view
   * class carrying that ID passes.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final ImageView ivLine;

  /**
   * Typed as CompanyAvatar; findViewById's generic return is assigned to this type, so a view of
   * another class under iv_logo fails with ClassCastException during bind.
   */
  @NonNull
  public final CompanyAvatar ivLogo;

  @NonNull
  public final LinearLayout llFinancing;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTag;

  /**
   * If the root itself carries project_item_root_view, findViewById returns the root, and this
   * field is then the same object as rootView.
   */
  @NonNull
  public final LinearLayout projectItemRootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvInvestDate;

  @NonNull
  public final TextView tvNeedPhase;

  @NonNull
  public final TextView tvProjectDescribe;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTag;

  private OrgInvestCaseBinding(@NonNull LinearLayout rootView, @NonNull View lineDivider,
      @NonNull ImageView ivLine, @NonNull CompanyAvatar ivLogo, @NonNull LinearLayout llFinancing,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTag,
      @NonNull LinearLayout projectItemRootView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvInvestDate, @NonNull TextView tvNeedPhase,
      @NonNull TextView tvProjectDescribe, @NonNull TextView tvProjectName, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.lineDivider = lineDivider;
    this.ivLine = ivLine;
    this.ivLogo = ivLogo;
    this.llFinancing = llFinancing;
    this.llHeader = llHeader;
    this.llTag = llTag;
    this.projectItemRootView = projectItemRootView;
    this.rlHeader = rlHeader;
    this.tvInvestDate = tvInvestDate;
    this.tvNeedPhase = tvNeedPhase;
    this.tvProjectDescribe = tvProjectDescribe;
    this.tvProjectName = tvProjectName;
    this.tvTag = tvTag;
  }

  /**
   * Returns the LinearLayout root, narrowing the ViewBinding signature so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrgInvestCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrgInvestCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root the layout's own top view; with true the
    // inflater would return parent, not the layout root.
    View root = inflater.inflate(R.layout.item_org_invest_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrgInvestCaseBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in ID name order, from iv_line to tv_tag, not field order; with several IDs
    // absent, only the first in that order is reported, so ivLine wins over tvTag.
    missingId: {
      ImageView ivLine = rootView.findViewById(R.id.iv_line);
      if (ivLine == null) {
        missingId = "ivLine";
        break missingId;
      }

      CompanyAvatar ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        missingId = "ivLogo";
        break missingId;
      }

      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        missingId = "lineDivider";
        break missingId;
      }

      LinearLayout llFinancing = rootView.findViewById(R.id.ll_financing);
      if (llFinancing == null) {
        missingId = "llFinancing";
        break missingId;
      }

      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        missingId = "llHeader";
        break missingId;
      }

      LinearLayout llTag = rootView.findViewById(R.id.ll_tag);
      if (llTag == null) {
        missingId = "llTag";
        break missingId;
      }

      LinearLayout projectItemRootView =
          rootView.findViewById(R.id.project_item_root_view);
      if (projectItemRootView == null) {
        missingId = "projectItemRootView";
        break missingId;
      }

      RelativeLayout rlHeader = rootView.findViewById(R.id.rl_header);
      if (rlHeader == null) {
        missingId = "rlHeader";
        break missingId;
      }

      TextView tvInvestDate = rootView.findViewById(R.id.tv_invest_date);
      if (tvInvestDate == null) {
        missingId = "tvInvestDate";
        break missingId;
      }

      TextView tvNeedPhase = rootView.findViewById(R.id.tv_need_phase);
      if (tvNeedPhase == null) {
        missingId = "tvNeedPhase";
        break missingId;
      }

      TextView tvProjectDescribe = rootView.findViewById(R.id.tv_project_describe);
      if (tvProjectDescribe == null) {
        missingId = "tvProjectDescribe";
        break missingId;
      }

      TextView tvProjectName = rootView.findViewById(R.id.tv_project_name);
      if (tvProjectName == null) {
        missingId = "tvProjectName";
        break missingId;
      }

      TextView tvTag = rootView.findViewById(R.id.tv_tag);
      if (tvTag == null) {
        missingId = "tvTag";
        break missingId;
      }

      // Arguments are reordered to match the constructor, which lists lineDivider before ivLine
      // although the lookups ran the other way.
      return new OrgInvestCaseBinding((LinearLayout) rootView, lineDivider, ivLine, ivLogo,
          llFinancing, llHeader, llTag, projectItemRootView, rlHeader, tvInvestDate, tvNeedPhase,
          tvProjectDescribe, tvProjectName, tvTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
