/*
 * Binds FindServiceHolder's five view fields to the views with matching ids in its row, each
 * through Utils.findRequiredViewAsType, which throws if an id is missing or the view has another
 * type. unbind sets them back to null. It works once, and a repeated call throws
 * IllegalStateException.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FindServiceHolder_ViewBinding implements Unbinder {
	private FindServiceHolder target;

	@UiThread
	public FindServiceHolder_ViewBinding(FindServiceHolder target, View source) {
		this.target = target;

		target.ivFindImg = Utils.findRequiredViewAsType(source, R.id.iv_find_img, "field 'ivFindImg'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvSecLine = Utils.findRequiredViewAsType(source, R.id.tv_sec_line, "field 'tvSecLine'", TextView.class);
		target.tvSecTitle = Utils.findRequiredViewAsType(source, R.id.tv_sec_title, "field 'tvSecTitle'", TextView.class);
		target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FindServiceHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is dropped before the fields are cleared, so this binding stops holding the
		// holder and the check above catches a second call.
		this.target = null;

		target.ivFindImg = null;
		target.tvTitle = null;
		target.tvSecLine = null;
		target.tvSecTitle = null;
		target.tvBrief = null;
	}
}
