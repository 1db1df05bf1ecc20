/*
 * Presenter base that collects Rx subscriptions in one CompositeSubscription and unsubscribes them
 * all on detachView. It also has a static helper that turns a Throwable into text for display. The
 * container is created lazily by either attachView or addSubscription and is dropped after detach,
 * so the next attach or add starts a fresh one.
 */
package com.ixratia.investment.base.mvp;

import android.text.TextUtils;

import com.ixratia.investment.module.live.exception.ApiException;
import com.ixratia.investment.module.live.exception.NullResponseException;

import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/*
 * Rx基类，用于管理订阅者
 */
public abstract class RxPresenter<T extends MvpView> extends BaseMVPPresenter<T> {

    /**
     * Returns the first usable text in this order: a non-empty appErrorMsg on
     * NullResponseException, a non-empty display message on ApiException, the throwable's own
     * message, and finally the default message. For example, an UnknownHostException with message
     * "x" yields the default.
     */
    public static  String  getErrorMsg(Throwable throwable) {
        String appErrorMsg = "网络请求失败";
        if (throwable == null) {
            return appErrorMsg;
        }
        if (throwable instanceof NullResponseException) {
            NullResponseException exception = (NullResponseException) throwable;
            if (!TextUtils.isEmpty(exception.appErrorMsg)) {
                return exception.appErrorMsg;
            }
        }
        if (throwable instanceof ApiException) {
            ApiException apiException = (ApiException) throwable;
            if (!TextUtils.isEmpty(apiException.getDisplayMessage())) {
                return apiException.getDisplayMessage();
            }
        }
        if (!(throwable instanceof UnknownHostException) && !(throwable instanceof SSLHandshakeException)
                && !TextUtils.isEmpty(throwable.getMessage())) {
            appErrorMsg = throwable.getMessage();
        }
        return appErrorMsg;
    }

    private CompositeSubscription subscriptions;

    public void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        subscriptions.add(subscription);
    }

    @Override public void attachView(T view) {
        super.attachView(view);
        // Reuses an existing container so earlier subscriptions stay tracked; otherwise starts a fresh one.
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
    }

    @Override public void detachView() {
        if (subscriptions != null) {
            subscriptions.unsubscribe();
            // Nulled because a CompositeSubscription that has been unsubscribed also unsubscribes
            // anything added to it later.
            subscriptions = null;
        }
    }
}
