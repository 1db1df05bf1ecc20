/*
 * Shows one search result's name and makes the whole row clickable, passing the bound
 * BpDebarSearchEntity to the listener as the row's tag.
 */
package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.BpDebarSearchEntity;

public class BpDebarSearchItemViewholder extends BaseViewHolder {

    @BindView(R.id.tv_dpdebar)
    TextView tv_dpdebar;

    BpDebarSearchEntity entity;


    public BpDebarSearchItemViewholder(View view, View.OnClickListener listener) {
        super(view);
        // The listener receives the item view itself, so it finds the entity through getTag.
        view.setOnClickListener(listener);
    }

    @Override
    public void bind(Object model) {
        if (model == null) {
            return;
        }
        entity = (BpDebarSearchEntity) model;
        tv_dpdebar.setText(entity.name);
        // Refreshed on every bind because a recycled row would otherwise carry an earlier result.
        itemView.setTag(entity);
    }
}
