/*
 * Butter Knife binding for SelectIdentityActivity, layered on the base activity binding. The base
 * binding runs first. Then each radio button, the group and the confirm view are looked up and
 * stored in the activity's fields, and the confirm view gets a debounced listener that forwards to
 * onClick. unbind clears this class's bindings before handing off to the base unbind.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class SelectIdentityActivity_ViewBinding extends BaseActivity_ViewBinding {
	private SelectIdentityActivity target;

	private View tvConfirmView;

	@UiThread
	public SelectIdentityActivity_ViewBinding(SelectIdentityActivity target) {
		// An activity has no separate root view to pass in, so its window's decor view is searched
		// for the ids.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public SelectIdentityActivity_ViewBinding(final SelectIdentityActivity target, View source) {
		// The base binding must run first, so that whatever it binds is ready before this class
		// sets its own fields.
		super(target, source);

		this.target = target;

		View view;
		target.rbtnStartUp = Utils.findRequiredViewAsType(source, R.id.rbtn_start_up, "field 'rbtnStartUp'", RadioButton.class);
		target.rbtnInvestor = Utils.findRequiredViewAsType(source, R.id.rbtn_investor, "field 'rbtnInvestor'", RadioButton.class);
		target.rbtnFa = Utils.findRequiredViewAsType(source, R.id.rbtn_fa, "field 'rbtnFa'", RadioButton.class);
		target.rbtnServiceOrgIncubator = Utils.findRequiredViewAsType(source, R.id.rbtn_service_org_incubator, "field 'rbtnServiceOrgIncubator'", RadioButton.class);
		target.rbtnServiceOrgOthers = Utils.findRequiredViewAsType(source, R.id.rbtn_service_org_others, "field 'rbtnServiceOrgOthers'", RadioButton.class);
		target.rbtnOthers = Utils.findRequiredViewAsType(source, R.id.rbtn_others, "field 'rbtnOthers'", RadioButton.class);
		target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
		// Only the confirm view needs the raw View kept, because it is the only one given a
		// listener to remove later.
		view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
		target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
		tvConfirmView = view;
		// Routes clicks to the activity's onClick, which checks the id for tv_confirm, then calls
		// the request and records the analytics click.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		SelectIdentityActivity target = this.target;
		// A second unbind throws, because target was set to null by the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rbtnStartUp = null;
		target.rbtnInvestor = null;
		target.rbtnFa = null;
		target.rbtnServiceOrgIncubator = null;
		target.rbtnServiceOrgOthers = null;
		target.rbtnOthers = null;
		target.radiogroup = null;
		target.tvConfirm = null;

		tvConfirmView.setOnClickListener(null);
		tvConfirmView = null;

		// The base class is unbound last, after this class's fields and listener are cleared.
		super.unbind();
	}
}
