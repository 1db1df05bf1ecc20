/*
 * Shows a list header with a filter icon. setHasFilter swaps that icon between a selected and an
 * unselected drawable. bind ignores its item and only attaches the shared click listener to the
 * icon, so the header looks the same for any bean, null included.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.utils.ViewUtils;

/**
 * 热门项目头部view holder
 */
public class IndustryProjectHeaderHolder extends BaseLayoutViewHolder<MainProjectDataBean> {

    @BindView(R.id.iv_filter)
    ImageView filterIv;

    public IndustryProjectHeaderHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_hot_project_title, parent, listener);
    }

    /**
     * This can be called independently of bind, and the chosen drawable stays until the next call.
     */
    public void setHasFilter(boolean hasFilter) {
        if (!hasFilter) {
            filterIv.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_home_filter_unselect));
        } else {
            filterIv.setImageDrawable(ViewUtils.getDrawable(R.drawable.icon_home_filter_select));
        }
    }

    @Override
    public void bind(MainProjectDataBean item) {
        // No tag is set on the icon, so the listener gets no bean from this view.
        filterIv.setOnClickListener(itemClickListener);
    }
}
