/*
 * Binds TopRemindFragment's five view fields from its inflated layout and nulls them again on
 * unbind. ButterKnife.bind locates this class through the _ViewBinding naming convention and
 * returns it as the fragment's Unbinder.
 */
package com.ixratia.investment.config.xg;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class TopRemindFragment_ViewBinding implements Unbinder {
	private TopRemindFragment target;

	@UiThread
	public TopRemindFragment_ViewBinding(TopRemindFragment target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has the wrong type, and the error
		// message names the field.
		target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
		target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
		target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
		target.iv_avatar=Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		TopRemindFragment target = this.target;
		// Clearing target makes unbinding one-shot, so a second call throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tv_title = null;
		target.tv_name = null;
		target.tv_position = null;
		target.tv_view = null;
		target.iv_avatar=null;
	}
}
