/*
 * Attaches a MyReportListViewHolder to its item view by looking up each id under the source view
 * and storing the result in the holder's matching field; unbind nulls those fields again. The
 * constructor has to run before the holder's bind touches any field, and unbind works once,
 * because a second call throws. A missing id or a view of an unexpected class makes the lookup
 * fail with the quoted field description in its message.
 */
package com.ixratia.investment.module.research.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.google.android.flexbox.FlexboxLayout;

public class MyReportListViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MyReportListViewHolder target;

  @UiThread
  public MyReportListViewHolder_ViewBinding(MyReportListViewHolder target, View source) {
    this.target = target;

    // Typed lookups cast to the declared field class. The divider fields further down use
    // findRequiredView without a cast because they are declared as plain View.
    target.mPdfFlag = Utils.findRequiredViewAsType(source, R.id.ll_report_pdf, "field 'mPdfFlag'", LinearLayout.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.iv_report_delete, "field 'mDelete'", ImageView.class);
    target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
    target.flexReportLabelContainer = Utils.findRequiredViewAsType(source, R.id.flex_report_label, "field 'flexReportLabelContainer'", FlexboxLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_last_modify_time, "field 'tvTime'", TextView.class);
    target.divide_organization = Utils.findRequiredView(source, R.id.divide_report_organization, "field 'divide_organization'");
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_report_organization, "field 'tvOrg'", TextView.class);
    target.divide_industry_name = Utils.findRequiredView(source, R.id.divide_industry_name, "field 'divide_industry_name'");
    target.tvIndustryName = Utils.findRequiredViewAsType(source, R.id.tv_report_industry_name, "field 'tvIndustryName'", TextView.class);
    target.divide_page = Utils.findRequiredView(source, R.id.divide_page, "field 'divide_page'");
    target.tvReportPage = Utils.findRequiredViewAsType(source, R.id.tv_report_page, "field 'tvReportPage'", TextView.class);
    target.mLock = Utils.findRequiredViewAsType(source, R.id.iv_report_status, "field 'mLock'", ImageView.class);
    target.mDivideItem = Utils.findRequiredView(source, R.id.line_divider, "field 'mDivideItem'");
    target.reportItemRoot = Utils.findRequiredViewAsType(source, R.id.cl_report_root, "field 'reportItemRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReportListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before the views means a second unbind fails on the check above instead of
    // running again.
    this.target = null;

    // After these assignments the holder no longer references any item view, and a later bind on
    // it would hit null fields.
    target.mPdfFlag = null;
    target.mDelete = null;
    target.tvReportTitle = null;
    target.flexReportLabelContainer = null;
    target.tvTime = null;
    target.divide_organization = null;
    target.tvOrg = null;
    target.divide_industry_name = null;
    target.tvIndustryName = null;
    target.divide_page = null;
    target.tvReportPage = null;
    target.mLock = null;
    target.mDivideItem = null;
    target.reportItemRoot = null;
  }
}
