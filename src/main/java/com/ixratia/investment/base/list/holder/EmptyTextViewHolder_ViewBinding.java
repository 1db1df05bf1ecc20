/*
 * Binds the one text view of EmptyTextViewHolder by id and releases it on unbind.
 */
package com.ixratia.investment.base.list.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EmptyTextViewHolder_ViewBinding implements Unbinder {
  private EmptyTextViewHolder target;

  @UiThread
  public EmptyTextViewHolder_ViewBinding(EmptyTextViewHolder target, View source) {
    this.target = target;

    // Fails immediately when the layout has no tv_empty or it is not a TextView.
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyTextViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of nulling fields twice.
    this.target = null;

    target.tv_empty = null;
  }
}
