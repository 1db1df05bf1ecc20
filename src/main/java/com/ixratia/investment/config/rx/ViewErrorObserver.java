/*
 * Reactive Streams subscriber base that turns any stream error into a message on a MessageView,
 * choosing the text by exception type and connectivity. A ToastStringException is checked first
 * and always shows its own message. Otherwise a CustomException shows its message only while
 * online, and every other case shows the generic failure text or the offline text. Every onError
 * path ends with a call to onErrorHandled.
 */
package com.ixratia.investment.config.rx;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.repository.exception.CustomException;
import com.ixratia.investment.repository.exception.ToastStringException;
import com.ixratia.investment.utils.NetworkUtils;

import org.reactivestreams.Subscriber;

/**
 * Shows an error message on the view; onSubscribe keeps the subscription and requests all items,
 * onNext and onComplete do nothing here.
 */
public abstract class ViewErrorObserver<T> implements Subscriber<T> {

    private MessageView view;

    /**
     * Null until onSubscribe runs; kept so subclasses can cancel the stream or use it further.
     */
    protected org.reactivestreams.Subscription subscription;

    public ViewErrorObserver(MessageView view) {
        this.view = view;
    }

    @Override
    public void onSubscribe(org.reactivestreams.Subscription subscription) {
        this.subscription = subscription;
        // Requesting Long.MAX_VALUE turns off backpressure, so upstream may emit as fast as it
        // produces.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(T t) {
        // empty
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.e(throwable.toString());

        // With no view nothing is shown, but the error still reaches onErrorHandled.
        if (view == null) {
            // 没有界面需要刷新
            onErrorHandled(throwable);
            return;
        }
        //是否存在网络请求返回的toast消息，这里优先级最高
        if(throwable instanceof ToastStringException){
            // This message is shown whether or not a network connection is present.
            view.showErrorInfo(throwable.getMessage());
            onErrorHandled(throwable);
            return;
        }

        if (NetworkUtils.hasInternet()) {
            // Connectivity is checked before the exception type, so a CustomException raised while
            // offline shows the offline text instead of its own message.
            if (throwable instanceof CustomException) {
                view.showErrorInfo(throwable.getMessage());
            } else {
                // 有网络只走failure
                view.showErrorInfo("网络请求失败");
            }
        } else {
            view.showErrorInfo("似乎与互联网断开链接");
        }

        onErrorHandled(throwable);
    }

    @Override
    public void onComplete() {
        // empty, sub classes can override
    }

    private void onErrorHandled(Throwable throwable) {
        // empty
    }
}
