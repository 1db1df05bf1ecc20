/*
 * Gathers Rx subscriptions in one CompositeSubscription per view lifetime so a single detachView
 * cancels them all.
 */
package com.ixratia.investment.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Minimal presenter: collects Rx subscriptions between attachView() and detachView(); detaching
 * unsubscribes them all.
 */
public class BasePresenter {

    protected CompositeSubscription mCompositeSubscription;

    public void attachView() {
        // A composite once unsubscribed unsubscribes anything later added to it, so it is replaced
        // rather than reused.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
    }

    public void detachView() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
            // Dropped so the next attachView or addSubscription starts a fresh composite.
            mCompositeSubscription = null;
        }
    }

    public void addSubscription(Subscription subscription) {
        if (subscription == null) {
            return;
        }
        // Created lazily here too, so subscriptions added before attachView are still tracked.
        if (mCompositeSubscription == null || mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }
}
