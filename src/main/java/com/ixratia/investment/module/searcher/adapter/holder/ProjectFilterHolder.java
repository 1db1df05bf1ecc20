/*
 * Displays one filter row in the search list: the bound string, or the fixed hint below when that
 * string is null or empty, with the icon switched to a second drawable once a filter value is
 * present. Only the icon, not the whole row, forwards clicks to the shared item listener.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class ProjectFilterHolder extends BaseLayoutViewHolder<String> {

    public static final String defaultHint = "可依据行业、子领域、轮次、地区进行筛选";

    @BindView(R.id.tv_filter) TextView tvFilter;
    @BindView(R.id.iv_filter) ImageView ivFilter;

    public ProjectFilterHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_search_project_filter, parent, listener);
    }

    @Override public void bind(String data) {
        tvFilter.setText(TextUtils.isEmpty(data) ? defaultHint : data);
        ivFilter.setImageResource(TextUtils.isEmpty(data) ? R.drawable.icon_filter : R.drawable.icon_filter_had);
        ivFilter.setOnClickListener(itemClickListener);
    }
}
