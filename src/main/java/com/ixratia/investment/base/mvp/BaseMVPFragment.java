package com.ixratia.investment.base.mvp;

import android.os.Bundle;

import com.ixratia.investment.base.BaseFragment;

public  abstract class BaseMVPFragment<P extends MVPPresenter> extends BaseFragment implements MvpView {
    protected P presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetFlags must return a non-null presenter. It is attached before initDataWithPresenter so
        // subclasses can use it there.
        presenter = resetFlags();
        presenter.attachView(this);
        initDataWithPresenter(savedInstanceState);
    }

    protected void initDataWithPresenter(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's subscriptions. mvpView stays set until clear() is called.
        presenter.detachView();
    }

    protected abstract P resetFlags();
}
