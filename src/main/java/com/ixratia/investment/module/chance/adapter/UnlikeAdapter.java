/*
 * Shows unlike reasons as a BaseQuickAdapter list, one item_unlike_layout row per entry, with the
 * entry's tool weight key as the row's text.
 */
package com.ixratia.investment.module.chance.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.UnLikeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UnlikeAdapter extends BaseQuickAdapter<UnLikeBean.Type21Bean, BaseViewHolder> {
    public UnlikeAdapter(Context context, List<UnLikeBean.Type21Bean> list) {
        // The list goes to BaseQuickAdapter, which holds the data and inflates the row layout for
        // each entry.
        super(R.layout.item_unlike_layout, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UnLikeBean.Type21Bean item) {
        // With an empty key, the row's text is cleared.
        if (!TextUtils.isEmpty(item.getToolWeightKey())) {
            helper.setText(R.id.tv_item_unlike, item.getToolWeightKey());
        } else {
            helper.setText(R.id.tv_item_unlike, "");
        }
    }
}
