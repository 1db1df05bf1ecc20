/*
 * Connects FinanceRequireFragment to its inflated layout. The constructor looks up each required
 * view, casts it into the matching fragment field, and sends taps on six views to the fragment's
 * click(View) through debouncing listeners. unbind undoes all of this, and it may run only once
 * per binding.
 */
package com.ixratia.investment.module.project.startup.view;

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

public class FinanceRequireFragment_ViewBinding implements Unbinder {
    private FinanceRequireFragment target;

    /**
     * These references to the clickable views let unbind detach their listeners after the
     * fragment's own fields have been cleared.
     */
    private View viewBpFormat;
    private View viewBpUrl;
    private View viewPhaseContainer;
    private View viewUnitContainer;
    private View viewCurrency;
    private View viewBack;

    @UiThread
    public FinanceRequireFragment_ViewBinding(final FinanceRequireFragment target, View source) {
        this.target = target;

        View view;
        target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        // A view that is both a field and a click target is looked up once, then cast for the
        // field and reused for the listener.
        view = Utils.findRequiredView(source, R.id.tv_bpUrl, "field 'tv_bpUrl' and method 'click'");
        target.tv_bpUrl = Utils.castView(view, R.id.tv_bpUrl, "field 'tv_bpUrl'", TextView.class);
        viewBpUrl = view;
        // The debouncing listener ignores rapid repeat taps before calling click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.tv_income_title = Utils.findRequiredViewAsType(source, R.id.tv_income_title, "field 'tv_income_title'", TextView.class);
        target.tv_profit_title = Utils.findRequiredViewAsType(source, R.id.tv_profit_title, "field 'tv_profit_title'", TextView.class);
        target.tvCurrencyText = Utils.findRequiredViewAsType(source, R.id.tv_currency_text, "field 'tvCurrencyText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_currency, "field 'rlCurrency' and method 'click'");
        target.rlCurrency = Utils.castView(view, R.id.rl_currency, "field 'rlCurrency'", RelativeLayout.class);
        viewCurrency = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.editIncome = Utils.findRequiredViewAsType(source, R.id.edit_income, "field 'editIncome'", EditText.class);
        target.editProfit = Utils.findRequiredViewAsType(source, R.id.edit_profit, "field 'editProfit'", EditText.class);
        target.editAmount = Utils.findRequiredViewAsType(source, R.id.edit_amount, "field 'editAmount'", EditText.class);
        // tv_save gets no listener here; the fragment attaches its own in onViewInflated.
        target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_bp_format, "field 'tv_bp_format' and method 'click'");
        target.tv_bp_format = Utils.castView(view, R.id.tv_bp_format, "field 'tv_bp_format'", TextView.class);
        viewBpFormat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        // The containers and the back view are click targets only, with no field on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_phase_container, "method 'click'");
        viewPhaseContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unit_container, "method 'click'");
        viewUnitContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call finds target already null and throws.
        FinanceRequireFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are gone.
        target.tv_phase = null;
        target.tv_unit = null;
        target.tv_bpUrl = null;
        target.tv_income_title = null;
        target.tv_profit_title = null;
        target.tvCurrencyText = null;
        target.rlCurrency = null;
        target.editIncome = null;
        target.editProfit = null;
        target.editAmount = null;
        target.tv_save = null;
        target.tv_bp_format = null;

        // Listeners are removed through the saved view references, then those references are
        // dropped.
        viewBpUrl.setOnClickListener(null);
        viewBpUrl = null;
        viewCurrency.setOnClickListener(null);
        viewCurrency = null;
        viewBpFormat.setOnClickListener(null);
        viewBpFormat = null;
        viewPhaseContainer.setOnClickListener(null);
        viewPhaseContainer = null;
        viewUnitContainer.setOnClickListener(null);
        viewUnitContainer = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
