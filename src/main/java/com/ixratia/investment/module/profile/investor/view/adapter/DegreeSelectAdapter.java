/*
 * Single-choice list of CommonDict entries, each showing its label. The marker icon is visible
 * only on the row whose value matches the stored selection. updateSelectDict only records the
 * selection, so the caller must refresh the adapter before rows redraw with the new marker.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.CommonDict;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DegreeSelectAdapter extends BaseQuickAdapter<CommonDict, BaseViewHolder> {

    private CommonDict selectedDict;

    public DegreeSelectAdapter(Context mContext, List<CommonDict> list) {
        super(R.layout.item_degree_select, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CommonDict item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_name, item.label);

        // Rows match on value equality, so a different CommonDict instance with the same value
        // still shows as selected.
        if (selectedDict != null && selectedDict.value.equals(item.value)) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned across
            // rows.
            helper.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rows are not redrawn here; call a notify method afterwards.
     */
    public void updateSelectDict(CommonDict dict) {
        selectedDict = dict;
    }
}
