/*
 * Null-tolerant helpers for a CompositeSubscription: adding ignores a null container or a null
 * subscription, and unsubscribing acts only on a container that holds subscriptions.
 */
package com.ixratia.investment.config.rx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SubscriptionUtils {

    public static void addSubscription(CompositeSubscription mCompositeSubscription, Subscription subscription) {
        if (mCompositeSubscription != null && subscription != null) {
            mCompositeSubscription.add(subscription);
        }
    }

    public static void unSubscribe(CompositeSubscription mCompositeSubscription) {
        // An empty container stays subscribed, so later adds still take effect. Once a container
        // is unsubscribed, RxJava unsubscribes any subscription added to it afterwards.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }


}
