package com.ixratia.investment.base.list;

import com.ixratia.investment.base.mvp.MVPPresenter;
import com.ixratia.investment.callback.IRefreshLoadMore;

/**
 * Ties the presenter to a ListContentView whose content is C, and adds refresh and load-more
 * callbacks.
 */
public abstract class IRefreshPresenter<C> extends MVPPresenter<ListContentView<C>> implements IRefreshLoadMore {
}
