/*
 * Connects FillinActivity's ButterKnife-annotated fields and its click handler to views in a given
 * root. The one-argument constructor uses the window's decor view as that root. Cancel and confirm
 * clicks both reach target.onClick through debouncing listeners, and unbind undoes the bindings
 * and may run only once.
 */
package com.ixratia.investment.module.common.fillIn;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class FillinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FillinActivity target;

  private View cancelView;

  private View confirmView;

  @UiThread
  public FillinActivity_ViewBinding(FillinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillinActivity_ViewBinding(final FillinActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has the wrong type, naming
    // the field in the message.
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.max_count = Utils.findRequiredViewAsType(source, R.id.max_count, "field 'max_count'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillinActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.input = null;
    target.max_count = null;
    target.titleTv = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
