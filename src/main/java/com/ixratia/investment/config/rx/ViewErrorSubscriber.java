/*
 * RxJava 1 Subscriber base that shows stream errors on a MessageView. A ToastStringException shows
 * its message first; otherwise online errors show a CustomException's message or the generic
 * failure text, and offline errors show the disconnected text. onCompleted does nothing, and
 * onNext is left to subclasses.
 */
package com.ixratia.investment.config.rx;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.repository.exception.CustomException;
import com.ixratia.investment.repository.exception.ToastStringException;
import com.ixratia.investment.utils.NetworkUtils;

import rx.Subscriber;

public abstract class ViewErrorSubscriber<T> extends Subscriber<T> {

    private MessageView view;

    public ViewErrorSubscriber(MessageView view) {
        this.view = view;
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.e(throwable.toString());
        // Without a view nothing is shown, but the error is still passed to onErrorHandled.
        if (view == null) {
            // 没有界面需要刷新
            onErrorHandled(throwable);
            return;
        }
        if(throwable instanceof ToastStringException){
            view.showErrorInfo(throwable.getMessage());
            //优先级最高，上面已经提示了内容
            onErrorHandled(throwable);
            return;
        }
        // The connection is checked before the exception type, so a CustomException raised while
        // offline shows the offline text rather than its own message.
        if (NetworkUtils.hasInternet()) {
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
    public void onCompleted() {
        // empty, sub classes can override
    }

    /**
     * Called at the end of every onError path, including when no view is set, so an override runs
     * once for each error, after any message is shown.
     */
    protected void onErrorHandled(Throwable throwable) {
        // empty, sub classes can override
    }
}
