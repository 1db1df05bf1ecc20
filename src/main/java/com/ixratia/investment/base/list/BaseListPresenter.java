/*
 * Abstract presenter base with no members of its own, typed to a ListContentView and declaring
 * RefreshListListener; subclasses supply all behavior.
 */
package com.ixratia.investment.base.list;

import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.c.RefreshListListener;

public abstract class BaseListPresenter<C> extends RxPresenter<ListContentView<C>> implements
        RefreshListListener {

}
