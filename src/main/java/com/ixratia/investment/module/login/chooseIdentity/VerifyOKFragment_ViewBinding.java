/*
 * Finds the approved page's container and wires tv_next and tv_switch_account to
 * VerifyOKFragment.click through debouncing listeners, keeping each clickable view so unbind can
 * detach it. unbind clears the container field and both listeners; it may run only once and throws
 * IllegalStateException on a second call.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VerifyOKFragment_ViewBinding implements Unbinder {
  private VerifyOKFragment target;

  private View view2131689557;

  private View view2131690088;

  @UiThread
  public VerifyOKFragment_ViewBinding(final VerifyOKFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks a container view, since this field is required.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'click'");
    view2131689557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_account, "method 'click'");
    view2131690088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyOKFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;

    // Listeners are detached before the references are dropped, so taps after unbind no longer
    // reach the fragment.
    view2131689557.setOnClickListener(null);
    view2131689557 = null;
    view2131690088.setOnClickListener(null);
    view2131690088 = null;
  }
}
