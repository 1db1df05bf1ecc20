/*
 * Connects the four header views of SearchAllServiceOrgHolder, including the title label, to their
 * layout ids when constructed. unbind clears those fields and the holder reference. unbind works
 * once; a later call finds the reference null and throws.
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

public class SearchAllServiceOrgHolder_ViewBinding implements Unbinder {
	private SearchAllServiceOrgHolder target;

	@UiThread
	public SearchAllServiceOrgHolder_ViewBinding(SearchAllServiceOrgHolder target, View source) {
		this.target = target;

		// Each required lookup throws if its id is absent or the view type differs, and the
		// message names the field.
		target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
		target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
		target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
		target.tv_title_label = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tv_title_label'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchAllServiceOrgHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitleNum = null;
		target.searchContent = null;
		target.tvOpenAll = null;

		target.tv_title_label = null;
	}
}
