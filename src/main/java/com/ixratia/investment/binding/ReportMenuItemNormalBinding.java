/*
 * Binds the report_menu_item_normal layout, whose root is a ConstraintLayout, to sixteen views
 * found by ID: layouts, dividers, images and text views. inflate produces the tree and delegates
 * to bind. bind looks each ID up in a fixed order, stops at the first one it cannot find, and only
 * builds the binding when every view exists. All fields are final and public, so callers read the
 * views directly and cannot rebind them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixratia.investment.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ReportMenuItemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReportRoot;

  /**
   * Typed as plain View, like the other dividers and lineDivider, so any view class placed at this
   * ID satisfies the lookup.
   */
  @NonNull
  public final View divideIndustryName;

  @NonNull
  public final View dividePage;

  @NonNull
  public final View divideReportOrganization;

  @NonNull
  public final FlexboxLayout flexReportLabel;

  @NonNull
  public final ImageView ivReportDelete;

  @NonNull
  public final ImageView ivReportStatus;

  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llReportDetail;

  @NonNull
  public final LinearLayout llReportPdf;

  @NonNull
  public final LinearLayout llReportTitle;

  @NonNull
  public final TextView tvLastModifyTime;

  @NonNull
  public final TextView tvReportIndustryName;

  @NonNull
  public final TextView tvReportOrganization;

  @NonNull
  public final TextView tvReportPage;

  @NonNull
  public final TextView tvReportTitle;

  private ReportMenuItemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReportRoot, @NonNull View divideIndustryName,
      @NonNull View dividePage, @NonNull View divideReportOrganization,
      @NonNull FlexboxLayout flexReportLabel, @NonNull ImageView ivReportDelete,
      @NonNull ImageView ivReportStatus, @NonNull View lineDivider,
      @NonNull LinearLayout llReportDetail, @NonNull LinearLayout llReportPdf,
      @NonNull LinearLayout llReportTitle, @NonNull TextView tvLastModifyTime,
      @NonNull TextView tvReportIndustryName, @NonNull TextView tvReportOrganization,
      @NonNull TextView tvReportPage, @NonNull TextView tvReportTitle) {
    this.rootView = rootView;
    this.clReportRoot = clReportRoot;
    this.divideIndustryName = divideIndustryName;
    this.dividePage = dividePage;
    this.divideReportOrganization = divideReportOrganization;
    this.flexReportLabel = flexReportLabel;
    this.ivReportDelete = ivReportDelete;
    this.ivReportStatus = ivReportStatus;
    this.lineDivider = lineDivider;
    this.llReportDetail = llReportDetail;
    this.llReportPdf = llReportPdf;
    this.llReportTitle = llReportTitle;
    this.tvLastModifyTime = tvLastModifyTime;
    this.tvReportIndustryName = tvReportIndustryName;
    this.tvReportOrganization = tvReportOrganization;
    this.tvReportPage = tvReportPage;
    this.tvReportTitle = tvReportTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportMenuItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportMenuItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a non-null parent supply layout params. The addView call
    // does the attaching instead, and it throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.report_menu_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportMenuItemNormalBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing from the layout.
    String missingId;
    // Sixteen lookups run in the order of the field list. Each sets missingId to the field name
    // first, so a break reports exactly the lookup that failed.
    missingId: {
      missingId = "clReportRoot";
      // findViewById also tests the root itself. If the root carries cl_report_root, this returns
      // the root, and clReportRoot and rootView then hold the same object.
      ConstraintLayout clReportRoot = rootView.findViewById(R.id.cl_report_root);
      if (clReportRoot == null) {
        break missingId;
      }

      missingId = "divideIndustryName";
      View divideIndustryName = rootView.findViewById(R.id.divide_industry_name);
      if (divideIndustryName == null) {
        break missingId;
      }

      missingId = "dividePage";
      View dividePage = rootView.findViewById(R.id.divide_page);
      if (dividePage == null) {
        break missingId;
      }

      missingId = "divideReportOrganization";
      View divideReportOrganization = rootView.findViewById(R.id.divide_report_organization);
      if (divideReportOrganization == null) {
        break missingId;
      }

      missingId = "flexReportLabel";
      // findViewById casts its result to the assigned type, so a view at this ID that is not a
      // FlexboxLayout throws a ClassCastException rather than a missing-view error. The same holds
      // for each typed lookup here.
      FlexboxLayout flexReportLabel = rootView.findViewById(R.id.flex_report_label);
      if (flexReportLabel == null) {
        break missingId;
      }

      missingId = "ivReportDelete";
      ImageView ivReportDelete = rootView.findViewById(R.id.iv_report_delete);
      if (ivReportDelete == null) {
        break missingId;
      }

      missingId = "ivReportStatus";
      ImageView ivReportStatus = rootView.findViewById(R.id.iv_report_status);
      if (ivReportStatus == null) {
        break missingId;
      }

      missingId = "lineDivider";
      // Looked up after the other three dividers. If several divider IDs are absent, the message
      // names the earliest in this order.
      View lineDivider = rootView.findViewById(R.id.line_divider);
      if (lineDivider == null) {
        break missingId;
      }

      missingId = "llReportDetail";
      LinearLayout llReportDetail = rootView.findViewById(R.id.ll_report_detail);
      if (llReportDetail == null) {
        break missingId;
      }

      missingId = "llReportPdf";
      LinearLayout llReportPdf = rootView.findViewById(R.id.ll_report_pdf);
      if (llReportPdf == null) {
        break missingId;
      }

      missingId = "llReportTitle";
      LinearLayout llReportTitle = rootView.findViewById(R.id.ll_report_title);
      if (llReportTitle == null) {
        break missingId;
      }

      missingId = "tvLastModifyTime";
      TextView tvLastModifyTime = rootView.findViewById(R.id.tv_last_modify_time);
      if (tvLastModifyTime == null) {
        break missingId;
      }

      missingId = "tvReportIndustryName";
      TextView tvReportIndustryName = rootView.findViewById(R.id.tv_report_industry_name);
      if (tvReportIndustryName == null) {
        break missingId;
      }

      missingId = "tvReportOrganization";
      TextView tvReportOrganization = rootView.findViewById(R.id.tv_report_organization);
      if (tvReportOrganization == null) {
        break missingId;
      }

      missingId = "tvReportPage";
      TextView tvReportPage = rootView.findViewById(R.id.tv_report_page);
      if (tvReportPage == null) {
        break missingId;
      }

      missingId = "tvReportTitle";
      TextView tvReportTitle = rootView.findViewById(R.id.tv_report_title);
      if (tvReportTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The argument order must match the
      // constructor's parameter order, since many parameters share the View, LinearLayout or
      // TextView type and a swap would still compile.
      return new ReportMenuItemNormalBinding((ConstraintLayout) rootView, clReportRoot,
          divideIndustryName, dividePage, divideReportOrganization, flexReportLabel,
          ivReportDelete, ivReportStatus, lineDivider, llReportDetail, llReportPdf, llReportTitle,
          tvLastModifyTime, tvReportIndustryName, tvReportOrganization, tvReportPage,
          tvReportTitle);
    }
    // For example, a layout lacking tv_report_page throws "Missing required view with ID:
    // tvReportPage", even if tv_report_title is also missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
