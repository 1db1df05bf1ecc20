/*
 * Looks up HotProjectHolder's single LinearLayout under R.id.ll_content and assigns it to
 * contentLayout, throwing if the view is missing or of another type. unbind sets it back to null
 * and throws IllegalStateException if the bindings were already cleared.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class HotProjectHolder_ViewBinding implements Unbinder {
	private HotProjectHolder target;

	@UiThread
	public HotProjectHolder_ViewBinding(HotProjectHolder target, View source) {
		this.target = target;

		target.contentLayout = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentLayout'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		HotProjectHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.contentLayout = null;
	}
}
