/*
 * Binds the error row's message text and its root RelativeLayout by id into the holder's fields,
 * requiring both to be present with the expected types. unbind clears them and throws on a second
 * call.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FieldErrorViewHolder_ViewBinding implements Unbinder {
  private FieldErrorViewHolder target;

  @UiThread
  public FieldErrorViewHolder_ViewBinding(FieldErrorViewHolder target, View source) {
    this.target = target;

    target.tvErrorMsg = Utils.findRequiredViewAsType(source, R.id.tv_error_msg, "field 'tvErrorMsg'", TextView.class);
    target.rlErrorRootView = Utils.findRequiredViewAsType(source, R.id.rl_error_root_view, "field 'rlErrorRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FieldErrorViewHolder target = this.target;
    // The target is cleared on the first unbind, so calling it again ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvErrorMsg = null;
    target.rlErrorRootView = null;
  }
}
