/*
 * Binds the five views of ErrorViewHolder by id into its fields and releases them on unbind.
 */
package com.ixratia.investment.base.list.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ErrorViewHolder_ViewBinding implements Unbinder {
  private ErrorViewHolder target;

  @UiThread
  public ErrorViewHolder_ViewBinding(ErrorViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type fails here, at construction, rather than later in
    // bind.
    target.tv_retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tv_retry'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_error_no_net = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tv_error_no_net'", TextView.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.rl_error = Utils.findRequiredViewAsType(source, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, the holder's checked methods such as setViewHeight do nothing, while bind and
    // setRetryListener would throw.
    target.tv_retry = null;
    target.tv_error = null;
    target.tv_error_no_net = null;
    target.ll_error = null;
    target.rl_error = null;
  }
}
