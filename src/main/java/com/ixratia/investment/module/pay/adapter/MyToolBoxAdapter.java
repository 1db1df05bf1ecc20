/*
 * Shows the user's toolbox services through the refresh/load-more base adapter. It takes over
 * holder creation and binding for the negative view types: -1 footer, -4 loading, -3 error and -2
 * empty. Every other type becomes a MyToolBoxServiceHolder. The active flag and the viewType field
 * are read only when holders are created. Both setters must therefore run before the list creates
 * its holders, or the holders keep the old values.
 */
package com.ixratia.investment.module.pay.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.ErrorViewHolder;
import com.ixratia.investment.base.list.holder.FooterViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.bean.MyToolBoxBean;
import com.ixratia.investment.module.pay.holder.MyToolBoxServiceHolder;
import com.ixratia.investment.module.pay.holder.MyToolboxServiceEmptyViewHolder;

public class MyToolBoxAdapter extends BaseRefreshLoadMoreAdapter<MyToolBoxBean> {
    /**
     * Passed to the empty-state holder when it is created; it is not stored anywhere else.
     */
    private boolean active;

    /**
     * This field is separate from the viewType parameter of createItemViewHolder. Each service
     * holder receives this field.
     */
    private int viewType;

    public MyToolBoxAdapter(Context context, boolean hasFoot, View.OnClickListener onEmptyListener) {
        super(context, hasFoot,onEmptyListener);
        this.emptyListener = onEmptyListener;
        setFooterViewColor(R.color.transparent);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new MyToolBoxServiceHolder(context, parent, emptyListener,this.viewType);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setType(int type){
        this.viewType=type;
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // Only error holders are bound: they get the empty text and the retry listener. Footer and
        // empty holders get no binding.
        if (holder instanceof ErrorViewHolder) {
            holder.bind(emptyText);
            ((ErrorViewHolder) holder).setRetryListener(retryListener);
        } else if (holder instanceof FooterViewHolder) {

        } else if (holder instanceof MyToolboxServiceEmptyViewHolder) {

        } else {
            onBindViewHolderInner(holder, position);
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Negative types are the special rows. Any other value goes to createItemViewHolder.
        switch (viewType) {
            case -1:
                return getFooterHolder();
            case -4:
                return new LoadingViewHolder(context, parent);
            case -3:
                return new ErrorViewHolder(context, parent);
            case -2:
                return new MyToolboxServiceEmptyViewHolder(context, parent,active);
        }

        return createItemViewHolder(parent, viewType);
    }
}
