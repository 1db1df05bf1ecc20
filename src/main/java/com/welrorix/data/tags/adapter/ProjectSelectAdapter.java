/*
 * Single-choice list of entrepreneur projects, built directly on RecyclerView.Adapter. It keeps
 * its own list and the index of the current selection. addList loads the data and finds the item
 * that is already selected. selectItemData moves the selected flag from the remembered index to a
 * new item. Holders read each bean's selected flag when bound, and all of them share one click
 * listener.
 */
package com.welrorix.data.tags.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainEntrepreneurProjectBean;
import com.ixratia.investment.utils.CollectionUtils;
import com.welrorix.data.tags.viewholder.ProjectSelectHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目选择列表
 */

public class ProjectSelectAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private Context context;
    private View.OnClickListener clickListener;
    /**
     * Owned by this adapter. It starts empty and is only refilled in place, never replaced.
     */
    private List<MainEntrepreneurProjectBean> items = new ArrayList<>();
    /**
     * Index of the item that currently holds the selection. It starts at 0 and changes only in
     * addList and selectItemData.
     */
    private int selectedPosition;

    public ProjectSelectAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void addList(List<MainEntrepreneurProjectBean> list) {
        // Null or empty input leaves the previous list and selection unchanged.
        if (CollectionUtils.isEmpty(list)) {
            return;
        }
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
        // Remembers the first selected item. If none is selected, selectedPosition is reset
        // to 0.
        selectedPosition = 0;
        // For example, flags of [false, true, true] give a selectedPosition of 1. Item 2 keeps its
        // flag, since only the first match is remembered.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                selectedPosition = i;
                break;
            }
        }
    }


    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProjectSelectHolder(context, parent, clickListener);
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size() > 0 ? items.size() : 0;
    }

    /**
     * 取消选中
     */
    public void removeSelect(MainEntrepreneurProjectBean entrepreneurProjectBean) {
        if (entrepreneurProjectBean == null) {
            return;
        }
        // Precondition: the bean must be in the list, because its index is used directly. Only the
        // flag changes; selectedPosition and the view are not updated here.
        int itemPosition = items.indexOf(entrepreneurProjectBean);
        items.get(itemPosition).selected = false;
    }

    public void selectItemData(MainEntrepreneurProjectBean tableData) {
        if (tableData == null) {
            return;
        }
        // The old selection is cleared through the remembered index, not by scanning the list. For
        // example, moving the selection from 1 to 3 clears item 1, sets item 3, remembers 3 and
        // then redraws every row.
        items.get(selectedPosition).selected = false;
        tableData.selected = true;
        selectedPosition = items.indexOf(tableData);
        notifyDataSetChanged();
    }
}
