/*
 * Wraps a row view that needs no data. bind ignores its model, including null, so the row shows
 * exactly as inflated.
 */
package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class EmptyViewHolder2 extends BaseLayoutViewHolder {

    public EmptyViewHolder2(View view) {
        super(view);
    }

    @Override
    public void bind(Object o) {
        //无需绑定
    }
}
