/*
 * Fills one row of the payment history list from a UserOrderHistoryBean. bind sets the time, order
 * number and description, then picks the status colour, right-hand icon and label from the status
 * code. It then chooses how to show the amount from the type: a signed coin amount for types 1, 2,
 * 3, 6, 7 and 9, a cash amount for 17 and 18, and an empty text otherwise. The bean becomes the
 * row's tag for the click listener given to the constructor.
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

public class PayHistoryHolder extends BaseViewHolder<UserOrderHistoryBean> {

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

  /**
   * For these types the cost is shown as a signed amount in the coin unit; only type 1 gets a plus
   * sign, unless the order was refunded.
   */
  public static final int TYPE_INCOME_1 = 1;
  public static final int TYPE_INCOME_2 = 2;
  public static final int TYPE_INCOME_3 = 3;
  public static final int TYPE_EXPENSE_6 = 6;
  public static final int TYPE_EXPENSE_7 = 7;
  public static final int TYPE_EXPENSE_9 = 9;

  /**
   * For these types moneyCost is shown as an unsigned cash amount.
   */
  public static final int TYPE_MONEY_17 = 17;
  public static final int TYPE_MONEY_18 = 18;

  public static final String TEXT_RECHARGE = "充值";
  public static final String LABEL_VIEW_BP = "查看BP：";
  public static final String LABEL_FOUNDER_CONTACT = "联系创始人：";
  public static final String LABEL_CONTACT = "联系人：";
  public static final String LABEL_UNPUBLIC_INVEST = "未公开投资：";
  public static final String LABEL_FUND_INVEST = "对外投资基金：";
  public static final String ORDER_NO_LABEL = "订单号：";
  public static final int STATUS_CODE_PENDING = 1; // 待支付
  public static final int STATUS_CODE_SUCCESS = 2; // 交易成功
  public static final int STATUS_CODE_REFUNDED = 3; // 已退款
  public static final int STATUS_CODE_CLOSED = 4; // 交易关闭
  public static final String STATUS_TEXT_PENDING = "待支付";
  public static final String STATUS_TEXT_SUCCESS = "交易成功";
  public static final String STATUS_TEXT_CLOSED = "交易关闭";
  public static final String STATUS_TEXT_REFUNDED = "已退款";
  public static final String COST_UNIT_SUFFIX = "鲸币";

  @Override
  public void bind(UserOrderHistoryBean data) {
    if (data == null) {
      return;
    }

    tvTime.setText(TimeUtils.formatTimeOfMsg(data.createdAt));
    tvOrderId.setText(ORDER_NO_LABEL + data.orderNo);
    tvContent.setText(data.typeDesc);

    // These defaults apply to any status outside 1 to 4: grey text, drawable id 0 and an empty
    // label. Success and refunded keep the grey colour and change only the label.
    int status = data.status;
    int drawRes = 0;
    int colorResId = R.color.color_939AB8;
    String statusText = "";
    switch (status) {
      case STATUS_CODE_PENDING:
        colorResId = R.color.color_3E74CA;
        drawRes = R.drawable.icon_enter_blue;
        statusText = STATUS_TEXT_PENDING;
        break;
      case STATUS_CODE_SUCCESS:
        statusText = STATUS_TEXT_SUCCESS;
        break;
      case STATUS_CODE_REFUNDED:
        statusText = STATUS_TEXT_REFUNDED;
        break;
      case STATUS_CODE_CLOSED:
        colorResId = R.color.color_FA6E6E;
        statusText = STATUS_TEXT_CLOSED;
        break;
      default:
        break;
    }
    tvStatus.setTextColor(ContextCompat.getColor(context, colorResId));
    ViewUtils.setCompoundDrawRight(tvStatus, drawRes);
    tvStatus.setText(statusText);

    // Every branch writes tvMoney, so a recycled row never keeps the previous item's amount.
    switch (data.type) {
      case TYPE_INCOME_1:
      case TYPE_INCOME_2:
      case TYPE_INCOME_3:
      case TYPE_EXPENSE_6:
      case TYPE_EXPENSE_7:
      case TYPE_EXPENSE_9:
        bindSignedCost(data);
        break;
      case TYPE_MONEY_17:
      case TYPE_MONEY_18:
        bindMoneyCost(data);
        break;
      default:
        clearMoney(data);
        break;
    }
    itemView.setTag(data);
    itemView.setOnClickListener(clickListener);
  }

  private void clearMoney(UserOrderHistoryBean data) {
    tvMoney.setText("");
  }

  /**
   * Only type 1 yields a plus sign here, and the other five types yield a minus; a refunded status
   * overrides either result to plus. Example: type 6 with cost 50 and status 2 gives -50鲸币, while
   * the same row with status 3 gives +50鲸币.
   */
  private void bindSignedCost(UserOrderHistoryBean data) {
    boolean isIncome;
    switch (data.type) {
      case TYPE_INCOME_1:
        isIncome = true;
        break;
      case TYPE_INCOME_2:
      case TYPE_INCOME_3:
      case TYPE_EXPENSE_6:
      case TYPE_EXPENSE_7:
      case TYPE_EXPENSE_9:
        isIncome = false;
        break;
      default:
        isIncome = "+".equals(data.operation);
        break;
    }

    // refunded orders always count as income
    if (data.status == STATUS_CODE_REFUNDED) {
      isIncome = true;
    }
    String cost = data.cost + COST_UNIT_SUFFIX;
    String text;
    if (isIncome) {
      text = "+" + cost;
    } else {
      text = "-" + cost;
    }
    tvMoney.setText(text);
  }

  /**
   * Cash amounts carry no sign, whatever the status.
   */
  private void bindMoneyCost(UserOrderHistoryBean data) {
    String text = data.moneyCost + "元";
    tvMoney.setText(text);
  }

  public PayHistoryHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
    super(context, R.layout.holder_pay_history, parent, listener);
  }
}
