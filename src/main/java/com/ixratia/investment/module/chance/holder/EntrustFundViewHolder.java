/*
 * Shows one fund entry in a list row. bind writes the fund name, the labelled allocation and
 * direction text and a formatted time. It then hooks the contact button and the detail icon to the
 * click listener given at construction. Each clickable view carries the bean as its tag, so one
 * shared listener can tell which row was tapped by reading getTag.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.EntrustFundBean;
import com.ixratia.investment.utils.DateRangeUtils;

public class EntrustFundViewHolder extends BaseLayoutViewHolder<EntrustFundBean> {
    @BindView(R.id.tv_fund_name)
    TextView tvFundName;
    @BindView(R.id.tv_allocation)
    TextView tvAllocation;
    @BindView(R.id.tv_direction)
    TextView tvDirection;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_contact_ir)
    Button btnContact;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.view_line)
    View viewLine;

    private View.OnClickListener clickListener;


    public EntrustFundViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_entrust_fund_layout, parent, listener);
        this.clickListener = listener;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the line keeps its space when hidden; a call made before
     * the views are bound is ignored.
     */
    public void setLineVisible(boolean visible) {
        if (viewLine == null) return;
        viewLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void bind(EntrustFundBean data) {
        // A null bean leaves whatever text the previous bind put into this recycled row.
        if (data == null) return;

        tvFundName.setText(data.getFundName());

        String allocation = "投资配置: " + data.getInvestAllocation();
        tvAllocation.setText(allocation);

        String direction = "投资方向: " + data.getInvestDirection();
        tvDirection.setText(direction);

        // The pattern gives the date, a bar, then hours and minutes on a 24-hour clock.
        String time = DateRangeUtils.transformToDate(data.getTime(), "yyyy-MM-dd | HH:mm");
        tvTime.setText(time);

        btnContact.setTag(data);
        btnContact.setOnClickListener(clickListener);

        ivDetail.setTag(data);
        ivDetail.setOnClickListener(clickListener);

    }
}
