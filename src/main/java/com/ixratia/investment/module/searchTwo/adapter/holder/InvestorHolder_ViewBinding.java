/*
 * Connects an InvestorHolder to the views in its row layout. The constructor looks up each view by
 * id and casts it to its field's type; unbind clears those fields again. Because the first unbind
 * drops the target, calling unbind a second time on the same binding throws.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestorHolder_ViewBinding implements Unbinder {
  private InvestorHolder target;

  @UiThread
  public InvestorHolder_ViewBinding(InvestorHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another
    // class, so a layout mismatch fails here at bind time.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.iv_avatar = null;
    target.tv_title = null;
    target.tv_brief = null;
    target.tv_info = null;
    target.iv_line = null;
  }
}
