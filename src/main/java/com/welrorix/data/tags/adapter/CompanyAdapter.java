/*
 * Shows a company or industry tag screen as one list of typed CompanyItem entries, choosing a view
 * holder for each item type and binding that item's payload object. Position 0 holds a single
 * industry item, which updateIndustryData replaces. updateData swaps every row after it. The click
 * listener given at construction is passed on to the tag list and error holders. The industry
 * listener must be set before the holders that use it are created.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.EmptyViewHolder;
import com.ixratia.investment.bean.CompanyItem;
import com.welrorix.data.tags.IndustrySelectListener;
import com.welrorix.data.tags.viewholder.FieldErrorViewHolder;
import com.welrorix.data.tags.viewholder.FiledListViewHolder;
import com.welrorix.data.tags.viewholder.FirstIndustryViewHolder;
import com.welrorix.data.tags.viewholder.SubLabelViewHolder;

import java.util.List;

public class CompanyAdapter extends BaseAdapter<CompanyItem> {
    /**
     * Shared by the tag list and error rows; this adapter does not attach it itself.
     */
    private View.OnClickListener clickListener;
    private IndustrySelectListener industryListener;

    public CompanyAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        // The footer is switched off, so the list shows only the items.
        setShowFooter(false);
        this.clickListener = clickListener;
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        // Items with a null payload are left unbound, so the holder keeps whatever it showed
        // before.
        Object bean = items.get(position).object;
        if (bean != null) {
            holder.bind(bean);
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder holder = null;
        // Any type outside 19 to 23 leaves holder null.
        switch (viewType) {
            //标签
            case 19:
                holder = new SubLabelViewHolder(context, parent);
                break;
            //标签列表
            case 20:
                holder = new FiledListViewHolder(context, parent, clickListener);
                break;
            //占位
            case 21:
                holder = new EmptyViewHolder(context, parent);
                break;
            case 22:
                // The listener is read when the holder is created, so a later
                // setIndustryObservable call does not reach holders that already exist.
                holder = new FirstIndustryViewHolder(context, parent);
                ((FirstIndustryViewHolder) holder).setObservable(industryListener);
                break;
            //标签列表错误提示框
            case 23:
                holder = new FieldErrorViewHolder(context, parent, clickListener);
                break;

        }
        return holder;
    }

    @Override
    public int getExtensionViewType(int position) {
        // With no items, the type comes from the base class rather than from an item.
        if (items.size() == 0) {
            return super.getExtensionViewType(position);
        }
        return items.get(position).type;
    }
    public void setIndustryObservable(IndustrySelectListener industryListener){
        this.industryListener = industryListener;
    }
    /**
     * 更新标签数据
     */
    public void updateData(List<CompanyItem> listBeans) {
        // Keeps row 0 and drops the rest: with 5 rows, indices 1 to 4 are cleared and 4 removals
        // are reported starting at position 1.
        if (items.size() > 1) {
            int oldSize = items.size();
            items.subList(1, oldSize).clear();
            notifyItemRangeRemoved(1, oldSize - 1);
        }
        // New rows are appended after the kept row; if the list was empty, the first new item
        // itself lands at position 0.
        int start = items.size();
        items.addAll(listBeans);
        notifyItemRangeInserted(start, listBeans.size());
    }

    public void updateIndustryData(CompanyItem item) {
        // Row 0 is replaced in place, so the list length stays the same unless the list was empty.
        if (items.size() > 0) {
            items.remove(0);
            items.add(0, item);
        }else {
            items.add(item);
        }
        notifyDataSetChanged();
    }

}
