/*
 * Shows one history keyword in a list row and sends clicks on the whole row to the listener given
 * at construction.
 */
package com.ixratia.investment.module.search.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;

public class SearchHistoryViewHolder extends BaseViewHolder<String> {

    @BindView(R.id.textview) TextView textview;

    public SearchHistoryViewHolder(View itemView, View.OnClickListener listener) {
        super(itemView);
        itemView.setOnClickListener(listener);
    }

    @Override
    public void bind(String name) {
        textview.setText(name);
        // The tag carries the keyword, so a shared click listener can read from the clicked view
        // which word was tapped.
        itemView.setTag(name);
    }
}
