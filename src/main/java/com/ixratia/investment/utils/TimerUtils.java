/*
 * Runs one-shot or repeating delays with RxJava and delivers each tick to a TickListener on the
 * Android main thread. Both methods share one static Disposable: subscribing either one first
 * disposes whatever timer or interval was running, so one at a time is active, and cancel() stops
 * it from outside.
 */
package com.ixratia.investment.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class TimerUtils {
    private static Disposable timerDisposable;

    public interface TickListener {
        void doNext(long doNext);
    }

    /**
     * Emits 0 once after delay milliseconds; on completion cancel() disposes the shared handle and
     * clears it.
     */
    public static void timer(long delay, final TickListener listener) {
        Observable.timer(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Stops the previous timer or interval before keeping this subscription as
                        // the one cancel() acts on.
                        cancel();
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        if (listener != null) {
                            listener.doNext(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });

    }

    /**
     * Emits 0, 1, 2 and so on every delay milliseconds, the first after one delay, until cancel()
     * runs or another timer or interval starts; errors are ignored.
     */
    public static void interval(long delay, final TickListener listener) {
        Observable.interval(delay, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        cancel();
                        timerDisposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long value) {
                        if (listener != null) {
                            listener.doNext(value);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void cancel() {
        // A null or already disposed handle is skipped; after disposal the field is nulled so a
        // second call does nothing.
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

}
