/*
 * Shows each PackageBean row with its name and its item count in parentheses, next to a checkbox
 * that marks the package as selected. The selection lives in the bean's select flag, not in the
 * view, so it survives view recycling. A tap anywhere on the row flips the checkbox, and the
 * checkbox's change listener writes the new state back into the bean.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.PackageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class CollectSelectAdapter extends BaseQuickAdapter<PackageBean, BaseViewHolder> {

    public CollectSelectAdapter(Context mContext, List<PackageBean> list) {
        super(R.layout.item_collect_select, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PackageBean item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_name, item.getPackageName());
        // For an item count of 5, the count view shows "(5)".
        helper.setText(R.id.tv_count, "(" + item.getItemCount() + ")");

        CheckBox checkBox = helper.getView(R.id.iv_select);

        helper.getView(R.id.item_root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The new state is taken from the bean rather than the checkbox. Setting it fires
                // the checked-change listener below, which stores it back into the bean.
                checkBox.setChecked(item.isSelect() == false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // A recycled view still carries the listener bound to its previous bean. Detaching it
        // first stops the setChecked call below from writing this row's state into that other
        // bean.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelect());

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // convert reads isSelect on every bind, so storing the state here keeps the box
                // correct when the row is rebound.
                item.setSelect(isChecked);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);

            }
        });

    }
}
