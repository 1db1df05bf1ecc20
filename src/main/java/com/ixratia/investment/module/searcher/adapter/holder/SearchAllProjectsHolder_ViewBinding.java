/*
 * Connects the five header views of SearchAllProjectsHolder to their layout ids, and clears them
 * again. The constructor looks each view up in the source view and assigns it to the holder's
 * field. unbind nulls those fields and drops the holder reference. unbind can run only once; a
 * second call throws because the reference is already cleared.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchAllProjectsHolder_ViewBinding implements Unbinder {
	private SearchAllProjectsHolder target;

	@UiThread
	public SearchAllProjectsHolder_ViewBinding(SearchAllProjectsHolder target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view has another type, and the message
		// names the field.
		target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
		target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
		target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
		target.tv_title_label = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tv_title_label'", TextView.class);
		target.iv_top_line = Utils.findRequiredViewAsType(source, R.id.iv_top_line, "field 'iv_top_line'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		SearchAllProjectsHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitleNum = null;
		target.searchContent = null;
		target.tvOpenAll = null;
		target.tv_title_label = null;
		target.iv_top_line = null;
	}
}
