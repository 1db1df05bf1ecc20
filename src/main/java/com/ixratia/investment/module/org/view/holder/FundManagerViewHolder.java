/*
 * Binds a fund manager record to a list row by showing its name and tagging the root view with the
 * record for the shared click listener.
 */
package com.ixratia.investment.module.org.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;

public class FundManagerViewHolder extends BaseLayoutViewHolder<JTTableData> {
    @BindView(R.id.item_view_line_fund)
    View viewLine;

    @BindView(R.id.tv_fund_manager_name)
    TextView tvCompanyName;

    @BindView(R.id.root_fund_manager)
    ConstraintLayout fundManagerItemRoot;

    public FundManagerViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_fund_manager_layout, parent, clickListener);
    }

    @Override
    public void bind(JTTableData data) {
        if (data == null) {
            return;
        }
        // The JTTableData tag lets the click listener tell which fund manager was tapped.
        tvCompanyName.setText(data.name);
        fundManagerItemRoot.setTag(data);
        fundManagerItemRoot.setOnClickListener(itemClickListener);
    }
}
