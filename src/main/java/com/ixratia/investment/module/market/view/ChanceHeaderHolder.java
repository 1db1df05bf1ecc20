/*
 * Header row of the chance list with four project-stage tabs (early, growing, maturity, all). It
 * inflates holder_chance_type, and on bind it routes every tab's clicks to the one shared
 * listener, so that listener's owner must tell the tabs apart by view id.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class ChanceHeaderHolder extends BaseLayoutViewHolder<String> {
    @BindView(R.id.tv_early_project)
    TextView tvEarlyProject;
    @BindView(R.id.tv_growing_project)
    TextView tvGrowingProject;
    @BindView(R.id.tv_maturity_project)
    TextView tvMaturityProject;
    @BindView(R.id.tv_all_project)
    TextView tvAllProject;

    public ChanceHeaderHolder(Context context, ViewGroup parent,
            View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_chance_type, parent, itemClickListener);
    }

    /**
     * The bound string is ignored; binding only wires the same click listener onto all four tabs,
     * so binding again is harmless.
     */
    @Override
    public void bind(String createCompanyBean) {
        tvEarlyProject.setOnClickListener(itemClickListener);
        tvGrowingProject.setOnClickListener(itemClickListener);
        tvMaturityProject.setOnClickListener(itemClickListener);
        tvAllProject.setOnClickListener(itemClickListener);
    }
}
