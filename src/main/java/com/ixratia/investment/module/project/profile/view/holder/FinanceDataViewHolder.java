/*
 * Shows either a "completed" label or a button for completing financing data, depending on a
 * string flag. The string "1" shows the label, and null or any other value shows the button. The
 * button always receives the click listener that the caller passed in at construction, so the
 * caller handles the tap.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;

public class FinanceDataViewHolder extends BaseLayoutViewHolder<String> {

    @BindView(R.id.tv_info_completed)
    TextView tvInfoCompleted;
    @BindView(R.id.btn_complete_finance)
    Button btnCompleteFinance;

    public FinanceDataViewHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_finance_data, parent, itemClickListener);
    }

    @Override
    public void bind(String item) {
        // A null item shows the button with its listener and hides the completed label.
        if (item == null) {
            btnCompleteFinance.setVisibility(View.VISIBLE);
            tvInfoCompleted.setVisibility(View.GONE);
            btnCompleteFinance.setOnClickListener(itemClickListener);
            return;
        } else if ("1".equals(item)) {
            tvInfoCompleted.setVisibility(View.VISIBLE);
            btnCompleteFinance.setVisibility(View.GONE);
        } else {
            btnCompleteFinance.setVisibility(View.VISIBLE);
            tvInfoCompleted.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, so switching state never leaves
        // the button without a handler.
        btnCompleteFinance.setOnClickListener(itemClickListener);
    }
}
