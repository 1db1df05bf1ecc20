/*
 * Single-choice list of PhaseBean entries, each showing its description and reusing the
 * degree-select row layout. The marker icon is visible only where the item's getValue() equals the
 * stored selection's value. updateSelectDict only stores the selection, so the caller must refresh
 * the adapter before the marker moves.
 */
package com.ixratia.investment.module.profile.investor.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.PhaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhaseSelectAdapter extends BaseQuickAdapter<PhaseBean, BaseViewHolder> {

    private PhaseBean selectedBean;

    public PhaseSelectAdapter(Context mContext, List<PhaseBean> list) {
        super(R.layout.item_degree_select, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PhaseBean item) {
        if (item == null) {
            return;
        }

        helper.setText(R.id.tv_name, item.getDesc());

        // Compares the two getValue() results with ==. A null selection hides the marker on every
        // row.
        if (selectedBean != null && selectedBean.getValue() == item.getValue()) {
            helper.getView(R.id.iv_select).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so labels stay aligned.
            helper.getView(R.id.iv_select).setVisibility(View.INVISIBLE);
        }
    }


    /**
     * No refresh happens here. Notify the adapter afterwards.
     */
    public void updateSelectDict(PhaseBean dict) {
        selectedBean = dict;
    }

}
