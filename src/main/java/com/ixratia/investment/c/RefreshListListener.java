/*
 * Merges the SmartRefresh pull-to-refresh listener and the load-more list listener into one type.
 */
package com.ixratia.investment.c;

import com.ixratia.investment.base.list.LoadMoreScrollListener;

public interface RefreshListListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener, LoadMoreScrollListener.ListListener {

}
