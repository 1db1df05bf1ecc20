/*
 * Shows JTTableData rows through BaseRefreshLoadMoreAdapter with ProjectControlHolder items. The
 * adapter keeps a keyword and gives it to each holder at creation and again before every bind. A
 * keyword changed through setKeyWord reaches existing holders on their next bind.
 */
package com.ixratia.investment.module.project.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.JTTableData;
import com.ixratia.investment.module.project.holder.ProjectControlHolder;

public class ProjectControlAdapter extends BaseRefreshLoadMoreAdapter<JTTableData> {
    public ProjectControlAdapter(Context context, View.OnClickListener onClickListener) {
        super(context, true, onClickListener);
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The keyword may still be null here if setKeyWord has not been called.
        return new ProjectControlHolder(context, parent, emptyListener, keyword);
    }

    @Override
    protected void onBindViewHolderInner(BaseLayoutViewHolder holder, int position) {
        // The current keyword is pushed before the base bind, so a recycled holder never binds
        // with the keyword it was created with.
        if (holder instanceof ProjectControlHolder) {
            ((ProjectControlHolder) holder).setKeywords(keyword);
        }
        super.onBindViewHolderInner(holder, position);
    }

    /**
     * This does not refresh the list; shown rows change only when they are bound again.
     */
    public void setKeyWord(String keyWord) {
        this.keyword = keyWord;
    }

    /**
     * Stays null until setKeyWord is called.
     */
    private String keyword;
}
