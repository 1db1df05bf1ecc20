/*
 * Binds SimilarProjectsFragment's recycler view by id when constructed and clears it on unbind. A
 * layout without recyclerView_claim makes construction throw, and unbinding twice throws
 * IllegalStateException.
 */
package com.ixratia.investment.module.project.startup.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SimilarProjectsFragment_ViewBinding implements Unbinder {
  private SimilarProjectsFragment target;

  @UiThread
  public SimilarProjectsFragment_ViewBinding(SimilarProjectsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_claim, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimilarProjectsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
