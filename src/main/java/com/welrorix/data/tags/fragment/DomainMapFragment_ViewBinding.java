/*
 * Puts the view with id rv_map into DomainMapFragment.rvMap once the layout has been inflated, and
 * sets it back to null on unbind. A second unbind throws IllegalStateException, because target has
 * already been cleared.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class DomainMapFragment_ViewBinding implements Unbinder {
  private DomainMapFragment target;

  @UiThread
  public DomainMapFragment_ViewBinding(DomainMapFragment target, View source) {
    this.target = target;

    target.rvMap = Utils.findRequiredViewAsType(source, R.id.rv_map, "field 'rvMap'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomainMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds its RecyclerView.
    target.rvMap = null;
  }
}
