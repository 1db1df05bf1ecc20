/*
 * ButterKnife-style binding for MainEntrepreneurDisposeView: the constructor looks up the root
 * container and the "more" text view in the source view and writes them into the target's fields,
 * and unbind clears them. Lookups are required, so a missing id or a wrong view type fails at bind
 * time.
 */
package com.ixratia.investment.module.chance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MainEntrepreneurDisposeView_ViewBinding implements Unbinder {
  private MainEntrepreneurDisposeView target;

  @UiThread
  public MainEntrepreneurDisposeView_ViewBinding(MainEntrepreneurDisposeView target) {
    // The view binds against itself as the source tree.
    this(target, target);
  }

  @UiThread
  public MainEntrepreneurDisposeView_ViewBinding(MainEntrepreneurDisposeView target, View source) {
    this.target = target;

    target.ll_dispose_root = Utils.findRequiredViewAsType(source, R.id.ll_dispose_root, "field 'll_dispose_root'", LinearLayout.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainEntrepreneurDisposeView target = this.target;
    // A second unbind throws, because the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the target no longer holds its child views.
    target.ll_dispose_root = null;
    target.tv_more = null;
  }
}
