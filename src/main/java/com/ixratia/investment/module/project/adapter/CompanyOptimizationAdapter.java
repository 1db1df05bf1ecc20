/*
 * Lists company-information optimisation entries, each with its text, an edit button and a
 * divider. addData replaces the whole list and refreshes every row. A click on an edit button goes
 * to the listener registered through setOnItemClickListener, together with the bound item and its
 * position.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CompanyOptimizationBean;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 企业信息优化
 */
public class CompanyOptimizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Created once from the constructor's Context and reused for every row.
     */
    private LayoutInflater inflater;
    private OnItemClickListener itemClickListener;

    /**
     * The adapter's own list; only addData changes it.
     */
    private List<CompanyOptimizationBean> items = new ArrayList<>();

    public CompanyOptimizationAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    /**
     * Clears the list before adding, so two calls leave only the second list's entries.
     */
    public void addData(List<CompanyOptimizationBean> content) {
        items.clear();
        items.addAll(content);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CompanyOptimizationBean item = items.get(position);
        // A null entry leaves the recycled holder as the previous bind set it.
        if (item == null) return;

        OptimizationViewHolder holder = (OptimizationViewHolder) viewHolder;
        // The divider is hidden above the first entry only.
        holder.dividerView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.contentView.setText(item.optimizationContent);
        // The position is captured at bind time. Without a listener, a click is only tracked.
        holder.editView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_company_optimization_list, parent, false);
        return new OptimizationViewHolder(view);
    }

    /**
     * Looks up the three views once per holder so binds do not search the view tree.
     */
    private class OptimizationViewHolder extends RecyclerView.ViewHolder {
        private TextView contentView;
        private TextView editView;
        private View dividerView;

        private OptimizationViewHolder(View itemView) {
            super(itemView);
            contentView = (TextView) ViewUtils.findById(itemView, R.id.tv_optimization_content);
            editView = (TextView) ViewUtils.findById(itemView, R.id.tv_optimization_edit);
            dividerView = ViewUtils.findById(itemView, R.id.view_item_divide);
        }
    }

    /**
     * Receives the clicked entry and the position it had when it was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(CompanyOptimizationBean item, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
