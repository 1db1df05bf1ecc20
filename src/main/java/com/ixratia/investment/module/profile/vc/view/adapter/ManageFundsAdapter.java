/*
 * Lists managed fund beans beneath a ManageFundHeaderHolder row. Position 0 returns view type 1,
 * positions 1 to n show the beans, and one more slot is added to the count. All three steps
 * account for the header offset, and bean rows get alternating backgrounds.
 */
package com.ixratia.investment.module.profile.vc.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.bean.ManageFundBean;
import com.ixratia.investment.module.profile.vc.view.holder.ManageFundHeaderHolder;
import com.ixratia.investment.module.profile.vc.view.holder.ManageFundsViewHolder;

public class ManageFundsAdapter extends BaseRefreshLoadMoreAdapter<ManageFundBean> {

    public int headerType;

    public String headerTitle;

    public ManageFundsAdapter(Context context, View.OnClickListener listener) {
        super(context, false);
        this.emptyListener = listener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 为header
        if (viewType == 1) {
            // The header holder receives no listener; emptyListener is passed only to bean rows.
            return new ManageFundHeaderHolder(context,parent);
        } else {
            return new ManageFundsViewHolder(context, parent, emptyListener);
        }
    }

    @Override
    protected int getItemCountInner() {
        // Header, n beans and one additional slot. Zero beans still give 2 rows, and 2 beans give
        // 4.
        return this.items.size() + 2;
    }

    @Override
    protected int getItemViewTypeInner(int position) {
        if (position == 0) {
            return 1;
        }
        return super.getItemViewTypeInner(position);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        if (position == 0) {
            // Returns before binding, which matches ManageFundHeaderHolder having nothing to bind.
            return;
        } else if (holder instanceof FooterViewHolder) {

        } else {
            // Position p maps to bean p-1 to skip the header, so position 3 binds the third bean.
            super.bindData(holder, getList().get(position - 1), position);
            // White on even positions and color_f9f9f9 on odd ones, starting tinted at the first
            // bean.
            if (holder instanceof ManageFundsViewHolder) {
                ((ManageFundsViewHolder) holder).setBackGround((position % 2 == 0) ? R.color.white : R.color.color_f9f9f9);
            }
        }
    }

}
