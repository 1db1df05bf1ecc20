/*
 * Wires the views that EntrustFundsActivity declares with @BindView, looking each one up by id
 * under a root view and clearing the fields again on unbind. Fields declared in the base class are
 * bound by the superclass first.
 */
package com.ixratia.investment.module.chance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.KrShapeButton;

public class EntrustFundsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EntrustFundsActivity target;

  @UiThread
  public EntrustFundsActivity_ViewBinding(EntrustFundsActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustFundsActivity_ViewBinding(EntrustFundsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing or has the wrong
    // type.
    target.rvFunds = Utils.findRequiredViewAsType(source, R.id.rv_funds, "field 'rvFunds'", RecyclerView.class);
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.btn_look_fund = Utils.findRequiredViewAsType(source, R.id.btn_look_fund, "field 'btn_look_fund'", KrShapeButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    EntrustFundsActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunds = null;
    target.rootView = null;
    target.ivBack = null;
    target.rl_bottom = null;
    target.btn_look_fund = null;
    target.tvTitle = null;

    super.unbind();
  }
}
