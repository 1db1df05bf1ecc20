/*
 * Connects InvestCaseViewHolder's view fields to the views of an inflated row, and releases them
 * again. The constructor looks up each id under source with Utils.findRequiredViewAsType and
 * stores the view in the matching holder field. That call throws if the view is absent or has the
 * wrong type. unbind sets the same thirteen fields back to null. The ids and field names here must
 * stay in step with the @BindView annotations on the holder.
 */
package com.ixratia.investment.module.org.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class InvestCaseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept until unbind; a null value marks the bindings as already cleared.
   */
  private InvestCaseViewHolder target;

  @UiThread
  public InvestCaseViewHolder_ViewBinding(InvestCaseViewHolder target, View source) {
    this.target = target;

    // The quoted field name is used in the exception message when the view cannot be found or
    // cast.
    target.ca_org = Utils.findRequiredViewAsType(source, R.id.ca_org, "field 'ca_org'", CompanyAvatar.class);
    target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
    target.tv_org_short_description = Utils.findRequiredViewAsType(source, R.id.tv_org_short_description, "field 'tv_org_short_description'", TextView.class);
    target.fl_tag = Utils.findRequiredViewAsType(source, R.id.fl_tag, "field 'fl_tag'", FlowLayout.class);
    target.tv_invest_time = Utils.findRequiredViewAsType(source, R.id.tv_invest_time, "field 'tv_invest_time'", TextView.class);
    target.iv_org_divide1 = Utils.findRequiredViewAsType(source, R.id.iv_org_divide1, "field 'iv_org_divide1'", ImageView.class);
    target.tv_invest_phase = Utils.findRequiredViewAsType(source, R.id.tv_invest_phase, "field 'tv_invest_phase'", TextView.class);
    target.iv_org_divide2 = Utils.findRequiredViewAsType(source, R.id.iv_org_divide2, "field 'iv_org_divide2'", ImageView.class);
    target.tv_invest_amount = Utils.findRequiredViewAsType(source, R.id.tv_invest_amount, "field 'tv_invest_amount'", TextView.class);
    target.tv_short_des = Utils.findRequiredViewAsType(source, R.id.tv_short_des, "field 'tv_short_des'", TextView.class);
    target.iv_bottom_line = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'iv_bottom_line'", ImageView.class);
    target.rl_org_invest_case_root = Utils.findRequiredViewAsType(source, R.id.rl_org_invest_case_root, "field 'rl_org_invest_case_root'", RelativeLayout.class);
    target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestCaseViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind hits the check
    // above.
    this.target = null;

    target.ca_org = null;
    target.tv_org_name = null;
    target.tv_org_short_description = null;
    target.fl_tag = null;
    target.tv_invest_time = null;
    target.iv_org_divide1 = null;
    target.tv_invest_phase = null;
    target.iv_org_divide2 = null;
    target.tv_invest_amount = null;
    target.tv_short_des = null;
    target.iv_bottom_line = null;
    target.rl_org_invest_case_root = null;
    target.tv_project_highlights = null;
  }
}
