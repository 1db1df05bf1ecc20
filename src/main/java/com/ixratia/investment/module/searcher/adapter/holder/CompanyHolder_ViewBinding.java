/*
 * Connects CompanyHolder's eight annotated view fields to the views with matching ids inside its
 * row and releases them again. The constructor does one typed lookup per field with ButterKnife's
 * Utils.findRequiredViewAsType, which throws when an id is absent from source or the view has
 * another class. unbind sets the same fields back to null and works only once.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CompanyHolder_ViewBinding implements Unbinder {
	/**
	 * The holder being bound; it becomes null in unbind, which is how a repeated unbind is
	 * detected.
	 */
	private CompanyHolder target;

	@UiThread
	public CompanyHolder_ViewBinding(CompanyHolder target, View source) {
		this.target = target;

		target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
		target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
		target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
		target.llStock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'llStock'", LinearLayout.class);
		target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
		target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
		target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
		target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CompanyHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a second call hits the check above and throws
		// IllegalStateException.
		this.target = null;

		target.ivLogo = null;
		target.tvProjectName = null;
		target.tvProjectDescribe = null;
		target.llStock = null;
		target.tv_people = null;
		target.tv_amount = null;
		target.tv_time = null;
		target.tv_state = null;
	}
}
