/*
 * Connects IAccountInfoEmailActivity to its layout. It looks up the input field and the cancel and
 * confirm buttons inside a root view, then sends both buttons' clicks to the activity's onClick
 * through debouncing listeners, which drop rapid repeat clicks. unbind reverses this and may be
 * called only once.
 */
package com.ixratia.investment.module.me.investor.accountInfo.emailBP;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class IAccountInfoEmailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IAccountInfoEmailActivity target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public IAccountInfoEmailActivity_ViewBinding(IAccountInfoEmailActivity target) {
    // When no root is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IAccountInfoEmailActivity_ViewBinding(final IAccountInfoEmailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws, naming the field or method, if the id is absent from the
    // layout. A missing view therefore fails at bind time rather than later.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IAccountInfoEmailActivity target = this.target;
    // Setting target to null first makes a second unbind throw. The field and listener references
    // are then cleared so the bound views stop referencing the activity, and the base binding is
    // released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
