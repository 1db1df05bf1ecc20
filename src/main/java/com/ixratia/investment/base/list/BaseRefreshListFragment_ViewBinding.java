/*
 * Looks up the smart refresh layout and the recycler view by id in the given root view and assigns
 * them to the fragment's fields. It fails at once if either view is missing or has another type.
 * unbind sets both fields to null and drops the fragment reference so the views can be released.
 */
package com.ixratia.investment.base.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseRefreshListFragment_ViewBinding implements Unbinder {
  private BaseRefreshListFragment target;

  @UiThread
  public BaseRefreshListFragment_ViewBinding(BaseRefreshListFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseRefreshListFragment target = this.target;
    // A second unbind call throws, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
