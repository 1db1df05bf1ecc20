/*
 * ButterKnife-style binding for PushFundsActivity: it binds the base activity's views through the
 * superclass first, then looks up the list, root, back button, bottom bar, publish button and
 * title, and unbind clears them in the opposite order. Missing ids or wrong view types fail when
 * binding.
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

public class PushFundsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PushFundsActivity target;

  @UiThread
  public PushFundsActivity_ViewBinding(PushFundsActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushFundsActivity_ViewBinding(PushFundsActivity target, View source) {
    // Binds the base activity's fields before this class's own.
    super(target, source);

    this.target = target;

    target.rvFunds = Utils.findRequiredViewAsType(source, R.id.rv_funds, "field 'rvFunds'", RecyclerView.class);
    // The root view is looked up without a type check because the field is a plain View.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.btn_push_fund = Utils.findRequiredViewAsType(source, R.id.btn_push_fund, "field 'btn_push_fund'", KrShapeButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PushFundsActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFunds = null;
    target.rootView = null;
    target.ivBack = null;
    target.rl_bottom = null;
    target.btn_push_fund = null;
    target.tvTitle = null;

    // Clears the base activity's bindings after this class's own fields.
    super.unbind();
  }
}
