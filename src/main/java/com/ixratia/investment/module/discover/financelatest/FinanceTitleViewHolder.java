/*
 * Header row for one date group, showing its date with the entry count and the industry summary
 * text.
 */
package com.ixratia.investment.module.discover.financelatest;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class FinanceTitleViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_description)
    TextView tv_description;

    public FinanceTitleViewHolder(Context mContext, ViewGroup parent) {
        super(mContext, R.layout.holder_finance_title, parent);
    }

    /**
     * The timestamp and count are combined into one formatted label, with the count after a space;
     * the industry text is shown as given.
     */
    public void bind(String timestamp, String totalCount, String industryCountStr) {
        tv_date.setText(String.format("%s 共%s条", timestamp, totalCount));
        tv_description.setText(industryCountStr);
    }

    /**
     * Left empty: header rows are bound only through the three-argument bind.
     */
    @Override
    public void bind(String item) {

    }
}
