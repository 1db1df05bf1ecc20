/*
 * Links InvestorBaseHolder's annotated view fields to the views of its layout, and unlinks them
 * again. The constructor looks up each view by id under source and stores it in the holder's field
 * of the same name. unbind nulls all of them and allows only one call.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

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

public class InvestorBaseHolder_ViewBinding implements Unbinder {
  private InvestorBaseHolder target;

  /**
   * Runs on the UI thread. A missing id, or a view of the wrong class, makes the lookup throw with
   * the quoted field name in the message.
   */
  @UiThread
  public InvestorBaseHolder_ViewBinding(InvestorBaseHolder target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.header_img = Utils.findRequiredViewAsType(source, R.id.header_img, "field 'header_img'", ImageView.class);
    target.header_content_rl = Utils.findRequiredViewAsType(source, R.id.header_content_rl, "field 'header_content_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorBaseHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of silently
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.rlView = null;
    target.tvPosition = null;
    target.tvEdit = null;
    target.header_img = null;
    target.header_content_rl = null;
  }
}
