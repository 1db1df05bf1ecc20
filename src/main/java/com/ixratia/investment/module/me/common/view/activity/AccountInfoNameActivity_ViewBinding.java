/*
 * Butter Knife binding for the name screen. It looks up the input and counter views on the
 * activity and routes clicks on cancel and confirm to its onClick through debouncing listeners. It
 * keeps the two clicked views so that unbind can detach their listeners, clear the activity's
 * fields and then unbind the base binding.
 */
package com.ixratia.investment.module.me.common.view.activity;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class AccountInfoNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountInfoNameActivity target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public AccountInfoNameActivity_ViewBinding(AccountInfoNameActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoNameActivity_ViewBinding(final AccountInfoNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and the
    // description string names the field in the message.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.max_count = Utils.findRequiredViewAsType(source, R.id.max_count, "field 'max_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's handling
    // has been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountInfoNameActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.max_count = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
