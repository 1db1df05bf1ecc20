/*
 * Adapter for a refreshable, load-more list of collected projects, where each row is a
 * CollectionProjectHolder sharing one click listener and one long-click listener. A search keyword
 * set through setKeyWord is passed to each holder when it is created and pushed again before every
 * bind, so recycled rows pick up a changed keyword.
 */
package com.ixratia.investment.module.me.investor.workbench.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.CollectProjectBean;
import com.ixratia.investment.module.me.investor.workbench.holder.CollectionProjectHolder;

public class CollectProjectAdapter extends BaseRefreshLoadMoreAdapter<CollectProjectBean> {

    private View.OnClickListener    clickListener;
    private View.OnLongClickListener longClickListener;
    /**
     * Null until setKeyWord is called, and passed to holders as is.
     */
    private String keyWord;

    public CollectProjectAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        super(context, true);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // A holder captures the keyword only when it is created; bindData refreshes it later.
        return new CollectionProjectHolder(context, parent, clickListener, longClickListener,keyWord);
    }
    public void setKeyWord(String keyWord){
        this.keyWord = keyWord;
    }

    @Override
    public void bindData(BaseLayoutViewHolder holder, CollectProjectBean item, int position) {
        // Assumes every non-null holder is a CollectionProjectHolder, and sets the keyword before
        // super.bindData so it is in place when the base binds the item.
        if(holder!=null){
            CollectionProjectHolder projectHolder = (CollectionProjectHolder) holder;
            projectHolder.setKeyWord(this.keyWord);
        }
        super.bindData(holder, item, position);

    }

}
