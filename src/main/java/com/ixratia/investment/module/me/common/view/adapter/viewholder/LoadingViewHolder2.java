/*
 * Holds a row view without data fields. bind ignores whatever model it gets, so the row keeps its
 * inflated state.
 */
package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class LoadingViewHolder2 extends BaseLayoutViewHolder {

    public LoadingViewHolder2(View view) {
        super(view);
    }

    @Override
    public void bind(Object model) {
        //无需绑定

    }
}
