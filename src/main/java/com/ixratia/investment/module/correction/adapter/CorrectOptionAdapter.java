/*
 * Lists OptionBean rows through CorrectOptionViewHolder with the footer turned off. Every holder
 * this adapter creates receives the same change callback and the same selection map.
 * setDataCallBack has to run before holders are created, because each holder takes the callback
 * value at creation time.
 */
package com.ixratia.investment.module.correction.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OptionBean;
import com.ixratia.investment.module.correction.viewholder.CorrectOptionViewHolder;

import java.util.List;

public class CorrectOptionAdapter extends BaseAdapter<OptionBean> {
    private OptionChangeListener changeCallback;
    /**
     * One instance made in the constructor and shared by every holder, so a selection made in one
     * row is visible to all rows.
     */
    private SparseBooleanArray selectedPositions;

    public CorrectOptionAdapter(Context context) {
        super(context, false);
        setShowFooter(false);
        selectedPositions = new SparseBooleanArray();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        if (items.get(position) != null) {
            holder.bind(items.get(position));
        }
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // changeCallback is read now, so holders created before setDataCallBack keep a null
        // callback.
        return new CorrectOptionViewHolder(context, parent, changeCallback, selectedPositions);
    }

    /**
     * Returns the adapter's own item list, not a copy.
     */
    public List<OptionBean> getList() {
        return items;
    }

    public interface OptionChangeListener {
        void onChange(int index);
    }

    public void setDataCallBack(OptionChangeListener changeCallback) {
        this.changeCallback = changeCallback;
    }
}
