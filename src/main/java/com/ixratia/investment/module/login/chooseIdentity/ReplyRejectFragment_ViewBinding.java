/*
 * Finds the rejection page's container and refusal text, and wires the reapply, switch-identity
 * and switch-account views to ReplyRejectFragment.click through debouncing listeners. The three
 * clickable views are held only so unbind can detach their listeners; none is stored in a fragment
 * field. unbind clears the two fragment fields and the listeners, and throws IllegalStateException
 * if run twice.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ReplyRejectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private ReplyRejectFragment target;

  private View view2131690091;

  private View view2131690090;

  private View view2131690088;

  @UiThread
  public ReplyRejectFragment_ViewBinding(final ReplyRejectFragment target, View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    // findRequiredViewAsType finds and casts in one step, so textView2 must be a TextView in the
    // layout.
    target.refuseMsgView = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'refuseMsgView'", TextView.class);
    // The description names only the method because this view has no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_re_reply, "method 'click'");
    view2131690091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch_startup, "method 'click'");
    view2131690090 = view;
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
    ReplyRejectFragment target = this.target;
    // A second unbind throws instead of touching the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.refuseMsgView = null;

    // Detaching listeners stops later taps from calling click on an unbound fragment.
    view2131690091.setOnClickListener(null);
    view2131690091 = null;
    view2131690090.setOnClickListener(null);
    view2131690090 = null;
    view2131690088.setOnClickListener(null);
    view2131690088 = null;
  }
}
