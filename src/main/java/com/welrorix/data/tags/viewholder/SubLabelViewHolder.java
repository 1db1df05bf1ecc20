/*
 * Shows one sub-label row from a pair: the first value is the label text, and the second value
 * picks a mode. A value of 1 shows the hint text and hides the divider, and any other number does
 * the reverse.
 */
package com.welrorix.data.tags.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.DoubleBean;

public class SubLabelViewHolder extends BaseLayoutViewHolder<DoubleBean<String, Integer>> {

    @BindView(R.id.tv_hint_info)
    TextView tvHintInfo;

    @BindView(R.id.divider)
    View divider;

    @BindView(R.id.tv_sub_label)
    TextView tvSubLabel;


    public SubLabelViewHolder(Context context, ViewGroup parent) {

        super(context, R.layout.sub_label_view_holder, parent);
    }

    @Override
    public void bind(DoubleBean<String, Integer> data) {
        if(data != null) {
            tvSubLabel.setText(data.getFirstBean());
            // The second value is unboxed through intValue, so a pair holding a null number throws
            // here; a null pair is skipped before this point.
            if(1 == data.getSecondBean().intValue()) {
                divider.setVisibility(View.GONE);
                tvHintInfo.setVisibility(View.VISIBLE);
            }else {
                divider.setVisibility(View.VISIBLE);
                tvHintInfo.setVisibility(View.GONE);
            }
        }
    }
}
