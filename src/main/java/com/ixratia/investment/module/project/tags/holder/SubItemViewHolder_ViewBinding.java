/*
 * Wires SubItemViewHolder's text view and marker view to their layout ids and releases them on
 * unbind.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SubItemViewHolder_ViewBinding implements Unbinder {
  private SubItemViewHolder target;

  @UiThread
  public SubItemViewHolder_ViewBinding(SubItemViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // tag_img is fetched as a plain View with no cast, so any widget at that id is accepted.
    target.tag_img = Utils.findRequiredView(source, R.id.tag_img, "field 'tag_img'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubItemViewHolder target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tag_img = null;
  }
}
