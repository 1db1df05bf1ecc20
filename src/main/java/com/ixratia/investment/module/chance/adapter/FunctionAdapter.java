/*
 * Shows function config entries as FunctionViewHolder rows. Clicks are wired here in
 * onBindViewHolder rather than in the holder, which is created with a null listener. Each row's
 * view carries its ConfigListResult as its tag and uses the one shared listener, so the listener
 * can read which config was tapped from the view.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ConfigListResult;
import com.ixratia.investment.module.chance.holder.FunctionViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {

    private Context                context;
    private List<ConfigListResult> configs = new ArrayList<>();
    private View.OnClickListener   listener;

    public FunctionAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addList(List<ConfigListResult> list) {
        configs.clear();
        configs.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return configs.size();
    }

    /**
     * Rebinds every row without changing the data, so each holder redraws whatever red-dot state
     * its bind reads.
     */
    public void updateRedDotStatus() {
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (configs == null || configs.size() == 0) {
            return;
        }
        // With no listener set, rows get neither a tag nor a click handler.
        if (listener != null) {
            holder.itemView.setTag(configs.get(position));
            holder.itemView.setOnClickListener(listener);
        }
        holder.bind(configs.get(position));
        // Holders are kept out of RecyclerView's reuse pool.
        holder.setIsRecyclable(false);
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FunctionViewHolder(context, parent, null);
    }
}
