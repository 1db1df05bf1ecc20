/*
 * Refreshable, load-more list of score coupons, each drawn by a CouponHolder. The listener given
 * at construction is stored as the base class's emptyListener and handed to every holder that is
 * created. bindData adds nothing to the base binding.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ScoreCouponBean;
import com.ixratia.investment.module.me.investor.workbench.holder.CouponHolder;

public class ScoreCouponAdapter extends BaseRefreshLoadMoreAdapter<ScoreCouponBean> {

    public ScoreCouponAdapter(Context context, View.OnClickListener clickListener) {
        super(context, true);
        this.emptyListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every holder gets the same listener, so one handler must tell the rows apart by their
        // views.
        return new CouponHolder(context, parent, emptyListener);
    }


    @Override
    public void bindData(BaseLayoutViewHolder C, ScoreCouponBean t, int position) {
        super.bindData(C, t, position);
    }

}
