/*
 * Looks up the fragment's seven views in the given root, stores them in its fields, and routes
 * clicks on the confirm button and the currency row to the fragment's onClick. Both click wrappers
 * are DebouncingOnClickListener, which drops a tap that follows another too quickly. unbind is
 * meant to run once: it clears the view fields and detaches both listeners, and a second call
 * throws IllegalStateException.
 */
package com.ixratia.investment.module.project.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FinanceFragment_ViewBinding implements Unbinder {
  private FinanceFragment target;

  /**
   * Kept only so unbind can detach the click listeners from these two views.
   */
  private View confirmView;
  private View currencyView;

  @UiThread
  public FinanceFragment_ViewBinding(final FinanceFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    View tvConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(tvConfirm, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = tvConfirm;
    tvConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType both finds the view and checks that it has the expected class.
    target.editIncome = Utils.findRequiredViewAsType(source, R.id.edit_income, "field 'editIncome'", EditText.class);
    target.editProfit = Utils.findRequiredViewAsType(source, R.id.edit_profit, "field 'editProfit'", EditText.class);
    target.tvCurrencyText = Utils.findRequiredViewAsType(source, R.id.tv_currency_text, "field 'tvCurrencyText'", TextView.class);
    View rlCurrency = Utils.findRequiredView(source, R.id.rl_currency, "field 'rlCurrency' and method 'onClick'");
    target.rlCurrency = Utils.castView(rlCurrency, R.id.rl_currency, "field 'rlCurrency'", RelativeLayout.class);
    currencyView = rlCurrency;
    rlCurrency.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_income_title = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tv_income_title'", TextView.class);
    target.tv_profit_title = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'tv_profit_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a second unbind fails the null check above.
    this.target = null;

    target.tvConfirm = null;
    target.editIncome = null;
    target.editProfit = null;
    target.tvCurrencyText = null;
    target.rlCurrency = null;
    target.tv_income_title = null;
    target.tv_profit_title = null;

    // Removing the listeners drops the anonymous classes that hold the fragment.
    confirmView.setOnClickListener(null);
    confirmView = null;
    currencyView.setOnClickListener(null);
    currencyView = null;
  }
}
