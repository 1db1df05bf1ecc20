/*
 * Fills one row of the unpaid-order list from a UserOrderHistoryBean: the time, the payment-link
 * number, the description and the cash amount, with a fixed blue status that prompts the user to
 * pay. The bean is stored as the row's tag so the click listener passed through the constructor
 * can recover it.
 */
package com.ixratia.investment.module.pay.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.utils.ViewUtils;

public class CountHolder extends BaseViewHolder<UserOrderHistoryBean> {

  @BindView(R.id.tv_money)
  TextView tvMoney;
  @BindView(R.id.tv_content)
  TextView tvContent;
  @BindView(R.id.tv_order_id)
  TextView tvOrderId;
  @BindView(R.id.tv_status)
  TextView tvStatus;
  @BindView(R.id.tv_time)
  TextView tvTime;
  @BindView(R.id.view_line_h)
  View viewLineH;

  public static final String ORDER_NO_LABEL = "订单号：";

  @Override
  public void bind(UserOrderHistoryBean data) {
    // A null item returns without touching the views, so a recycled row keeps the previous item's
    // text.
    if (data == null) {
      return;
    }

    // unpaid orders are always shown as pending payment
    data.status = 1;

    tvTime.setText(TimeUtils.formatTimeOfMsg(data.createdAt));
    tvOrderId.setText(ORDER_NO_LABEL + data.payLinkNo);
    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_3E74CA));
    ViewUtils.setCompoundDrawRight(tvStatus, R.drawable.icon_enter_blue);
    tvStatus.setText("去付款");
    tvContent.setText(data.typeDesc);
    tvMoney.setText(data.moneyCost + "元");
    // The tag is the same bean whose status was just forced to 1, so whatever reads it on click
    // sees a pending order.
    itemView.setTag(data);
    itemView.setOnClickListener(clickListener);
  }

  public CountHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
    super(context, R.layout.holder_unpay_history, parent, listener);
  }
}
