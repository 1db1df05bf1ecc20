package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.base.list.holder.BaseViewHolder;

/**
 * 不可用状态的viewholder
 */
public class BpDebarNoUseViewholder extends BaseViewHolder {
    public BpDebarNoUseViewholder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object arg) {
    }
}
