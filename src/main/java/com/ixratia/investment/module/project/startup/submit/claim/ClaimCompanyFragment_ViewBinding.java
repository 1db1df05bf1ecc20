/*
 * Binds the list view of ClaimCompanyFragment from the inflated layout and clears that field again
 * on unbind.
 */
package com.ixratia.investment.module.project.startup.submit.claim;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ClaimCompanyFragment_ViewBinding implements Unbinder {
	private ClaimCompanyFragment target;

	@UiThread
	public ClaimCompanyFragment_ViewBinding(ClaimCompanyFragment target, View source) {
		this.target = target;

		// Required lookup: it fails if the layout lacks this id or the view is not a RecyclerView.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_claim, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ClaimCompanyFragment target = this.target;
		// A second unbind throws, since the target reference was cleared by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
	}
}
