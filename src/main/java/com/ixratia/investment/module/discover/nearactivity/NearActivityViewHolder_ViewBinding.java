/*
 * Wires NearActivityViewHolder's five view fields. The constructor takes the holder and its root
 * view, looks each id up in that view and casts it to the field's type, and unbind clears the
 * fields again. unbind may run only once.
 */
package com.ixratia.investment.module.discover.nearactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class NearActivityViewHolder_ViewBinding implements Unbinder {
  private NearActivityViewHolder target;

  @UiThread
  public NearActivityViewHolder_ViewBinding(NearActivityViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks the id or holds a view of another type fails
    // here with an exception naming the field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearActivityViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so the holder is no longer referenced
    // from here.
    this.target = null;

    target.imageView = null;
    target.title = null;
    target.tv_tag = null;
    target.tv_address = null;
    target.tv_date = null;
  }
}
