/*
 * Plain RecyclerView adapter over its own list of recommendation entries. Every row uses the same
 * holder and the shared click listener. setData replaces the whole list, and updateData redraws a
 * single entry that is already in the list.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InvestorRecommendListData;
import com.ixratia.investment.module.profile.investor.view.holder.InvestorRecommendHolder;

import java.util.ArrayList;
import java.util.List;

public class InvestorRecommendAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    private Context context;
    /**
     * Initialised here and never reassigned, so it is never null. setData copies elements into it
     * rather than keeping the caller's list.
     */
    private List<InvestorRecommendListData> items = new ArrayList<>();
    private View.OnClickListener clickListener;

    public InvestorRecommendAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<InvestorRecommendListData> items) {
        this.items.clear();
        // A null or empty argument leaves the adapter empty, and the list is still refreshed.
        if (null != items && items.size() > 0) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void updateData(InvestorRecommendListData data) {
        // A null entry falls back to a full refresh.
        if (items == null || data == null) {
            notifyDataSetChanged();
        } else {
            // indexOf matches by equals. An entry not in the list gives -1, and nothing is
            // refreshed.
            int index = items.indexOf(data);
            if (index >= 0) {
                notifyItemChanged(index);
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // When the list is empty, binding does nothing.
        if (items == null || items.size() == 0) {
            return;
        }
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used, so all rows share one holder type.
        return new InvestorRecommendHolder(context, parent, clickListener);
    }
}
