/*
 * Renders the empty-result item of a project list: a message line plus a count line and a filter
 * toggle whose icon and selected state follow whether filtering is on. bind sets the message and
 * routes filter clicks to the constructor's listener. setFilterText updates the count line and the
 * filter's look, and may be called separately from bind.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class EmptyProjectViewHolder extends BaseLayoutViewHolder<CharSequence> {
    @BindView(R.id.textView) TextView textView;
    @BindView(R.id.tv_totalCount) TextView tv_totalCount;
    @BindView(R.id.tv_filter) TextView tv_filter;

    public EmptyProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.layout_empty_project, parent, clickListener, false);
    }

    public void setFilterText(CharSequence charSequence, boolean isFiltered) {
        // Null or empty input falls back to a fixed placeholder text, the same one bind uses.
        charSequence = TextUtils.isEmpty(charSequence) ? "暂未找到结果" : charSequence;
        tv_totalCount.setText(charSequence);
        tv_filter.setSelected(isFiltered);
        // The drawable choice mirrors the selected flag: filtered shows filterred at the left,
        // otherwise filtergrey.
        if (isFiltered) {
            tv_filter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filterred, 0, 0, 0);
        } else {
            tv_filter.setCompoundDrawablesWithIntrinsicBounds(R.drawable.filtergrey, 0, 0, 0);
        }
    }

    @Override
    public void bind(CharSequence charSequence) {
        // The message line gets the same placeholder when the bound text is null or empty.
        charSequence = TextUtils.isEmpty(charSequence) ? "暂未找到结果" : charSequence;
        textView.setText(charSequence);

        tv_filter.setOnClickListener(itemClickListener);
    }
}
