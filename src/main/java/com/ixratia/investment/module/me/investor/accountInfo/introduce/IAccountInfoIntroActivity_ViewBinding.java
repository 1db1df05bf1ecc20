/*
 * Connects IAccountInfoIntroActivity to its layout. It looks up the input and the max_count label
 * plus the cancel and confirm buttons, then forwards both buttons' clicks to the activity's
 * onClick through debouncing listeners, which drop rapid repeat clicks. unbind clears everything
 * and throws if it is called twice.
 */
package com.ixratia.investment.module.me.investor.accountInfo.introduce;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class IAccountInfoIntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IAccountInfoIntroActivity target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public IAccountInfoIntroActivity_ViewBinding(IAccountInfoIntroActivity target) {
    // When no root is given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IAccountInfoIntroActivity_ViewBinding(final IAccountInfoIntroActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // Each required lookup throws, naming the field, if the id is absent. A layout without
    // max_count therefore fails at bind time instead of at the first text change.
    target.max_count = Utils.findRequiredViewAsType(source, R.id.max_count, "field 'max_count'", TextView.class);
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
    IAccountInfoIntroActivity target = this.target;
    // Setting target to null first makes a second unbind throw. Both fields and both listeners are
    // then cleared so the views stop referencing the activity, and the base binding is released
    // last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.max_count = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
