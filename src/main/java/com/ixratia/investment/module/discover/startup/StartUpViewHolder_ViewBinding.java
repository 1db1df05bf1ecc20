/*
 * Connects StartUpViewHolder's three view fields to the views with matching ids under a given root
 * view, and clears them again on unbind.
 */
package com.ixratia.investment.module.discover.startup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class StartUpViewHolder_ViewBinding implements Unbinder {
  private StartUpViewHolder target;

  @UiThread
  public StartUpViewHolder_ViewBinding(StartUpViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given type, and
    // the quoted field name is used in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartUpViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.time = null;
  }
}
