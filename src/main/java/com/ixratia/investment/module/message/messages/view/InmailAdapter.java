/*
 * Shows a mixed list of InmailBean entries and picks a system-message or chat-message holder from
 * each bean's localItemType. Rows live in the base adapter's items list, with inmailMap as a
 * secondary uid-keyed lookup. getInmail falls back to that map, and both delete methods remove
 * from it as well as from items. The update helpers change beans in place and then redraw.
 */
package com.ixratia.investment.module.message.messages.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.module.message.messages.view.holder.MsgViewHolder;
import com.ixratia.investment.module.message.messages.view.holder.SystemMsgHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InmailAdapter extends BaseRefreshLoadMoreAdapter<InmailBean> {

	public static final int TYPE_SYSTEM = 1;
	public static final int TYPE_MSG = 2;

	/**
	 * Keys are uid values converted with String.valueOf, the same form that getInmail and delete
	 * use.
	 */
	private Map<String, InmailBean> inmailMap = new HashMap<>();
	private View.OnClickListener clickListener;
	private View.OnLongClickListener longClickListener;
	public int selectedIndex;

	public InmailAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
		// The click listener also serves as the base adapter's empty-view listener.
		super(context, false, clickListener);
		this.clickListener = clickListener;
		this.longClickListener = longClickListener;
	}

	public InmailAdapter createFooterHolder() {
		getFooterHolder();
		return this;
	}

	@Override
	protected BaseLayoutViewHolder createItemViewHolder( ViewGroup parent, int viewId) {
		switch (viewId) {
			case TYPE_SYSTEM:
				return new SystemMsgHolder(context, parent, clickListener);
			case TYPE_MSG:
				return new MsgViewHolder(context, parent, clickListener, longClickListener);
		}
		// A view type other than TYPE_SYSTEM or TYPE_MSG yields no holder.
		return null;
	}

	@Override
	public void bindData(BaseLayoutViewHolder holder, InmailBean item, int position) {
		super.bindData(holder, item, position);
	}

	@Override
	protected int getItemViewTypeInner(int position) {
		// The type stored on each bean drives the holder choice, so it must be TYPE_SYSTEM or
		// TYPE_MSG.
		return items.get(position).localItemType;
	}

	@Override
	public List<InmailBean> getList() {
		return items;
	}

	public void updateSystemItem(InmailBean inmai, int unReadCount){
		for (int i = 0; i < items.size(); i++) {
			InmailBean bean = items.get(i);
			// Only the first bean with a matching id is updated and redrawn. If nothing matches,
			// the list is left untouched.
			if (bean.id == inmai.id){
				bean.unReadCount = unReadCount;
				notifyItemChanged(i);
				break;
			}
		}
	}

	public void delete(int position){
		InmailBean inmailBean = items.get(position);
		// Removes the first equal bean from items, then its uid entry from the map, then redraws
		// the whole list.
		items.remove(inmailBean);
		inmailMap.remove(String.valueOf(inmailBean.uid));
		notifyDataSetChanged();
	}

	public void delete(InmailBean inmail){
		items.remove(inmail);
		inmailMap.remove(String.valueOf(inmail.uid));
		notifyDataSetChanged();
	}

	public void setMsgReaded(){
		for (InmailBean bean : items) {
			bean.unReadCount = 0;
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns null when no listed item has the given uid key.
	 */
	public InmailBean getInmail(String projectId){
		for (InmailBean bean : items) {
			if (String.valueOf(bean.uid).equals(projectId)) {
				return bean;
			}
		}
		return inmailMap.get(projectId);
	}
}
