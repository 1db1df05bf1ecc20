package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.base.list.holder.BaseViewHolder;

public class BpDebarEmptyTitleViewholder extends BaseViewHolder {
    public BpDebarEmptyTitleViewholder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object arg) {
    }
}
