/*
 * Lists SecondFieldData entries through TrackViewHolder and stamps each entry with its list index
 * as it is added. On bind, each row view carries its entry as a tag along with the shared click
 * listener, so the listener can recover the tapped entry from the view.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SecondFieldData;
import com.welrorix.data.tags.viewholder.TrackViewHolder;

import java.util.List;

public class TrackAdapter extends BaseAdapter<SecondFieldData> {
    private View.OnClickListener clickListener;


    public TrackAdapter(Context context, boolean needLoadMore, View.OnClickListener clickListener) {
        super(context, needLoadMore);
        this.clickListener = clickListener;
        setErrorRetryListener(clickListener);
    }


    @Override
    public void addList(List<SecondFieldData> newItems, boolean isLoadMore) {
        // When isLoadMore is true, the list is cleared and numbering restarts at 0. When it is
        // false, new items are appended after the existing ones. For example, with 10 items
        // present and 3 new ones, false gives positions 10, 11 and 12, while true gives 0, 1 and
        // 2.
        int position = 0;
        if (isLoadMore) {
            items.clear();
        } else {
            position = items.size();
        }
        for (SecondFieldData item : newItems) {
            item.setPosition(position);
            items.add(item);
            position++;
        }
        notifyDataSetChanged();
    }


    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        if (items == null || items.size() == 0) {
            return;
        }
        // The tag and listener are set on the whole row on every bind, because a recycled view
        // would otherwise still carry the previous entry's tag.
        holder.itemView.setTag(items.get(position));
        holder.itemView.setOnClickListener(clickListener);
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new TrackViewHolder(context, parent, clickListener);
    }
}
