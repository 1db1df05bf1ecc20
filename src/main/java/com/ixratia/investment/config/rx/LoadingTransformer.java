package com.ixratia.investment.config.rx;

import android.app.Activity;

import com.ixratia.investment.base.BaseActivity;

import rx.Observable;

/**
 * Shows the activity's loading dialog while the request runs and closes it when the request
 * ends (success, error or unsubscribe). Activities other than BaseActivity show nothing.
 */
public class LoadingTransformer<T> implements Observable.Transformer<T, T> {

    private final Activity activity;

    public LoadingTransformer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Observable<T> call(Observable<T> observable) {
        if (!(activity instanceof BaseActivity)) {
            return observable;
        }
        final BaseActivity base = (BaseActivity) activity;
        return observable
                .doOnSubscribe(base::showLoadDialog)
                .doOnTerminate(base::dismissLoadDialog)
                .doOnUnsubscribe(base::dismissLoadDialog);
    }
}
