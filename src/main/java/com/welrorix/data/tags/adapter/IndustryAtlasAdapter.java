/*
 * Shows a fixed, non-paged list of JTTableData entries, one IndustryAtlasHolder per row, with the
 * footer and the loading state switched off. update marks one entry as selected. It also flags the
 * entries just above and below it, so those rows can round the corners that touch the selected
 * row. Holders read isSelected, topRadius and bottomRadius when they are bound.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.welrorix.data.tags.viewholder.IndustryAtlasHolder;

import java.util.List;

public class IndustryAtlasAdapter extends BaseAdapter<JTTableData> {

    private View.OnClickListener clickListener;

    public IndustryAtlasAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        this.clickListener = clickListener;
        setShowFooter(false);
        setLoading(false);
    }

    /**
     * Replaces the whole list: the old entries are cleared before the new ones are inserted, and
     * every row is redrawn.
     */
    public void addData(List<JTTableData> itemList) {
        items.clear();
        items.addAll(0, itemList);
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // Only when the first row is the selected one does binding set topRadius on the second
        // row. For example, with three items and item 0 selected, binding item 0 flags item 1.
        if (items.size() > 0 && items.get(position).isSelected && position == 0 && position + 1 < items.size()) {
            items.get(position + 1).topRadius = true;
        }
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new IndustryAtlasHolder(context, parent, clickListener);
    }

    public void update(JTTableData tableData) {
        // With no list or no entry there is nothing to select, so the method only redraws.
        if (items == null || tableData == null) {
            notifyDataSetChanged();
            return;
        }
        // All flags are cleared first, so only the new selection and its neighbours end up
        // flagged.
        for (JTTableData data : items) {
            data.isSelected = false;
            data.topRadius = false;
            data.bottomRadius = false;
        }
        tableData.isSelected = true;
        // Neighbour flags follow the index. With a size of 5, index 2 sets bottomRadius on 1 and
        // topRadius on 3. Index 0 sets only topRadius on 1, and index 4 sets only bottomRadius on
        // 3.
        int index = items.indexOf(tableData);
        if (index == 0) {
            if (index + 1 < items.size()) {
                items.get(index + 1).topRadius = true;
            }
        } else if (index >= 1 && index < items.size() - 1) {
            items.get(index - 1).bottomRadius = true;
            items.get(index + 1).topRadius = true;
        } else if (index == items.size() - 1) {
            items.get(index - 1).bottomRadius = true;
        }
        // An entry that is not in a non-empty list gets index -1, which matches no branch above,
        // so no neighbour is flagged and no redraw is requested.
        if (index >= 0) {
            notifyDataSetChanged();
        }
    }
}
