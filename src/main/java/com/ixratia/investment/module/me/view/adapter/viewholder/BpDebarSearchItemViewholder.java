/*
 * Shows one search result's name in a row and makes the whole row clickable, with the result
 * stored in the row's tag so a shared listener can tell which result was tapped.
 */
package com.ixratia.investment.module.me.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.module.me.model.BpDebarSearchEntity;

public class BpDebarSearchItemViewholder extends BaseViewHolder {
    BpDebarSearchEntity searchEntity;
    @BindView(R.id.tv_dpdebar)
    TextView tv_dpdebar;

    public BpDebarSearchItemViewholder(View layoutView, View.OnClickListener listener) {
        super(layoutView);
        layoutView.setOnClickListener(listener);
    }

    @Override
    public void bind(Object data) {
        // A null item leaves the previous text and tag unchanged.
        if (data != null) {
            searchEntity = (BpDebarSearchEntity) data;
            tv_dpdebar.setText(searchEntity.name);
            itemView.setTag(searchEntity);
        }
    }
}
