/*
 * Connects InvestmentEventHolder's annotated fields to views inside a row. The constructor looks
 * each one up by id under source and assigns it, and unbind sets every field back to null. unbind
 * may run only once; a second call throws IllegalStateException because target has already been
 * cleared.
 */
package com.ixratia.investment.module.chance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class InvestmentEventHolder_ViewBinding implements Unbinder {
  private InvestmentEventHolder target;

  @UiThread
  public InvestmentEventHolder_ViewBinding(InvestmentEventHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated type; the quoted text
    // names the field in the error raised when it does not.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
    target.mTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'mTags'", FlowLayout.class);
    target.tv_invest_org = Utils.findRequiredViewAsType(source, R.id.tv_invest_org, "field 'tv_invest_org'", TextView.class);
    target.investorLayout = Utils.findRequiredViewAsType(source, R.id.ll_project_user, "field 'investorLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentEventHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so from here on the binding counts as spent and a
    // repeat call fails at the check above.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvBrief = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvLink = null;
    target.mTags = null;
    target.tv_invest_org = null;
    target.investorLayout = null;
  }
}
