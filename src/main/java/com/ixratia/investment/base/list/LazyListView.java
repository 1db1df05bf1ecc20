/*
 * View contract for lazy list fragments: content, empty page, error page and footer callbacks,
 * plus LoadMoreScrollListener's load-more callback.
 */
package com.ixratia.investment.base.list;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface LazyListView<C> extends MvpView, MessageView, LoadingIndicatorView, LoadMoreScrollListener.LoadMoreCallback {

    void showContent(C content, boolean isRefresh);

    void showEmptyPage(String errorMsg);

    void showErrorPage(String errorMsg);

    void showFooter(int footerCode);

}
