/*
 * Shows one fund managed by an investment institution as a single clickable name row, built from
 * JTTableData. bind writes the name and stores the bean as the root's tag. The shared item
 * listener can then tell which fund was tapped.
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

/**
 * 投资机构管理基金
 */
public class ManageFundViewHolder extends BaseLayoutViewHolder<JTTableData> {

    @BindView(R.id.root_fund_manager)
    ConstraintLayout fundManagerItemRoot;
    //视图
    @BindView(R.id.item_view_line_fund)
    View viewLine;

    @BindView(R.id.tv_fund_manager_name)
    TextView tvCompanyName;

    public ManageFundViewHolder(Context context, ViewGroup parent, View.OnClickListener wrapListener) {
        super(context, R.layout.item_fund_manager_layout, parent, wrapListener);
    }

    @Override
    public void bind(JTTableData jtTableData) {
        // A null item returns early, and the reused row keeps the previous name and tag.
        if (jtTableData == null) {
            return;
        }
        tvCompanyName.setText(jtTableData.name);
        // The bean goes on the root as its tag before the listener is set, and the listener reads
        // it back from there.
        fundManagerItemRoot.setTag(jtTableData);
        fundManagerItemRoot.setOnClickListener(itemClickListener);
    }
}
