/*
 * Lists payment history entries, each drawn by a PayHistoryHolder. After each bind, it works out
 * whether the entry opens or closes a run of neighbours with the same time. It stores that result
 * as a SectionBean tag on the row view.
 */
package com.ixratia.investment.module.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.SectionBean;
import com.ixratia.investment.bean.UserOrderHistoryBean;
import com.ixratia.investment.module.pay.holder.PayHistoryHolder;

public class PayHistoryAdapter extends BaseRefreshLoadMoreAdapter<UserOrderHistoryBean> {

    public PayHistoryAdapter(Context context, View.OnClickListener onEmptyListener) {
        super(context, false);
        this.emptyListener = onEmptyListener;
        this.emptyDrawableId=R.drawable.img_no_data;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new PayHistoryHolder(context, parent, emptyListener);
    }

    // Marks whether the item starts or ends a group of entries sharing the same time
    private void updateSection(BaseLayoutViewHolder holder, int position) {
        SectionBean sectionBean;
        // The SectionBean is kept on the view under the tv_order_id key, so a reused row updates
        // its existing bean.
        if (holder.itemView.getTag(R.id.tv_order_id)==null) {
            sectionBean=new SectionBean();
        }else {
            sectionBean = (SectionBean) holder.itemView.getTag(R.id.tv_order_id);
        }
        // For a list of one, isGroupStart and isGroupEnd are both true.
        if (position==0) {
            sectionBean.isGroupStart=true;
            sectionBean.isGroupEnd=(position+1)==items.size() || !items.get(position).time.equals(items.get(position+1).time);
        }else if(position==items.size()-1){
            sectionBean.isGroupStart = !items.get(position).time.equals(items.get(position - 1).time);
            sectionBean.isGroupEnd = true;
        } else {
            // For times A, A, B at position 1: the entry equals the one before, so it is not a
            // start. It differs from the one after, so it is an end.
            sectionBean.isGroupStart = !items.get(position).time.equals(items.get(position - 1).time);
            sectionBean.isGroupEnd = !items.get(position).time.equals(items.get(position + 1).time);
        }
        holder.itemView.setTag(R.id.tv_order_id, sectionBean);
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, UserOrderHistoryBean item, int position) {
        // The tag is updated after the base bind has run.
        super.bindData(holder,item,position);
        updateSection(holder, position);
    }
}
