/*
 * View contract like LazyListView but without the load-more scroll callback; BaseListPresenter is
 * typed to it.
 */
package com.ixratia.investment.base.list;

import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.base.mvp.MvpView;

public interface ListContentView<C> extends MvpView, MessageView, LoadingIndicatorView {

    void showContent(C content, boolean isRefresh);

    void showEmptyPage(String errorMsg);

    void showErrorPage(String errorMsg);

    void showFooter(int footerType);

}
