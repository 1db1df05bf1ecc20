/*
 * Header row for a project list that shows a title, set separately through setTitle, and a total
 * count supplied through bind.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

/**
 * des:项目列表标题Header(标题+项目总数)
 **/
public class TitleProjectViewHolder extends BaseLayoutViewHolder<Integer> {
    @BindView(R.id.tv_header)
    TextView tvHeader;
    @BindView(R.id.tv_totle_count_projects)
    TextView tvTotleCountProjects;
    @BindView(R.id.ll_totle_count_projects)
    LinearLayout llTotleCountProjects;

    public TitleProjectViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_title_project, parent, itemClickListener);
    }

    public void setTitle(String title) {
        // An empty or null title keeps whatever text the header already shows.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        tvHeader.setText(title);
    }

    @Override
    public void bind(Integer object) {
        // The count is turned into text by string concatenation, so 12 becomes "12".
        tvTotleCountProjects.setText(object + "");
    }

}
