/*
 * Binds the two PrivacySecDialogFragment buttons. The constructor finds the exit and agree
 * TextViews in the source view and assigns them to the fragment. unbind nulls both fields and
 * drops the target, so a second unbind throws IllegalStateException.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PrivacySecDialogFragment_ViewBinding implements Unbinder {
  private PrivacySecDialogFragment target;

  @UiThread
  public PrivacySecDialogFragment_ViewBinding(PrivacySecDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // quoted field in its message.
    target.tvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacySecDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExit = null;
    target.tvAgree = null;
  }
}
