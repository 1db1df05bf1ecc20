/*
 * Binds a Boolean to a switch and forwards each later check change to the click listener given at
 * construction, storing the new state as the switch's tag.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class FilterFinancingViewHolder extends BaseViewHolder<Boolean> {

    @BindView(R.id.switch_financing)
    SwitchCompat switch_financing;

    public FilterFinancingViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_filter_financing, parent, listener, false);
    }

    @Override
    public void bind(Boolean data) {
        // Only the change listener below reports to itemClickListener.
        switch_financing.setOnClickListener(null);
        // Clearing the change listener before setChecked stops a recycled holder's old listener
        // from reporting the value being applied here.
        switch_financing.setOnCheckedChangeListener(null);
        switch_financing.setChecked(data);
        switch_financing.setOnCheckedChangeListener((compoundButton, b) -> {
            // The listener only receives the view, so it reads the new checked state from this
            // tag.
            switch_financing.setTag(b);
            itemClickListener.onClick(compoundButton);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });
    }
}
