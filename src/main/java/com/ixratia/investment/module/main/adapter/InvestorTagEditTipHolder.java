/*
 * Shows a fixed tip row that carries no per-item data, so bind leaves the views as they are.
 */
package com.ixratia.investment.module.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainProjectDataBean;

public class InvestorTagEditTipHolder extends BaseLayoutViewHolder<MainProjectDataBean> {
    @BindView(R.id.tv_complete_tag)
    TextView tv_complete_tag;

    public InvestorTagEditTipHolder(Context context, ViewGroup parent, View.OnClickListener onClickListener) {
        super(context, R.layout.item_investor_tag_edit, parent, onClickListener);
        // The listener goes on the complete-tag text itself, so taps there reach it directly.
        tv_complete_tag.setOnClickListener(onClickListener);
    }

    @Override
    public void bind(MainProjectDataBean info) {

    }
}
