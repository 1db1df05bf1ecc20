/*
 * Holds PackageBean items in its own list and shows each as an OptionProjectViewHolder that shares
 * one click listener. Items arrive in bulk through addList, or one at a time at either end of the
 * list.
 */
package com.ixratia.investment.module.collect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.PackageBean;
import com.ixratia.investment.module.collect.viewholder.OptionProjectViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OptionProjectAdapter extends RecyclerView.Adapter<BaseLayoutViewHolder> {
    private Context context;
    private View.OnClickListener clickListener;
    private List<PackageBean> packages = new ArrayList<>();

    public OptionProjectAdapter(Context context, View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionProjectViewHolder(context, parent, clickListener);
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        if (packages == null || packages.size() == 0) {
            return;
        }
        holder.bind(packages.get(position));
    }

    @Override
    public int getItemCount() {
        return packages.size();
    }

    public void addItem(PackageBean bean) {
        packages.add(bean);
        // After the insert, every row is marked changed, so existing rows rebind as well as the
        // new one.
        notifyItemInserted(packages.size() - 1);
        notifyItemRangeChanged(0, packages.size());
    }

    public void addItemTop(PackageBean bean) {
        // A package added at the top is marked selected before it is shown.
        bean.setSelect(true);
        packages.add(0, bean);
        notifyItemInserted(0);
        // Inserting at 0 shifts every position by one, so the full range is rebound.
        notifyItemRangeChanged(0, packages.size());
    }

    public void addList(List<PackageBean> list, boolean isFresh) {
        // A fresh load replaces the list, while a non-fresh load appends the new items. In both
        // cases the whole list is redrawn.
        if (isFresh) {
            packages.clear();
            packages.addAll(list);
        } else {
            packages.addAll(list);
        }
        notifyDataSetChanged();
    }

}
