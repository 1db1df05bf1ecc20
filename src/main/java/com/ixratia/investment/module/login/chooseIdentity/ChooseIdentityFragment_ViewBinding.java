/*
 * Finds the fragment's container, the two role buttons, the exit text and the back image in the
 * inflated view, and routes clicks on the last four to ChooseIdentityFragment.onClick through
 * debouncing listeners. Each clickable view is kept in a field so unbind can remove its listener.
 * unbind nulls the fragment's view fields and the listeners, and may run only once; a second call
 * throws IllegalStateException.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChooseIdentityFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ChooseIdentityFragment target;

  private View view2131690066;

  private View view2131690065;

  private View view2131690064;

  private View view2131689476;

  @UiThread
  public ChooseIdentityFragment_ViewBinding(final ChooseIdentityFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the inflated layout, so the layout must contain
    // every id bound here.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.tv_to_investor, "field 'tv_to_investor' and method 'onClick'");
    // castView checks that the found view really is a TextView before it is assigned to the field.
    target.tv_to_investor = Utils.castView(view, R.id.tv_to_investor, "field 'tv_to_investor'", TextView.class);
    view2131690066 = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so a double tap does
    // not start two role requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_startup, "field 'tv_to_startup' and method 'onClick'");
    target.tv_to_startup = Utils.castView(view, R.id.tv_to_startup, "field 'tv_to_startup'", TextView.class);
    view2131690065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_exit, "field 'toolbar_exit' and method 'onClick'");
    target.toolbar_exit = Utils.castView(view, R.id.toolbar_exit, "field 'toolbar_exit'", TextView.class);
    view2131690064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131689476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseIdentityFragment target = this.target;
    // Guards against clearing twice, which would otherwise fail on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.tv_to_investor = null;
    target.tv_to_startup = null;
    target.toolbar_exit = null;
    target.back = null;

    // Detaching listeners keeps later taps from reaching a fragment whose view fields are now
    // null.
    view2131690066.setOnClickListener(null);
    view2131690066 = null;
    view2131690065.setOnClickListener(null);
    view2131690065 = null;
    view2131690064.setOnClickListener(null);
    view2131690064 = null;
    view2131689476.setOnClickListener(null);
    view2131689476 = null;
  }
}
