/*
 * Provides one shared bus: post feeds a serialized subject, and each tObservable call turns that
 * subject into a buffered Flowable filtered by type. Disposables are grouped per key in a map that
 * is guarded by the instance lock.
 */
package com.ixratia.investment.utils.result;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * In-process event bus on RxJava 2: post(event) reaches every tObservable(type) stream of a
 * matching type. Subscriptions can be kept under a key and disposed together with unSubscribe.
 */
public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serializing lets post run from several threads at once; a PublishSubject delivers only
     * events posted after a subscriber joins.
     */
    private final Subject<Object> subject = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> Flowable<T> tObservable(Class<T> type) {
        // BUFFER holds events for slow subscribers without limit; ofType also passes subclasses,
        // so an Integer event reaches a Number stream.
        return subject.toFlowable(BackpressureStrategy.BUFFER).ofType(type);
    }

    public synchronized void addSubscription(Object key, Disposable disposable) {
        CompositeDisposable composite = subscriptions.get(key);
        if (composite == null) {
            composite = new CompositeDisposable();
            subscriptions.put(key, composite);
        }
        composite.add(disposable);
    }

    public synchronized void unSubscribe(Object key) {
        // Removing before disposing means a later addSubscription with the same key starts a fresh
        // composite; an unknown key does nothing.
        CompositeDisposable composite = subscriptions.remove(key);
        if (composite != null) {
            composite.dispose();
        }
    }
}
