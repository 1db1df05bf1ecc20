/*
 * Holds a list of InmailDetailInfo rows with the footer and loading indicator turned off. Each row
 * is drawn by an InmailDetailHolder, and all holders share one click listener.
 */
package com.ixratia.investment.module.message.messages.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InmailDetailInfo;
import com.ixratia.investment.module.message.messages.view.holder.InmailDetailHolder;

import java.util.List;

public class InmailDetailAdapter extends BaseAdapter<InmailDetailInfo> {

	private View.OnClickListener clickListener;

	public InmailDetailAdapter(Context context, View.OnClickListener clickListener) {
		super(context, false);
		this.clickListener = clickListener;
		setShowFooter(false);
		setLoading(false);
	}

	public void addData(List<InmailDetailInfo> detailList, boolean isRefresh) {
		if (isRefresh){
			items.clear();
		}
		// New entries go before existing ones. Items [C, D] plus [A, B] without refresh become [A,
		// B, C, D]. A refresh clears the list first, so the result is just [A, B].
		items.addAll(0,detailList);
		notifyDataSetChanged();
	}

	@Override
	public void bindItemData(BaseLayoutViewHolder holder, int position) {
		holder.bind(items.get(position));
	}

	@Override
	public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
		return new InmailDetailHolder(context, parent, clickListener);
	}

	public void updateItem(int position){
		// Marks the row read in place and redraws only that row.
		items.get(position).isRead = 1;
		notifyItemChanged(position);
	}
}
