/*
 * Paged list adapter for CompanyDataData rows that maps negative view types to state rows: -4 is
 * loading, -3 error, -2 empty and -1 footer, and any other type is a content row. Binding is
 * chosen by holder class. The error row gets emptyText and the retry listener, the footer and
 * empty rows bind nothing, and the remaining holders go to onBindViewHolderInner with their
 * position. The constructor's listener is kept in emptyListener and is given to the content, empty
 * and footer holders.
 */
package com.ixratia.investment.module.project.startup.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.ErrorViewHolder;
import com.ixratia.investment.base.list.holder.LoadingViewHolder;
import com.ixratia.investment.bean.CompanyDataData;
import com.ixratia.investment.module.project.startup.holder.ProjectStartUpEmptyViewHolder;
import com.ixratia.investment.module.project.startup.holder.ProjectStartUpFooterViewHolder;
import com.ixratia.investment.module.project.startup.holder.ProjectStartUpViewHolder;

public class ProjectStartUpAdapter extends BaseRefreshLoadMoreAdapter<CompanyDataData> {

    public ProjectStartUpAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.emptyListener = clickListener;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ProjectStartUpViewHolder(context, parent, emptyListener);
    }

    @Override
    public void onBindViewHolder(BaseLayoutViewHolder holder, int position) {
        // The error holder is given the text and the retry listener on every bind, so a recycled
        // error row always shows the current values.
        if (holder instanceof ErrorViewHolder) {
            holder.bind(emptyText);
            ((ErrorViewHolder) holder).setRetryListener(retryListener);
        } else if (holder instanceof ProjectStartUpFooterViewHolder) {
            // footer has nothing to bind
        } else if (holder instanceof ProjectStartUpEmptyViewHolder) {
            // empty view has nothing to bind
        } else {
            onBindViewHolderInner(holder, position);
        }
    }

    @Override
    public BaseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The negative cases must be checked before the default, which treats any other value as
        // an item type.
        switch (viewType) {
            case -4:
                return new LoadingViewHolder(context, parent);
            case -3:
                return new ErrorViewHolder(context, parent);
            case -2:
                return new ProjectStartUpEmptyViewHolder(context, parent, emptyListener);
            case -1:
                return new ProjectStartUpFooterViewHolder(context, parent, emptyListener);
            default:
                return createItemViewHolder(parent, viewType);
        }
    }
}
