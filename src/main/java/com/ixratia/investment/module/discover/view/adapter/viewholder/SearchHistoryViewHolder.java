/*
 * Displays one search-history string in a row whose click listener comes from the caller; bind
 * also puts the string in the row view's tag, and that view is what the listener receives.
 */
package com.ixratia.investment.module.discover.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

public class SearchHistoryViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.textview)
    TextView textview;


    public SearchHistoryViewHolder(View view, View.OnClickListener listener) {
        super(view);
        view.setOnClickListener(listener);
    }

    @Override
    public void bind(String data) {
        textview.setText(data);
        itemView.setTag(data);
    }

}
