/*
 * Wires InvestorHolder's view fields in ButterKnife style. The constructor looks up each id in the
 * inflated row view and stores the typed view on the holder, and unbind() later nulls those same
 * fields. Lookups go through Utils.findRequiredViewAsType, whose description string names the
 * field when a view is missing or has the wrong type. One binding instance serves one holder and
 * can be unbound only once.
 */
package com.ixratia.investment.module.investor.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;
import com.github.mmin18.widget.RealtimeBlurView;

public class InvestorHolder_ViewBinding implements Unbinder {
  private InvestorHolder target;

  @UiThread
  public InvestorHolder_ViewBinding(InvestorHolder target, View source) {
    this.target = target;

    // Each id must exist in the row with the listed class (iv_avatar must be a CompanyAvatar, for
    // example), or construction throws before bind() can run.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNameLine = Utils.findRequiredViewAsType(source, R.id.tv_name_line, "field 'tvNameLine'", TextView.class);
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_orgname, "field 'tvOrgName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tv_line_time = Utils.findRequiredViewAsType(source, R.id.tv_line_time, "field 'tv_line_time'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.li_name = Utils.findRequiredViewAsType(source, R.id.li_name, "field 'li_name'", LinearLayout.class);
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'tagFlowLayout'", FlowLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blurView, "field 'blurView'", RealtimeBlurView.class);
    target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorHolder target = this.target;
    // Clearing target first makes a second unbind() throw IllegalStateException instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. bind() must not run
    // afterwards, since it dereferences them.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvNameLine = null;
    target.tvOrgName = null;
    target.tvPosition = null;
    target.tv_line_time = null;
    target.llPosition = null;
    target.li_name = null;
    target.tagFlowLayout = null;
    target.ivLine = null;
    target.blurView = null;
    target.tvCommunicate = null;
  }
}
