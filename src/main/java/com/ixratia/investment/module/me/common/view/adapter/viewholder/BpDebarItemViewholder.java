/*
 * Displays one entry's auth_name and, when its remove control is tapped, hands the entry's auth_id
 * to the listener supplied by the list. The id travels as the clicked view's tag, so the listener
 * reads it with getTag.
 */
package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.BpDebarEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BpDebarItemViewholder extends BaseViewHolder implements View.OnClickListener {


    @BindView(R.id.tv_dpdebar)
    TextView tv_dpdebar;

    BpDebarEntity entity;


    /**
     * The listener is stored for the remove control only. The row itself gets no click listener
     * here.
     */
    public BpDebarItemViewholder(View view, View.OnClickListener listener) {
        super(view);
        itemClickListener = listener;
    }

    @Override
    public void bind(Object model) {
        // A null model leaves both the text and the entity from the previous bind in place.
        if (model == null) {
            return;
        }
        entity = (BpDebarEntity) model;

        tv_dpdebar.setText(entity.auth_name);
    }

    @Override
    @OnClick(R.id.tv_remove)
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.tv_remove) {
            // Set just before forwarding, so the tag always matches the entity currently bound,
            // even after the holder has been recycled.
            view.setTag(entity.auth_id);
            itemClickListener.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
