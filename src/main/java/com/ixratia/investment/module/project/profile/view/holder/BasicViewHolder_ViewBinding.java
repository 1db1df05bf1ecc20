/*
 * Ties each widget field of a BasicViewHolder to its view under a given root view and later
 * releases those references. The constructor looks up every id under the source view and stores
 * the typed result straight into the holder's package-visible fields, so the holder can use them
 * as soon as the constructor returns. unbind drops its own holder reference first and then nulls
 * each field; it may run only once per binding, and no bound field is usable on the holder
 * afterwards.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BasicViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and reset to null by unbind,
   * which treats null as the sign that bindings were already cleared.
   */
  private BasicViewHolder target;

  /**
   * Must run on the main thread. Every lookup is required: if an id is absent under source, or the
   * view found is not of the requested class, the Butterknife helper throws IllegalStateException
   * naming the field from its description string. A layout missing any of these ids therefore
   * fails here, not later with a NullPointerException.
   */
  @UiThread
  public BasicViewHolder_ViewBinding(BasicViewHolder target, View source) {
    this.target = target;

    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // No class is requested, so any view type with this id is accepted.
    target.dividerBlock = Utils.findRequiredView(source, R.id.divider_block, "field 'dividerBlock'");
    target.headerName = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'headerName'", TextView.class);
    target.headerSource = Utils.findRequiredViewAsType(source, R.id.header_source, "field 'headerSource'", TextView.class);
    target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectBusiness = Utils.findRequiredViewAsType(source, R.id.tv_project_business, "field 'tvProjectBusiness'", TextView.class);
    target.llProjectBusiness = Utils.findRequiredViewAsType(source, R.id.ll_project_business, "field 'llProjectBusiness'", LinearLayout.class);
    // The six info slots share one pattern: slot n has a TextView tvProjectInfoN, a TextView
    // ivProjectInfoTxtN and an ImageView ivProjectInfoTxtLineN, for n from 1 to 6. Adding a slot
    // needs the three ids in the layout, three fields on the holder, and matching lines here and
    // in unbind.
    target.tvProjectInfo1 = Utils.findRequiredViewAsType(source, R.id.tv_project_info_1, "field 'tvProjectInfo1'", TextView.class);
    target.ivProjectInfoTxt1 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_1, "field 'ivProjectInfoTxt1'", TextView.class);
    target.ivProjectInfoTxtLine1 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_line_1, "field 'ivProjectInfoTxtLine1'", ImageView.class);
    target.tvProjectInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_project_info_2, "field 'tvProjectInfo2'", TextView.class);
    target.ivProjectInfoTxt2 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_2, "field 'ivProjectInfoTxt2'", TextView.class);
    target.ivProjectInfoTxtLine2 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_line_2, "field 'ivProjectInfoTxtLine2'", ImageView.class);
    target.tvProjectInfo3 = Utils.findRequiredViewAsType(source, R.id.tv_project_info_3, "field 'tvProjectInfo3'", TextView.class);
    target.ivProjectInfoTxt3 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_3, "field 'ivProjectInfoTxt3'", TextView.class);
    target.ivProjectInfoTxtLine3 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_line_3, "field 'ivProjectInfoTxtLine3'", ImageView.class);
    target.tvProjectInfo4 = Utils.findRequiredViewAsType(source, R.id.tv_project_info_4, "field 'tvProjectInfo4'", TextView.class);
    target.ivProjectInfoTxt4 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_4, "field 'ivProjectInfoTxt4'", TextView.class);
    target.ivProjectInfoTxtLine4 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_line_4, "field 'ivProjectInfoTxtLine4'", ImageView.class);
    target.tvProjectInfo5 = Utils.findRequiredViewAsType(source, R.id.tv_project_info_5, "field 'tvProjectInfo5'", TextView.class);
    target.ivProjectInfoTxt5 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_5, "field 'ivProjectInfoTxt5'", TextView.class);
    target.ivProjectInfoTxtLine5 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_line_5, "field 'ivProjectInfoTxtLine5'", ImageView.class);
    target.tvProjectInfo6 = Utils.findRequiredViewAsType(source, R.id.tv_project_info_6, "field 'tvProjectInfo6'", TextView.class);
    target.ivProjectInfoTxt6 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_6, "field 'ivProjectInfoTxt6'", TextView.class);
    target.ivProjectInfoTxtLine6 = Utils.findRequiredViewAsType(source, R.id.iv_project_info_txt_line_6, "field 'ivProjectInfoTxtLine6'", ImageView.class);
    target.tvBasicModifyHint = Utils.findRequiredViewAsType(source, R.id.tv_basic_modify_hint, "field 'tvBasicModifyHint'", TextView.class);
    target.tvHeaderModifyHint = Utils.findRequiredViewAsType(source, R.id.tv_header_modify_hint, "field 'tvHeaderModifyHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference before the fields means the check above rejects any
    // later call.
    this.target = null;

    // Nulls exactly the set of fields the constructor filled, so any use of them after this point
    // sees null.
    target.ivEmpty = null;
    target.dividerBlock = null;
    target.headerName = null;
    target.headerSource = null;
    target.headerReportErrors = null;
    target.tvProjectName = null;
    target.tvProjectBusiness = null;
    target.llProjectBusiness = null;
    target.tvProjectInfo1 = null;
    target.ivProjectInfoTxt1 = null;
    target.ivProjectInfoTxtLine1 = null;
    target.tvProjectInfo2 = null;
    target.ivProjectInfoTxt2 = null;
    target.ivProjectInfoTxtLine2 = null;
    target.tvProjectInfo3 = null;
    target.ivProjectInfoTxt3 = null;
    target.ivProjectInfoTxtLine3 = null;
    target.tvProjectInfo4 = null;
    target.ivProjectInfoTxt4 = null;
    target.ivProjectInfoTxtLine4 = null;
    target.tvProjectInfo5 = null;
    target.ivProjectInfoTxt5 = null;
    target.ivProjectInfoTxtLine5 = null;
    target.tvProjectInfo6 = null;
    target.ivProjectInfoTxt6 = null;
    target.ivProjectInfoTxtLine6 = null;
    target.tvBasicModifyHint = null;
    target.tvHeaderModifyHint = null;
  }
}
