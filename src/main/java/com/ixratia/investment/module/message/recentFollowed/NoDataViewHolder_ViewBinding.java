/*
 * Connects NoDataViewHolder's two TextView fields to the views with matching IDs inside its item
 * view, and clears them again on unbind.
 */
package com.ixratia.investment.module.message.recentFollowed;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class NoDataViewHolder_ViewBinding implements Unbinder {
  private NoDataViewHolder target;

  @UiThread
  public NoDataViewHolder_ViewBinding(NoDataViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the ID is missing or the view is not
    // a TextView.
    target.tv_recent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'tv_recent'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoDataViewHolder target = this.target;
    // unbind may run only once; target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recent = null;
    target.textView = null;
  }
}
