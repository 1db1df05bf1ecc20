/*
 * Shows one entry's auth_name in a list row and passes taps on the row's remove button to the
 * listener given at construction.
 */
package com.ixratia.investment.module.me.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.module.me.model.BpDebarEntity;

public class BpDebarItemViewholder extends BaseViewHolder implements View.OnClickListener {
    @BindView(R.id.tv_dpdebar)
    TextView tv_dpdebar;
    BpDebarEntity entity;

    public BpDebarItemViewholder(View layoutView, View.OnClickListener listener) {
        super(layoutView);
        // The listener is stored rather than attached to the row, so only the remove button
        // reaches it, through onClick.
        this.clickListener=listener;
    }

    @Override
    public void bind(Object data) {
        // A null item leaves the text and the entity from the previous bind in place, so a later
        // remove tap reports that earlier entity.
        if (data != null) {
            entity = (BpDebarEntity) data;
            tv_dpdebar.setText(entity.auth_name);
        }
    }

    @OnClick(R.id.tv_remove)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_remove:
                // hands the entity's auth id to the listener through the view tag
                v.setTag(entity.auth_id);
                clickListener.onClick(v);
                break;
        }
    }

}
