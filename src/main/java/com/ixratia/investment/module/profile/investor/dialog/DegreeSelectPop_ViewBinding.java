/*
 * Binds DegreeSelectPop's RecyclerView and routes clicks on the whole content view to its onClick.
 * unbind() clears both once.
 */
package com.ixratia.investment.module.profile.investor.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class DegreeSelectPop_ViewBinding implements Unbinder {
  private DegreeSelectPop target;

  private View viewSource;

  @UiThread
  public DegreeSelectPop_ViewBinding(final DegreeSelectPop target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    viewSource = source;
    // With @OnClick given no ids, the listener goes on the root view passed in as source, not on a
    // child view.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DegreeSelectPop target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
