/*
 * Fills the five view fields of HistoryFragment from an inflated view and later clears them. The
 * constructor looks up each id in source and throws if a required view is missing or has the wrong
 * type. unbind nulls the fields so the fragment keeps no stale views.
 */
package com.ixratia.investment.module.searchTwo.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.container_history = Utils.findRequiredView(source, R.id.container_history, "field 'container_history'");
    target.tags_history = Utils.findRequiredViewAsType(source, R.id.tags_history, "field 'tags_history'", FlowLayout.class);
    target.tags_hot = Utils.findRequiredViewAsType(source, R.id.tags_hot, "field 'tags_hot'", FlowLayout.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_clear = Utils.findRequiredView(source, R.id.tv_clear, "field 'tv_clear'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container_history = null;
    target.tags_history = null;
    target.tags_hot = null;
    target.tv_hot = null;
    target.tv_clear = null;
  }
}
