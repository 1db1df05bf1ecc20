/*
 * Wires PhaseItemViewHolder's text view and marker view to their ids in the inflated layout and
 * releases them on unbind.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PhaseItemViewHolder_ViewBinding implements Unbinder {
  private PhaseItemViewHolder target;

  @UiThread
  public PhaseItemViewHolder_ViewBinding(PhaseItemViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // tag_img is fetched as a plain View, so no cast is applied and any widget at that id is
    // accepted.
    target.tag_img = Utils.findRequiredView(source, R.id.tag_img, "field 'tag_img'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseItemViewHolder target = this.target;
    // Once target has been cleared, a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.tag_img = null;
  }
}
