/*
 * Shows recommended live activities as cards, sizing each card by how many items the list holds.
 * addData replaces the whole list and redraws it. One click listener serves both the card holders
 * and the error-retry action.
 */
package com.ixratia.investment.module.live.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LiveRecommendBean;
import com.ixratia.investment.module.live.ui.holder.LiveActivityViewHolder;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.ViewUtils;

import java.util.List;

public class LiveRecommendAdapter extends BaseAdapter<LiveRecommendBean.DataBean> {
    private View.OnClickListener clickListener;

    public LiveRecommendAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        clickListener = listener;
        setErrorRetryListener(clickListener);
    }

    public void addData(List<LiveRecommendBean.DataBean> data) {
        // Clearing first makes this a replace, not an append; null or empty input leaves the list
        // empty.
        items.clear();
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public void bindItemData(BaseLayoutViewHolder holder, int position) {
        ViewGroup.LayoutParams imgParams = holder.itemView.getLayoutParams();
        // A single item gets a wide card, screen width minus 32dp by 190dp. Two or more items get
        // fixed 280dp by 156dp cards.
        if (items.size() == 1) {
            imgParams.width = ScreenUtils.getScreenWidth(context) - ViewUtils.dp(32);
            imgParams.height = ViewUtils.dp(190);
        } else {
            imgParams.width = ViewUtils.dp(280);
            imgParams.height = ViewUtils.dp(156);
        }
        holder.bind(items.get(position));
    }

    @Override
    public BaseLayoutViewHolder createItemHolder(ViewGroup parent, int viewType) {
        // The item count is passed in when the holder is created, so each holder keeps the count
        // as it was at that moment.
        return new LiveActivityViewHolder(context, parent, clickListener, true, items.size());
    }
}
