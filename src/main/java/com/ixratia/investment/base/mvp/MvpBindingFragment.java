/*
 * Binding fragment that builds its presenter in onCreate through providePresenter, attaches itself
 * as the view, then runs initDataWithPresenter. onDestroy detaches the presenter before the
 * superclass teardown runs.
 */
package com.ixratia.investment.base.mvp;

import android.os.Bundle;

import com.ixratia.investment.base.BaseBindingFragment;

/**
 * Fragment的MVP基类，子类必须实现提供presenter的方法
 */
public abstract class MvpBindingFragment<P extends RxPresenter> extends BaseBindingFragment implements MvpView {

    protected P presenter;

    /**
     * Must not return null, because onCreate calls attachView on the result straight away.
     */
    protected abstract P providePresenter();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is created and attached before initDataWithPresenter, so subclasses can use it there.
        presenter = providePresenter();
        presenter.attachView(this);
        initDataWithPresenter(savedInstanceState);
    }

    protected void initDataWithPresenter(Bundle savedInstanceState) {

    }

    @Override public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
