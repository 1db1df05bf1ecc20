/*
 * Shows IndustryMappingVirtual entries through MapFieldItemViewHolder in a list with no load-more
 * and no footer. The constructor's listener serves as both the holders' click handler and the
 * error-retry action.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.IndustryMappingVirtual;
import com.welrorix.data.tags.viewholder.MapFieldItemViewHolder;

import java.util.List;

public class MapFieldAdapter extends BaseAdapter<IndustryMappingVirtual> {
    private View.OnClickListener clickListener;


    public MapFieldAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        setShowFooter(false);
        setErrorRetryListener(clickListener);
        this.clickListener = clickListener;
    }

    /**
     * Replaces the contents with range notifications instead of a full redraw. The old size has to
     * be read before clear(), because afterwards it is 0 and the removal notice would cover no
     * rows. For example, 4 old and 6 new entries give a removal of rows 0 to 3, then an insertion
     * of rows 0 to 5.
     */
    public void addFieldData(List<IndustryMappingVirtual> list) {
        int itemCount = items.size();
        items.clear();
        notifyItemRangeRemoved(0, itemCount);
        items.addAll(list);
        notifyItemRangeInserted(0, items.size());
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // Null entries are skipped, so their holder keeps whatever it showed before.
        if (items.get(position) == null) {
            return;
        }
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new MapFieldItemViewHolder(context, parent, clickListener);
    }
}
