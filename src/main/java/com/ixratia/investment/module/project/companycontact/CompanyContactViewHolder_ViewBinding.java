/*
 * Looks up the nine views of a company contact row by ID and stores them on
 * CompanyContactViewHolder, failing if any is missing. tv_name, tv_weixin and tv_phone must also
 * be TextViews. unbind nulls every field and throws if called a second time.
 */
package com.ixratia.investment.module.project.companycontact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanyContactViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call sees it and throws.
   */
  private CompanyContactViewHolder target;

  @UiThread
  public CompanyContactViewHolder_ViewBinding(CompanyContactViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_weixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tv_weixin'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Views used only for visibility, tags or clicks are taken as plain View, so their layout type
    // is not checked.
    target.iv_line = Utils.findRequiredView(source, R.id.iv_line, "field 'iv_line'");
    target.container_phone = Utils.findRequiredView(source, R.id.container_phone, "field 'container_phone'");
    target.container_weixin = Utils.findRequiredView(source, R.id.container_weixin, "field 'container_weixin'");
    target.copy_weixin = Utils.findRequiredView(source, R.id.copy_weixin, "field 'copy_weixin'");
    target.copy_phone = Utils.findRequiredView(source, R.id.copy_phone, "field 'copy_phone'");
    target.tv_call = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_weixin = null;
    target.tv_phone = null;
    target.iv_line = null;
    target.container_phone = null;
    target.container_weixin = null;
    target.copy_weixin = null;
    target.copy_phone = null;
    target.tv_call = null;
  }
}
