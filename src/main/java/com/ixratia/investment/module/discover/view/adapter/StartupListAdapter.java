/*
 * Backs the full startup RecyclerView. Every position is a StartUpViewHolder bound to the entity
 * at that index, and addData appends each loaded batch and redraws the whole list. The listener is
 * the context when it implements View.OnClickListener, otherwise null.
 */
package com.ixratia.investment.module.discover.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.module.discover.model.StartupStartEntity;
import com.ixratia.investment.module.discover.view.adapter.viewholder.StartUpViewHolder;
import com.ixratia.investment.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole startup list. Row clicks go to the listener, which reads the entity from the row's tag.
 */
public class StartupListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final View.OnClickListener listener;
    private final List<StartupStartEntity> entities = new ArrayList<>();

    public StartupListAdapter(Context context) {
        this.listener = context instanceof View.OnClickListener ? (View.OnClickListener) context : null;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one kind of row and no footer, so viewType is not read.
        return new StartUpViewHolder(ViewUtils.inflate(parent.getContext(), R.layout.item_start_up, parent), listener);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ((StartUpViewHolder) holder).bind(entities.get(position));
    }

    @Override
    public int getItemCount() {
        // One item per entity, so every position in onBindViewHolder has a matching entity.
        return entities.size();
    }

    public void addData(List<StartupStartEntity> data) {
        // A null or empty batch is ignored and causes no redraw; batches are only appended, never
        // replaced.
        if (data != null && !data.isEmpty()) {
            entities.addAll(data);
            notifyDataSetChanged();
        }
    }
}
