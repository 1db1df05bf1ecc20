/*
 * Adapts OrgTableBean rows for a refreshable, load-more list, with one OrgHolder per row. bindData
 * passes the search keyword to each holder before the base binding runs. The click callback is
 * kept in emptyListener and given to every holder.
 */
package com.ixratia.investment.module.searcher.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.module.searcher.adapter.holder.OrgHolder;

public class OrgAdapter extends BaseRefreshLoadMoreAdapter<OrgTableBean> {

    public String keyword;

    public OrgAdapter(Context context, View.OnClickListener clickCallback) {
        // The only constructor; it passes false where the other adapters pass showHeader, so org
        // results are built without a header.
        super(context, false);
        this.emptyListener = clickCallback;
    }

    @Override
    protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; each row is an OrgHolder.
        return new OrgHolder(context, parent, emptyListener);
    }

    @Override
    public void bindData(final BaseLayoutViewHolder holder, OrgTableBean data, int position) {
        // Keyword set before delegating so it is present during the base binding.
        if(holder instanceof OrgHolder){
            ((OrgHolder) holder).keyword = keyword;
        }
        super.bindData(holder, data, position);
    }

}
