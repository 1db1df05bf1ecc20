/*
 * Joins the swipe-refresh callback and LoadMoreCallback into one type, so one object can handle
 * refresh and load-more events.
 */
package com.ixratia.investment.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixratia.investment.base.list.LoadingMoreScrollListener;

public interface IRefreshLoadMore extends SwipeRefreshLayout.OnRefreshListener, LoadingMoreScrollListener.LoadMoreCallback {

}
