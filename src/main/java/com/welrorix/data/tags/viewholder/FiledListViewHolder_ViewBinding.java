/*
 * Attaches FiledListViewHolder's label and grid fields by id lookup in the row's view. unbind
 * nulls both fields, and it may be called only once for each binding.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FiledListViewHolder_ViewBinding implements Unbinder {
  private FiledListViewHolder target;

  @UiThread
  public FiledListViewHolder_ViewBinding(FiledListViewHolder target, View source) {
    this.target = target;

    target.tvFiledLabel = Utils.findRequiredViewAsType(source, R.id.tv_filed_label, "field 'tvFiledLabel'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiledListViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFiledLabel = null;
    target.rvItems = null;
  }
}
