package com.jakewharton.rxbinding2.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

/**
 * Emits a k1 for each change of the view's text, taken before the change is applied.
 */
final class l1 extends com.jakewharton.rxbinding2.InitialValueObservable<TextViewBeforeTextChangeEvent> {
  private final TextView a;

  l1(TextView view) {
    this.a = view;
  }

  @Override protected void subscribeListener(Observer<? super TextViewBeforeTextChangeEvent> observer) {
    a_2 listener = new a_2(a, observer);
    // The observer gets its disposable before the listener is registered, so no text event can
    // reach it earlier.
    observer.onSubscribe(listener);
    a.addTextChangedListener(listener);
  }

  @Override protected TextViewBeforeTextChangeEvent getInitialValue() {
    // Initial value: the current text with start, count and after all zero.
    return TextViewBeforeTextChangeEvent.create(a, a.getText(), 0, 0, 0);
  }

  static final class a_2 extends io.reactivex.android.MainThreadDisposable implements TextWatcher {
    private final TextView b;
    private final Observer<? super TextViewBeforeTextChangeEvent> c;

    a_2(TextView view, Observer<? super TextViewBeforeTextChangeEvent> observer) {
      this.b = view;
      this.c = observer;
    }

    @Override protected void onDispose() {
      b.removeTextChangedListener(this);
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback emits, so each value holds the text as it was before the edit. Nothing is
     * sent once disposed.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      if (!isDisposed()) {
        c.onNext(TextViewBeforeTextChangeEvent.create(b, s, start, count, after));
      }
    }

    @Override public void afterTextChanged(Editable editable) {
    }
  }
}
