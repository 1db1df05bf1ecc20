/*
 * Shows a PushFundBean as a row with the fund name, a formatted creation time and a status label.
 * Status codes 1 to 4 are mapped to labels in a lookup table built by each holder's constructor,
 * and only status 3 shows the detail icon. The contact button and the detail icon carry the bean
 * as their tag and share one listener. setLineVisible lets the caller toggle the separator
 * independently of bind.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.PushFundBean;
import com.ixratia.investment.utils.DateRangeUtils;

public class PushFundViewHolder extends BaseLayoutViewHolder<PushFundBean> {

    @BindView(R.id.tv_fund_name)
    TextView tvFundName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    @BindView(R.id.btn_contact_ir)
    Button btnContact;

    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    @BindView(R.id.view_line)
    View viewLine;

    /**
     * SparseArray.get returns null for codes outside 1 to 4, so such a status reads "状态: null".
     */
    private SparseArray<String> statusNames = new SparseArray<>();

    private View.OnClickListener clickListener;

    public PushFundViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.item_push_fund_layout, parent, clickListener);
        // The listener is kept here as well as passed to the base class, and it is the copy bind
        // uses.
        this.clickListener = clickListener;
        statusNames.put(1, "待审核");
        statusNames.put(2, "IR已介入");
        statusNames.put(3, "已发布");
        statusNames.put(4, "已拒绝");
    }

    public void setLineVisible(boolean visible) {
        // Guards calls made while viewLine is unbound; INVISIBLE hides the line but keeps its
        // space.
        if (viewLine == null) return;
        viewLine.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public void bind(PushFundBean bean) {
        if (bean == null) {
            return;
        }

        tvFundName.setText(bean.getFundName());
        String status = "状态: " + statusNames.get(bean.getStatus());
        tvStatus.setText(status);
        if (bean.getStatus() == 3) {
            ivDetail.setVisibility(View.VISIBLE);
        } else {
            ivDetail.setVisibility(View.GONE);
        }
        // The pattern shows the date, then " | ", then hours and minutes.
        String content = DateRangeUtils.transformToDate(bean.getCreateTime(), "yyyy-MM-dd | HH:mm");
        tvTime.setText(content);

        btnContact.setTag(bean);
        btnContact.setOnClickListener(clickListener);

        // The detail icon gets its tag and listener even when it is hidden.
        ivDetail.setTag(bean);
        ivDetail.setOnClickListener(clickListener);
    }

}
