package com.ixratia.investment.base.list;

import com.ixratia.investment.base.mvp.RxPresenter;
import com.ixratia.investment.c.SwipeListListener;

/**
 * @param <C> 数据容器泛型
 */

public abstract class ListBasePresenter<C> extends RxPresenter<LazyListView<C>> implements SwipeListListener {
}
