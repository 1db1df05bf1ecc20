/*
 * Row that inflates holder_live_null_item and, on each bind, attaches the shared itemClickListener
 * to its start button; the bound object is ignored.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class LiveNullHolder extends BaseLayoutViewHolder<Object> {
    @BindView(R.id.tv_item_live_null_start)
    TextView tvStart;

    public LiveNullHolder(Context context, ViewGroup parent) {
        super(context, R.layout.holder_live_null_item, parent);
    }

    @Override
    public void bind(Object bean) {
        tvStart.setOnClickListener(itemClickListener);
    }
}
