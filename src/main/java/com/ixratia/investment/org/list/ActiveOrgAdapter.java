/*
 * Supplies rows for a refreshable, paged list of organizations, creating an ActiveOrgHolder for
 * every view type and handing it emptyListener.
 */
package com.ixratia.investment.org.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.BaseRefreshLoadMoreAdapter;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.OrgTableBean;
import com.ixratia.investment.module.org.adapter.holder.ActiveOrgHolder;

public class ActiveOrgAdapter extends BaseRefreshLoadMoreAdapter<OrgTableBean> {

  public ActiveOrgAdapter(Context context,
      View.OnClickListener listener){
    super(context);
    // Only this constructor assigns emptyListener directly; the other hands its listener to the
    // superclass constructor.
    this.emptyListener = listener;
  }

  public ActiveOrgAdapter(Context context,
      View.OnClickListener listener, boolean hasFooter){
    super(context, hasFooter, listener);
  }

  @Override
  protected BaseLayoutViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new ActiveOrgHolder(context, parent, emptyListener);
  }
}
