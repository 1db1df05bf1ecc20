package com.ixratia.investment.c;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixratia.investment.base.list.LoadMoreScrollListener;

/**
 * 列表界面相关接口 整合
 */

public interface SwipeListListener extends SwipeRefreshLayout.OnRefreshListener, LoadMoreScrollListener.ListListener {

}
