/*
 * Connects SearchHistoryViewHolder's text field to the view with id textview inside the row, and
 * clears that field again on unbind.
 */
package com.ixratia.investment.module.search.view.adapter.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryViewHolder target;

  @UiThread
  public SearchHistoryViewHolder_ViewBinding(SearchHistoryViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no view with this id or it is not a TextView, naming the field in the
    // message.
    target.textview = Utils.findRequiredViewAsType(source, R.id.textview, "field 'textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textview = null;
  }
}
