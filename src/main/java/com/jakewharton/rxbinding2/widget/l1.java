package com.jakewharton.rxbinding2.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

/**
 * Emits a k1 for each change of the view's text, taken before the change is applied.
 */
final class l1 extends a.e.a.a_2<k1> {
  private final TextView a;

  l1(TextView view) {
    this.a = view;
  }

  @Override protected void a(Observer<? super k1> observer) {
    a_2 listener = new a_2(a, observer);
    // The observer gets its disposable before the listener is registered, so no text event can
    // reach it earlier.
    observer.onSubscribe(listener);
    a.addTextChangedListener(listener);
  }

  @Override protected k1 a() {
    // Initial value: the current text with start, count and after all zero.
    return k1.create(a, a.getText(), 0, 0, 0);
  }

  static final class a_2 extends io.reactivex.q0.a_2 implements TextWatcher {
    private final TextView b;
    private final Observer<? super k1> c;

    a_2(TextView view, Observer<? super k1> observer) {
      this.b = view;
      this.c = observer;
    }

    @Override protected void a() {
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
        c.onNext(k1.create(b, s, start, count, after));
      }
    }

    @Override public void afterTextChanged(Editable editable) {
    }
  }
}
