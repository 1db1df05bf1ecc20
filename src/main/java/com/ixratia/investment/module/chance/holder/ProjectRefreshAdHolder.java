/*
 * An ad slot in the investor list that shows no item data. bind only attaches the shared click
 * listener to the close button and the content frame, so the listener must tell the two apart by
 * view; no tag is set.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainEntrepreneurInvestorListData;

/**
 * description: 投资人列表中的广告位，内容与关闭按钮的点击交给外部监听
 */

public class ProjectRefreshAdHolder extends BaseLayoutViewHolder<MainEntrepreneurInvestorListData> {

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    public ProjectRefreshAdHolder(Context context, ViewGroup parent, View.OnClickListener itemClickListener) {
        super(context, R.layout.holder_project_refresh_ad, parent, itemClickListener);
    }

    @Override
    public void bind(MainEntrepreneurInvestorListData data) {
        // With null data no listener is attached, so a freshly created holder ignores clicks.
        if (data == null) return;
        iv_close.setOnClickListener(itemClickListener);
        fl_content.setOnClickListener(itemClickListener);
    }
}
