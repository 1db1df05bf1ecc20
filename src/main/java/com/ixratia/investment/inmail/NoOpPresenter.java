/*
 * Presenter whose start hook does nothing, leaving RxPresenter's inherited behavior.
 */
package com.ixratia.investment.inmail;

import com.ixratia.investment.base.mvp.RxPresenter;

public class NoOpPresenter extends RxPresenter {

    @Override
    public void start() {

    }
}
