/*
 * Looks up an address chip's text view and tag image by id and assigns them to the holder's
 * fields, throwing if either is absent from the layout. unbind nulls both fields and marks the
 * binding cleared, so a second unbind throws IllegalStateException.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AddressItemViewHolder_ViewBinding implements Unbinder {
  private AddressItemViewHolder target;

  @UiThread
  public AddressItemViewHolder_ViewBinding(AddressItemViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tagImg = Utils.findRequiredView(source, R.id.tag_img, "field 'tagImg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tagImg = null;
  }
}
