/*
 * Fills one row of an application list from an ApplyNameBean.DataBean: the name and the live theme
 * as text, and one of two status labels chosen by the examine status. A click on the name or on
 * the unagree label first puts the row's bean in the clicked view's tag and then passes the view
 * to the shared click listener. The listener can therefore tell rows apart by tag and buttons by
 * view id. Each such click is then reported to the analytics helper.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ApplyNameBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ApplyNameViewHolder extends BaseLayoutViewHolder<ApplyNameBean.DataBean> {
    @BindView(R.id.tv_item_apply_name)
    TextView tvName;

    @BindView(R.id.tv_item_apply_unagree)
    TextView tvUnagree;

    @BindView(R.id.tv_item_apply_agree)
    TextView tvAgree;

    @BindView(R.id.tv_item_apply_title)
    TextView tvTitle;

    public ApplyNameViewHolder(Context context, ViewGroup viewGroup, View.OnClickListener clickListener) {
        super(context, R.layout.item_apply_name_layout, viewGroup, clickListener);
    }

    @Override
    public void bind(ApplyNameBean.DataBean data) {
        // A null bean leaves the whole row as it was last bound.
        if (data == null) return;
        // Listeners are set again on every bind, so a reused holder hands the listener the current
        // row's bean rather than an earlier one.
        tvName.setOnClickListener(v -> {
            if (itemClickListener != null) {
                v.setTag(data);
                itemClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvUnagree.setOnClickListener(v -> {
            if (itemClickListener != null) {
                v.setTag(data);
                itemClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Null or empty texts show "-" in place of a blank field.
        if (!TextUtils.isEmpty(data.getName()))
            tvName.setText(data.getName());
        else tvName.setText("-");
        if (!TextUtils.isEmpty(data.getLiveTheme()))
            tvTitle.setText(data.getLiveTheme());
        else tvTitle.setText("-");
        // Status 1 shows the unagree label and status 2 shows the agree label; any other value
        // leaves both visibilities untouched.
        if (data.getExamineStatus() == 1) {
            tvUnagree.setVisibility(View.VISIBLE);
            tvAgree.setVisibility(View.GONE);
        } else if (data.getExamineStatus() == 2) {
            tvUnagree.setVisibility(View.GONE);
            tvAgree.setVisibility(View.VISIBLE);
        }
    }
}
