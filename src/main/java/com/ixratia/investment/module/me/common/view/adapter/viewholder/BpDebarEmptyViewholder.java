package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.base.list.holder.BaseViewHolder;

/**
 * 当列表数据为空的时候的viewholder
 */
public class BpDebarEmptyViewholder extends BaseViewHolder {
    public BpDebarEmptyViewholder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object arg) {
    }
}
