/*
 * ButterKnife view binding for InmailDetailHolder. The constructor looks up nine views inside the
 * holder's item view by resource id and writes them into the holder's fields. unbind sets those
 * same fields back to null, so the holder no longer points at the views. The constructor must run
 * before the holder uses its views, and unbind may run only once per binding.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class InmailDetailHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, and that null also marks
   * the bindings as cleared.
   */
  private InmailDetailHolder target;

  @UiThread
  public InmailDetailHolder_ViewBinding(InmailDetailHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another class, and the
    // error message names the quoted field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivCompany = Utils.findRequiredViewAsType(source, R.id.iv_company, "field 'ivCompany'", CompanyAvatar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyTag = Utils.findRequiredViewAsType(source, R.id.tv_company_tag, "field 'tvCompanyTag'", TextView.class);
    target.tvCompanyBrief = Utils.findRequiredViewAsType(source, R.id.tv_company_brief, "field 'tvCompanyBrief'", TextView.class);
    target.rlCompany = Utils.findRequiredViewAsType(source, R.id.rl_company, "field 'rlCompany'", RelativeLayout.class);
    // This is a plain lookup with no class check, because newMessage is declared as a View.
    target.newMessage = Utils.findRequiredView(source, R.id.new_message, "field 'newMessage'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InmailDetailHolder target = this.target;
    // A second call to unbind fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivCompany = null;
    target.tvCompanyName = null;
    target.tvCompanyTag = null;
    target.tvCompanyBrief = null;
    target.rlCompany = null;
    target.newMessage = null;
  }
}
