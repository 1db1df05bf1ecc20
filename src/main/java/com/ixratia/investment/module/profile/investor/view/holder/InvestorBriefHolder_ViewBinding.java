/*
 * Links InvestorBriefHolder's annotated view fields to the views of its layout, and unlinks them
 * again. The constructor fills every field by id lookup under source. unbind nulls the same fields
 * and throws if called twice.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class InvestorBriefHolder_ViewBinding implements Unbinder {
  private InvestorBriefHolder target;

  /**
   * Runs on the UI thread. Each lookup throws, naming the quoted field, if the id is absent under
   * source.
   */
  @UiThread
  public InvestorBriefHolder_ViewBinding(InvestorBriefHolder target, View source) {
    this.target = target;

    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    // ivLine is declared as a plain View, so it is fetched without a class check.
    target.ivLine = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    target.ivTopLine = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'ivTopLine'", ImageView.class);
    target.ivBottomLine = Utils.findRequiredViewAsType(source, R.id.iv_bottom_line, "field 'ivBottomLine'", ImageView.class);
    target.llProfileTitle = Utils.findRequiredViewAsType(source, R.id.ll_user_profile_title, "field 'llProfileTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorBriefHolder target = this.target;
    // Guards against a second unbind; target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvEdit = null;
    target.tvBrief = null;
    target.ivLine = null;
    target.ivTopLine = null;
    target.ivBottomLine = null;
    target.llProfileTitle = null;
  }
}
