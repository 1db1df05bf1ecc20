/*
 * Binds the list and loading views of the related-project fragment to its fields, failing if
 * either id is missing from the layout, and nulls them in unbind; there are no click bindings
 * here.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LiveRelatedProjectFragment_ViewBinding implements Unbinder {
  private LiveRelatedProjectFragment target;

  @UiThread
  public LiveRelatedProjectFragment_ViewBinding(LiveRelatedProjectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'loadingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRelatedProjectFragment target = this.target;
    // A second unbind throws instead of passing silently, so a double release shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.loadingLayout = null;
  }
}
