/*
 * Wraps a row view that binds nothing. Any model, including null, is accepted and the view is left
 * as inflated.
 */
package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class RetryViewHolder extends BaseLayoutViewHolder {

    public RetryViewHolder(View view) {
        super(view);
    }

    @Override
    public void bind(Object o) {
        //无需绑定
    }
}
