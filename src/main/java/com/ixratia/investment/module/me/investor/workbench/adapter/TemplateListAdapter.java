/*
 * Refreshable, load-more list of invoice templates, each drawn by a TemplateListHolder that
 * receives the listener passed in. TemplateListFragment supplies itself as that listener. The
 * empty state uses img_no_data.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.TemplateListBean;
import com.ixratia.investment.module.me.investor.workbench.holder.TemplateListHolder;

public class TemplateListAdapter extends BaseRefreshLoadMoreAdapter<TemplateListBean> {

    public TemplateListAdapter(Context context, View.OnClickListener clickListener) {
        super(context, false);
        // The same listener serves as the empty-view listener and as the listener of every row
        // holder built in createItemViewHolder.
        this.emptyListener = clickListener;
        emptyDrawableId = R.drawable.img_no_data;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TemplateListHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(BaseLayoutViewHolder C, TemplateListBean t, int position) {
        super.bindData(C, t, position);
    }
}
