/*
 * Turns a TextView's text changes into an RxJava stream of before-change events, starting with an
 * initial event built from the current text. Each subscription makes a Listener that is both the
 * observer's Disposable and a TextWatcher on the view; disposing it unregisters the watcher.
 */
package com.jakewharton.rxbinding2.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

/**
 * Emits a TextViewBeforeTextChangeEvent for each change of the view's text, taken before the change is applied.
 */
final class l1 extends com.jakewharton.rxbinding2.InitialValueObservable<TextViewBeforeTextChangeEvent> {
  private final TextView view;

  l1(TextView view) {
    this.view = view;
  }

  @Override protected void subscribeListener(Observer<? super TextViewBeforeTextChangeEvent> observer) {
    Listener listener = new Listener(view, observer);
    // The observer receives its Disposable before the watcher is registered, so it can dispose
    // before any text event arrives.
    observer.onSubscribe(listener);
    view.addTextChangedListener(listener);
  }

  @Override protected TextViewBeforeTextChangeEvent getInitialValue() {
    // Zero start, count and after mark the initial value as not a real edit.
    return TextViewBeforeTextChangeEvent.create(view, view.getText(), 0, 0, 0);
  }

  static final class Listener extends io.reactivex.android.MainThreadDisposable implements TextWatcher {
    private final TextView view;
    private final Observer<? super TextViewBeforeTextChangeEvent> observer;

    Listener(TextView view, Observer<? super TextViewBeforeTextChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.removeTextChangedListener(this);
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // Skips events that arrive after disposal but before the watcher is removed.
      if (!isDisposed()) {
        observer.onNext(TextViewBeforeTextChangeEvent.create(view, s, start, count, after));
      }
    }

    @Override public void afterTextChanged(Editable editable) {
    }
  }
}
