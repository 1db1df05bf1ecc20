/*
 * Binds one selectable report-reason row, showing its description and a checkbox that mirrors the
 * bean's isChecked flag.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.UserReportTypeBean;

public class UserReportDescribeHolder extends BaseLayoutViewHolder<UserReportTypeBean> {
    @BindView(R.id.cb_user_report_describe)
    CheckBox mCheckBox;
    @BindView(R.id.tv_user_report_describe)
    TextView mCheckDescribe;
    @BindView(R.id.user_report_describe_item)
    LinearLayout mItemReportDescribe;

    public UserReportDescribeHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.layout_user_report_describe_item, parent, listener);
    }

    @Override
    public void bind(UserReportTypeBean data) {
        if (data == null) {
            return;
        }
        // The whole row carries the click listener and holds the bean as its tag, so the listener
        // can read from the clicked view which reason was tapped.
        mItemReportDescribe.setOnClickListener(itemClickListener);
        mItemReportDescribe.setTag(data);
        // The checkbox itself ignores taps, leaving the row as the only click target and isChecked
        // as the only source of its state.
        mCheckBox.setClickable(false);
        if (data.isChecked) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        mCheckDescribe.setText(data.desc);
    }
}
