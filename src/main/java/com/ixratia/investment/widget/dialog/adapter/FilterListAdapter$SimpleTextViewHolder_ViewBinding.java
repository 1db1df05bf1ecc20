/*
 * Links a SimpleTextViewHolder's radio-button field to the view with id rb_filter_item inside the
 * given source view, and clears that field again on unbind.
 */
package com.ixratia.investment.widget.dialog.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FilterListAdapter$SimpleTextViewHolder_ViewBinding implements Unbinder {
  private FilterListAdapter.SimpleTextViewHolder target;

  @UiThread
  public FilterListAdapter$SimpleTextViewHolder_ViewBinding(
      FilterListAdapter.SimpleTextViewHolder target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RadioButton.
    target.rbFilterItem = Utils.findRequiredViewAsType(source, R.id.rb_filter_item, "field 'rbFilterItem'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterListAdapter.SimpleTextViewHolder target = this.target;
    // Unbind may run only once, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbFilterItem = null;
  }
}
