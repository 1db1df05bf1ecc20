/*
 * Looks up the button and the completed label of FinanceDataViewHolder by id when constructed, and
 * sets both to null on unbind. A lookup throws if its view is missing or has the wrong type.
 * unbind throws if it is called again after the bindings were cleared.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FinanceDataViewHolder_ViewBinding implements Unbinder {
  private FinanceDataViewHolder target;

  @UiThread
  public FinanceDataViewHolder_ViewBinding(FinanceDataViewHolder target, View source) {
    this.target = target;

    target.btnCompleteFinance = Utils.findRequiredViewAsType(source, R.id.btn_complete_finance, "field 'btnCompleteFinance'", Button.class);
    target.tvInfoCompleted = Utils.findRequiredViewAsType(source, R.id.tv_info_completed, "field 'tvInfoCompleted'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceDataViewHolder target = this.target;
    // target is null only after an earlier unbind, so this rejects repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCompleteFinance = null;
    target.tvInfoCompleted = null;
  }
}
