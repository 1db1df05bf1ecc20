/*
 * Binds CouponFragment's tab strip and pager from the inflated view, looking each up by id and
 * type; unbind clears both fields again.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class CouponFragment_ViewBinding implements Unbinder {
	private CouponFragment target;

	@UiThread
	public CouponFragment_ViewBinding(CouponFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the view is missing or of another type, and its message
		// names the field.
		target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'",
				PagerSlidingTabStrip.class);
		target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CouponFragment target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tabMain = null;
		target.vpMain = null;
	}
}
