/*
 * Shows a list header with a count text and a filter toggle wired to the constructor's listener,
 * and builds the formatted count text from a number.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class FilterTextViewHolder extends BaseLayoutViewHolder<CharSequence> {
    @BindView(R.id.tv_totalCount) TextView tv_totalCount;
    @BindView(R.id.tv_filter) TextView tv_filter;

    public FilterTextViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_filter_text, parent, clickListener, false);
        // Gives the item view a fixed id, so every instance carries the same id.
        itemView.setId(R.id.holder_filter_text);
    }

    /**
     * Wraps size in a bold font tag between two fixed phrases, each with its own colour. For size
     * 12, the number part becomes <strong>12</strong>.
     */
    public static Spanned getFilteredString(int size) {
        return Html.fromHtml("<font color='#FF969FA9'>" + "已为您精选了" + "</font> <font color='#FF5a626d'><strong>"
                + size + "</strong></font> <font color='#FF969FA9'>" + "个项目" + "</font>");
    }

    @Override
    public void bind(CharSequence charSequence) {
        tv_filter.setOnClickListener(itemClickListener);

        tv_totalCount.setText(charSequence);
    }

    /**
     * Runs the base bind first, then sets the toggle's selected state. The one-argument form
     * leaves that state unchanged.
     */
    public void bind(CharSequence charSequence, boolean isFiltered) {
        this.bind(charSequence);
        tv_filter.setSelected(isFiltered);
    }
}
