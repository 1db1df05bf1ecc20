/*
 * RecyclerView adapter for choosing one project from a list. It also tracks which item is
 * selected. addList replaces the items and moves selectedIndex to the first one flagged as
 * selected. selectItemData moves the flag to a new item, and all rows are redrawn after each
 * change. Every row is a PaymentApplyForProjectHolder built with the same source tag and listener.
 */
package com.ixratia.investment.module.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.HighlightProjectBean;
import com.ixratia.investment.module.pay.holder.PaymentApplyForProjectHolder;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentProjectAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private Context context;
    private List<HighlightProjectBean> items = new ArrayList<>();
    private View.OnClickListener listener;
    private String sourceTag;
    /**
     * Starts at 0, so the first row counts as selected until a list or a selection sets it.
     */
    private int selectedIndex;

    public PaymentProjectAdapter(Context context, String sourceTag, View.OnClickListener listener) {
        this.context = context;
        this.sourceTag = sourceTag;
        this.listener = listener;
    }

    public void addList(List<HighlightProjectBean> data) {
        // A null or empty list changes nothing, so the old items remain.
        if (CollectionUtils.isEmpty(data)) return;
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
        // If no item is flagged, selectedIndex keeps its earlier value.
        for (int i=0;i<items.size();i++){
            if (items.get(i).selected){
                selectedIndex = i;
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Gives the same result as items.size().
        return items.size() > 0 ? items.size() : 0;
    }

    public void selectItemData(HighlightProjectBean highlightProjectBean){
        if (highlightProjectBean==null) return;
        // The entry at selectedIndex, if in range, is unselected first. indexOf uses equals, so an argument
        // absent from items sets selectedIndex to -1.
        if (selectedIndex >= 0 && selectedIndex < items.size()) items.get(selectedIndex).selected=false;
        highlightProjectBean.selected = true;
        selectedIndex = items.indexOf(highlightProjectBean);
        // Every row is rebound, so the old and the new selected rows both redraw.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows are of one type; the viewType value is ignored.
        return new PaymentApplyForProjectHolder(context, sourceTag, parent, listener);
    }
}
