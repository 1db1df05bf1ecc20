/*
 * Shows the report categories as a list of UserReportTypeBean rows, each built with the shared
 * click listener. Selection lives in each bean's isChecked flag: clearAllSelectStatus resets it
 * for every row, while update redraws one changed row.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UserReportTypeBean;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 举报类别
 */

public class UserReportTypeAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private List<UserReportTypeBean> items = new ArrayList<>();
    private View.OnClickListener clickListener;
    private Context context;

    public UserReportTypeAdapter(Context context, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.context = context;
    }

    /**
     * Replaces the items only when the new list is non-empty, then redraws everything.
     */
    public void addList(List<UserReportTypeBean> list) {
        if (!CollectionUtils.isEmpty(list)) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Clears isChecked on each item, then issues one full redraw rather than a refresh per row.
     */
    public void clearAllSelectStatus() {
        if (items.size() == 0 || items == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).isChecked = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (items.size() > 0 ? items.size() : 0);
    }

    /**
     * With a null item the whole list is redrawn. Otherwise only the row at the item's indexOf
     * position is redrawn, or nothing when it is not found.
     */
    public void update(UserReportTypeBean item) {
        if (items == null || item == null) {
            this.notifyDataSetChanged();
        } else {
            int position = items.indexOf(item);
            if (position >= 0) {
                this.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        UserReportTypeBean bean = items.get(position);
        holder.bind(bean);
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserReportDescribeHolder(context, parent, clickListener);
    }
}
