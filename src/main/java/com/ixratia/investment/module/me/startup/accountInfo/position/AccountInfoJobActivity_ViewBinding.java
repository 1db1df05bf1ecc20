/*
 * Connects AccountInfoJobActivity to its layout. The constructor looks up input and max_count by
 * id and routes clicks on the cancel and confirm views to onClick, and unbind undoes this. Lookups
 * use Butter Knife's required-view helpers, which throw when an id is missing from the layout.
 */
package com.ixratia.investment.module.me.startup.accountInfo.position;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class AccountInfoJobActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AccountInfoJobActivity target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public AccountInfoJobActivity_ViewBinding(AccountInfoJobActivity target) {
    // With no root given, the window's decor view is the search root, so ids are found anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountInfoJobActivity_ViewBinding(final AccountInfoJobActivity target, View source) {
    super(target, source);

    this.target = target;

    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.max_count = Utils.findRequiredViewAsType(source, R.id.max_count, "field 'max_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap runs onClick once.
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
    AccountInfoJobActivity target = this.target;
    // A second unbind fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.max_count = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
