/*
 * Error callback that logs the throwable and shows a message on a MessageView. A
 * NotResponseException shows its own message; any other error shows a failure or offline text,
 * chosen by connectivity. Subclasses add handling by overriding onError.
 */
package com.ixratia.investment.config.rx;

import com.orhanobut.logger.Logger;

import com.ixratia.investment.base.mvp.MessageView;
import com.ixratia.investment.repository.exception.NotResponseException;
import com.ixratia.investment.utils.NetworkUtils;

import rx.functions.Action1;

public abstract class ViewErrorAction implements Action1<Throwable> {

    private MessageView view;

    public ViewErrorAction(MessageView view) {
        this.view = view;
    }

    @Override
    public void call(Throwable throwable) {
        Logger.e(throwable.toString());
        // With no view the method returns before onError is called, so subclass handling is
        // skipped as well.
        if (view == null) {
            //view不存在，没有界面需要刷新
            return;
        }
        // Exceptions thrown while showing the message are swallowed, so onError still runs for
        // non-NotResponseException errors.
        try {
            // This branch returns early, so onError is not called for a NotResponseException.
            if (throwable instanceof NotResponseException) {
                view.showErrorInfo(throwable.getMessage());
                return;
            } else {
                if (NetworkUtils.hasInternet()) {
                    // 有网络只走failure
                    view.showErrorInfo("网络请求失败");
                } else {
                    view.showErrorInfo("似乎与互联网断开链接");
                }
            }
        } catch (Exception e) {
            // ignore
        }
        onError(throwable);
    }

    public void onError(Throwable throwable) {
        // empty, sub classes can override
    }
}
