package com.ixratia.investment.config.rx;

import com.ixratia.investment.base.ApiResponse;
import com.ixratia.investment.base.BaseListResponse;
import com.ixratia.investment.base.mvp.LoadingDialogView;
import com.ixratia.investment.base.mvp.LoadingIndicatorView;
import com.ixratia.investment.utils.ViewUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * RxJava 1 transformers for the Retrofit observables: thread switching, loading indicator or
 * dialog around a request, errors turned into a null item, and the response checks of
 * ResponseHandler.
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    /** Subscribes on the io scheduler and delivers on the main thread. */
    public static <T> Observable.Transformer<T, T> switchSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Shows the view's loading indicator on subscribe and hides it when the request ends or is dropped. */
    public static <T> Observable.Transformer<T, T> showAndDismissLoadingIndicator(final LoadingIndicatorView view) {
        return observable -> observable
                .doOnSubscribe(() -> showIndicator(view, true))
                .doAfterTerminate(() -> showIndicator(view, false))
                .doOnUnsubscribe(() -> showIndicator(view, false));
    }

    /** Only hides the indicator (the caller shows it). */
    public static <T> Observable.Transformer<T, T> dismissLoadingIndicator(final LoadingIndicatorView view) {
        return observable -> observable
                .doAfterTerminate(() -> showIndicator(view, false))
                .doOnUnsubscribe(() -> showIndicator(view, false));
    }

    public static <T> Observable.Transformer<T, T> showAndDismissLoadingDialog(final LoadingDialogView view) {
        return observable -> observable
                .doOnSubscribe(() -> showDialog(view, true))
                .doAfterTerminate(() -> showDialog(view, false))
                .doOnUnsubscribe(() -> showDialog(view, false));
    }

    /** An error becomes a single null item, so the subscriber's onNext sees null. */
    public static <T> Observable.Transformer<T, T> catchExceptionToNull() {
        return observable -> observable.onErrorReturn(throwable -> null);
    }

    static Observable<ApiResponse> applyLoginCheck(Observable<ApiResponse> observable) {
        return observable.map(ResponseHandler.<ApiResponse>filterCode());
    }

    static Observable<ApiResponse> applyResponseCodeCheck(Observable<ApiResponse> observable) {
        return observable.map(ResponseHandler.<ApiResponse>throughResponse());
    }

    static Observable<BaseListResponse> applyListResponseCheck(Observable<BaseListResponse> observable) {
        return observable.map(ResponseHandler.<BaseListResponse>filterListResponse());
    }

    private static void showIndicator(LoadingIndicatorView view, boolean show) {
        if (view != null) {
            ViewUtils.runInMainThread(() -> view.showLoadingIndicator(show));
        }
    }

    private static void showDialog(LoadingDialogView view, boolean show) {
        if (view != null) {
            ViewUtils.runInMainThread(() -> view.showLoadingDialog(show));
        }
    }
}
