/*
 * Finds the start TextView by id under the source view for LiveNullHolder, and sets that field
 * back to null when unbind is called.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LiveNullHolder_ViewBinding implements Unbinder {

  private LiveNullHolder target;


  @UiThread
  public LiveNullHolder_ViewBinding(LiveNullHolder target, View source) {
    this.target = target;
    // Throws if tv_item_live_null_start is missing from the source view or is not a TextView.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_item_live_null_start, "field 'tvStart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNullHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
  }
}
