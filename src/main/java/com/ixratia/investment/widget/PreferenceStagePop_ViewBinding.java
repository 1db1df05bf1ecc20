package com.ixratia.investment.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

/**
 * Connects PreferenceStagePop to its layout. The constructor looks up the required tv_confirm
 * view, stores it in the target's field and gives it a debouncing click listener that forwards to
 * target.onClick. unbind undoes all of this.
 */
public class PreferenceStagePop_ViewBinding implements Unbinder {
  private PreferenceStagePop target;

  private View viewTvConfirm;

  @UiThread
  public PreferenceStagePop_ViewBinding(final PreferenceStagePop target, View source) {
    this.target = target;

    View view;
    // The lookup is required: if the layout has no tv_confirm, findRequiredView throws instead of
    // returning null.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreferenceStagePop target = this.target;
    // unbind works once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_confirm = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
