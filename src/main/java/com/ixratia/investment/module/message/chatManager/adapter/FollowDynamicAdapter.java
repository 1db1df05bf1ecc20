/*
 * Lists FollowBean.DataBean items through the shared BaseAdapter, with rows built by
 * FollowDynamicViewHolder using the click listener. Binding stamps each bean with its current
 * position, and updateItem later uses that stamp to put an edited bean back in the same slot.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.FollowBean;

import java.util.List;

public class FollowDynamicAdapter extends BaseAdapter<FollowBean.DataBean> {

    private View.OnClickListener listener;

    public FollowDynamicAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.listener = listener;
        setErrorRetryListener(listener);
    }

    /**
     * With isClearData the current items are replaced, otherwise the page is appended; every row
     * is redrawn.
     */
    public void addData(List<FollowBean.DataBean> list, boolean isClearData) {
        if (isClearData) {
            items.clear();
        }
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        FollowBean.DataBean bean = items.get(position);
        // Records where the bean sits now, which updateItem reads back to find its slot.
        bean.setIndex(position);
        holder.bind(bean);
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new FollowDynamicViewHolder(context, parent, listener);
    }

    /**
     * 更新数据
     */
    public void updateItem(FollowBean.DataBean item) {
        // Only an index inside the list is accepted: a bean bound at row 3 carries index 3 and
        // replaces items[3], while an index past the end or negative is ignored.
        if (item.getIndex() < items.size() && item.getIndex() >= 0) {
            items.set(item.getIndex(), item);
            notifyDataSetChanged();
        }
    }
}
