/*
 * Renders one row of a user's order history: bind fills the creation time, the order number, the
 * description, a status label and an amount from a UserOrderHistoryBean. The status code picks the
 * label text, its color and an optional right-hand icon. The type code decides whether the amount
 * is shown in coins with a sign, in cash without a sign, or left blank. The bean is stored as the
 * row's tag so the click listener can tell which order was tapped.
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

public class PayHistoryHolder extends BaseLayoutViewHolder<UserOrderHistoryBean> {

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

    /**
     * Inflates holder_pay_history through the base holder and hands it the listener; bind later
     * attaches itemClickListener to the row.
     */
    public PayHistoryHolder(Context context, ViewGroup parent, View.OnClickListener itemListener) {
        super(context, R.layout.holder_pay_history, parent, itemListener);
    }

    public static final String LABEL_PENDING_PAYMENT = "待支付";
    public static final String LABEL_TRADE_CLOSED = "交易关闭";
    /**
     * Order type codes: the TYPE_COIN_ values take the signed coin path in bind, the TYPE_CASH_
     * values take the cash path, and any other type clears the amount.
     */
    public static final int TYPE_COIN_1 = 1;
    public static final int TYPE_COIN_2 = 2;
    public static final int TYPE_COIN_3 = 3;
    public static final int TYPE_COIN_6 = 6;
    public static final int TYPE_COIN_7 = 7;
    public static final int TYPE_COIN_9 = 9;
    public static final int TYPE_CASH_17 = 17;
    public static final int TYPE_CASH_18 = 18;
    public static final String LABEL_RECHARGE = "充值";
    public static final String LABEL_VIEW_BP = "查看BP：";
    public static final String LABEL_CONTACT_FOUNDER = "联系创始人：";
    public static final String LABEL_CONTACT = "联系人：";
    public static final String LABEL_UNPUBLISHED_INVESTMENT = "未公开投资：";
    public static final String LABEL_EXTERNAL_FUND = "对外投资基金：";
    public static final String LABEL_ORDER_NO = "订单号：";
    // 待支付
    public static final int STATUS_PENDING = 1;
    // 交易成功
    public static final int STATUS_SUCCESS = 2;
    // 已退款
    public static final int STATUS_REFUNDED = 3;
    // 交易关闭
    public static final int STATUS_CLOSED = 4;

    public static final String TEXT_TRADE_SUCCESS = "交易成功";
    public static final String TEXT_REFUNDED = "已退款";
    public static final String TEXT_COIN = "鲸币";

    @Override public void bind(UserOrderHistoryBean bean) {
        // A null bean returns early and leaves every view unchanged.
        if (bean == null) {
            return;
        }
        tvTime.setText(TimeUtils.formatTimeOfMsg(bean.createdAt));
        tvOrderId.setText(LABEL_ORDER_NO + bean.orderNo);
        tvContent.setText(bean.typeDesc);
        // These are the defaults when the status matches no case: grey text, icon id 0 and an
        // empty label, so an unknown status still overwrites the previous label, color and icon.
        int color = R.color.color_939AB8;
        int drawableRight = 0;
        String status = "";
        switch (bean.status) {
            // Only pending orders get the blue color and the arrow icon, and closed orders get
            // red; successful and refunded orders keep the grey default.
            case STATUS_PENDING:
                status = LABEL_PENDING_PAYMENT;
                color = R.color.color_3E74CA;
                drawableRight = R.drawable.icon_enter_blue;
                break;
            case STATUS_SUCCESS:
                status = TEXT_TRADE_SUCCESS;
                break;
            case STATUS_REFUNDED:
                status = TEXT_REFUNDED;
                break;
            case STATUS_CLOSED:
                status = LABEL_TRADE_CLOSED;
                color = R.color.color_FA6E6E;
                break;
        }
        tvStatus.setTextColor(ContextCompat.getColor(context, color));
        ViewUtils.setCompoundDrawRight(tvStatus, drawableRight);
        tvStatus.setText(status);
        switch (bean.type) {
            case TYPE_COIN_1:
            case TYPE_COIN_2:
            case TYPE_COIN_3:
            case TYPE_COIN_6:
            case TYPE_COIN_7:
            case TYPE_COIN_9:
                bindCoinMoney(bean);
                break;
            case TYPE_CASH_17:
            case TYPE_CASH_18:
                bindCashMoney(bean);
                break;
            default:
                clearMoney(bean);
                break;
        }
        // The tag and the listener are reset on each bind so a tap always reports the bean that is
        // currently shown.
        itemView.setTag(bean);
        itemView.setOnClickListener(itemClickListener);
    }

    private void clearMoney(UserOrderHistoryBean bean) {
        tvMoney.setText("");
    }

    /**
     * Signs the coin amount: type 1 counts as income (+), the other coin types count as spending
     * (-), and a refunded order (status 3) is always shown as +. For example, type 2 with status 2
     * and cost 50 gives -50鲸币, and the same order with status 3 gives +50鲸币.
     */
    private void bindCoinMoney(UserOrderHistoryBean bean) {
        boolean isPlus = false;
        switch (bean.type) {
            case TYPE_COIN_1:
                isPlus = true;
                break;
            case TYPE_COIN_2:
            case TYPE_COIN_3:
            case TYPE_COIN_6:
            case TYPE_COIN_7:
            case TYPE_COIN_9:
                isPlus = false;
                break;
            default:
                if ("+".equals(bean.operation)) {
                    isPlus = true;
                }
                break;
        }
        // status 已退款
        if (bean.status == 3) {
            isPlus = true;
        }
        String text = bean.cost + TEXT_COIN;
        String money = isPlus ? "+" + text : "-" + text;
        tvMoney.setText(money);
    }

    /**
     * Cash amounts are shown unsigned with the yuan suffix, so a moneyCost of 12.5 becomes 12.5元.
     */
    private void bindCashMoney(UserOrderHistoryBean bean) {
        tvMoney.setText(bean.moneyCost + "元");
    }

}
