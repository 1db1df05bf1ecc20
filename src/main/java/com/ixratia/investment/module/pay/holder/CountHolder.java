/*
 * Binds one UserOrderHistoryBean into an order-history row. The row shows the creation time, the
 * order number after its label, the amount with a currency suffix, the type description, and a
 * fixed blue status label with a right-hand arrow icon. The bean is stored as the row's tag and
 * the row is wired to the shared click listener.
 */
package com.ixratia.investment.module.pay.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;

public class CountHolder extends BaseLayoutViewHolder<UserOrderHistoryBean> {

    public static final String ORDER_ID_LABEL = "订单号：";
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.view_line_h)
    View viewLineH;

    public CountHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_unpay_history, parent, listener);
    }

    @Override
    public void bind(UserOrderHistoryBean data) {
        // A null bean returns early without resetting any view, so a reused row keeps showing its
        // previous order.
        if (null == data) {
            return;
        }
        // Writes status 1 into the bean object itself, so the change is seen by anything else that
        // holds the same instance.
        data.status = 1;
        tvTime.setText(TimeUtils.formatTimeOfMsg(data.createdAt));
        tvOrderId.setText(ORDER_ID_LABEL + data.payLinkNo);
        tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
        ViewUtils.setCompoundDrawRight(tvStatus, R.drawable.icon_enter_blue);
        tvStatus.setText("去付款");
        tvContent.setText(data.typeDesc);
        tvMoney.setText(data.moneyCost + "元");

        // Puts the bean on the row view before wiring the click listener, so a handler that
        // receives this view can read the order back from its tag.
        itemView.setTag(data);
        itemView.setOnClickListener(itemClickListener);
    }
}
