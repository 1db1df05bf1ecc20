/*
 * Backs a list of company entries with five kinds of row: loading, error, empty, footer and
 * company item. Negative view types choose the four special holders, and any other type becomes a
 * company row. The click listener given to the constructor goes to every holder this class creates
 * except the loading and error holders. Binding splits by holder class, and the shake animation of
 * the empty holder follows whether its view is attached.
 */
package com.ixratia.investment.module.project.startup.companyList.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.base.list.holder.ErrorViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.bean.CompanyDataData;

public class ProjectStartUpAdapter extends BaseRefreshLoadMoreAdapter<CompanyDataData> {
	/**
	 * This listener is shared by the empty, footer and item holders, so it must tell clicks apart
	 * by the clicked view.
	 */
	private View.OnClickListener clickListener;

	public ProjectStartUpAdapter(Context context, View.OnClickListener clickListener) {
		super(context);
		this.clickListener = clickListener;
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BaseViewHolder holder;
		// Values -4 to -1 are reserved for special rows, so an item view type must not fall in
		// that range or it gets the wrong holder.
		switch (viewType) {
			case -4: // loading
				holder = new LoadingViewHolder(context, parent);
				break;
			case -3: // error
				holder = new ErrorViewHolder(context, parent);
				break;
			case -2: // empty
				holder = new ProjectStartUpEmptyViewHolder(context, parent, clickListener);
				break;
			case -1: // footer
				holder = new ProjectStartUpFooterViewHolder(context, parent, clickListener);
				break;
			default:
				holder = createItemViewHolder(parent, viewType);
				break;
		}
		return holder;
	}

	@Override
	protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
		return new ProjectStartUpViewHolder(context, parent, clickListener);
	}

	@Override
	public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
		// Only error rows get text and a retry hook; footer and empty rows keep their layout as
		// inflated, and all other holders go to the base class's inner bind.
		if (holder instanceof ErrorViewHolder) {
			holder.bind(emptyText);
			((ErrorViewHolder) holder).setRetryListener(retryListener);
		} else if (holder instanceof ProjectStartUpFooterViewHolder || holder instanceof ProjectStartUpEmptyViewHolder) {
			// do nothing;
		} else {
			onBindViewHolderInner(holder, position);
		}
	}

	@Override
	public void onViewAttachedToWindow(BaseLayoutViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Starting the shake on attach means each time the empty view scrolls back into view, the
		// animation begins again.
		if (holder instanceof ProjectStartUpEmptyViewHolder) {
			((ProjectStartUpEmptyViewHolder) holder).startShakeAnimation();
		}
	}

	@Override
	public void onViewDetachedFromWindow(BaseLayoutViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Clearing on detach keeps the shake from running while the empty view is off screen.
		if (holder instanceof ProjectStartUpEmptyViewHolder) {
			((ProjectStartUpEmptyViewHolder) holder).stopShakeAnimation();
		}
	}
}
