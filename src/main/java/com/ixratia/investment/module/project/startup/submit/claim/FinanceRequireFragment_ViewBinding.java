/*
 * Connects FinanceRequireFragment to its inflated layout. After the base class binds its own
 * views, the four text view fields are filled and clicks on the four row containers are routed to
 * click. The containers are kept so unbind can detach their listeners before clearing the fields
 * and handing off to the base class.
 */
package com.ixratia.investment.module.project.startup.submit.claim;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.common.projectBase.BaseSubmitFragment_ViewBinding;

public class FinanceRequireFragment_ViewBinding extends BaseSubmitFragment_ViewBinding {
	/**
	 * Cleared on unbind, so a second unbind throws.
	 */
	private FinanceRequireFragment target;

	/**
	 * Held only so unbind can remove the listeners set below.
	 */
	private View phaseContainer;
	private View unitContainer;
	private View amountContainer;
	private View bpUrlContainer;

	@UiThread
	public FinanceRequireFragment_ViewBinding(final FinanceRequireFragment target, View source) {
		super(target, source);

		this.target = target;

		View view;
		// Required lookups fail if an id is missing or the view is not a TextView.
		target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
		target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
		target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
		target.tv_bpUrl = Utils.findRequiredViewAsType(source, R.id.tv_bpUrl, "field 'tv_bpUrl'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_phase_container, "method 'click'");
		phaseContainer = view;
		// The debouncing listener ignores a click that follows another too closely, so a double
		// tap does not open two pickers or choosers.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_unit_container, "method 'click'");
		unitContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_amount_container, "method 'click'");
		amountContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tv_bpUrl_container, "method 'click'");
		bpUrlContainer = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.click(v);
			}
		});
	}

	@Override
	public void unbind() {
		FinanceRequireFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tv_phase = null;
		target.tv_unit = null;
		target.tv_amount = null;
		target.tv_bpUrl = null;

		// Listeners are removed before the references are dropped, so the views no longer call
		// back into the fragment.
		phaseContainer.setOnClickListener(null);
		phaseContainer = null;
		unitContainer.setOnClickListener(null);
		unitContainer = null;
		amountContainer.setOnClickListener(null);
		amountContainer = null;
		bpUrlContainer.setOnClickListener(null);
		bpUrlContainer = null;

		// The base class clears its own bindings last.
		super.unbind();
	}
}
