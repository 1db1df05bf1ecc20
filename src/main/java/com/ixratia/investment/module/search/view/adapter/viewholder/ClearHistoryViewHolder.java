/*
 * A list row whose whole view forwards clicks to the listener given at construction; bind ignores
 * the string passed in, so the row's content never changes.
 */
package com.ixratia.investment.module.search.view.adapter.viewholder;

import android.view.View;

import com.ixratia.investment.base.list.holder.BaseViewHolder;

/**
 * 清除历史viewholder
 */

public class ClearHistoryViewHolder extends BaseViewHolder<String> {

    public ClearHistoryViewHolder(View itemView ,View.OnClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(listener);
    }

    @Override
    public void bind(String entity) {

    }
}
