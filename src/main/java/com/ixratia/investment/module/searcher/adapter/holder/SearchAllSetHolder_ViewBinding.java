/*
 * Connects the three header views of SearchAllSetHolder to their layout ids in the constructor.
 * unbind nulls them along with the holder reference. Calling unbind twice throws, because the
 * reference is already null after the first call.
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

public class SearchAllSetHolder_ViewBinding implements Unbinder {
	private SearchAllSetHolder target;

	@UiThread
	public SearchAllSetHolder_ViewBinding(SearchAllSetHolder target, View source) {
		this.target = target;

		// A lookup throws if the id is missing or the view is not the expected type, and the
		// message names the field.
		target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
		target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
		target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchAllSetHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitleNum = null;
		target.searchContent = null;
		target.tvOpenAll = null;
	}
}
