/*
 * Binds PhaseSelectPop's RecyclerView and title TextView from the content view and sends clicks on
 * that root view to its onClick through a debouncing listener. unbind() clears both once.
 */
package com.ixratia.investment.module.profile.investor.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PhaseSelectPop_ViewBinding implements Unbinder {
  private PhaseSelectPop target;

  private View viewSource;

  @UiThread
  public PhaseSelectPop_ViewBinding(final PhaseSelectPop target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewSource = source;
    // With @OnClick given no ids, the listener is attached to the source root view itself.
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
    PhaseSelectPop target = this.target;
    // A second unbind throws, because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tv_title = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
