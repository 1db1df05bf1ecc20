/*
 * Finds SearchTopGuidePop's two step frames and two tap views in the source view and stores them
 * in its fields. unbind sets them back to null and throws if it runs a second time.
 */
package com.ixratia.investment.module.main.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchTopGuidePop_ViewBinding implements Unbinder {
  private SearchTopGuidePop target;

  @UiThread
  public SearchTopGuidePop_ViewBinding(SearchTopGuidePop target, View source) {
    this.target = target;

    target.flStep1 = Utils.findRequiredViewAsType(source, R.id.fl_step1, "field 'flStep1'", FrameLayout.class);
    target.flStep2 = Utils.findRequiredViewAsType(source, R.id.fl_step2, "field 'flStep2'", FrameLayout.class);
    // These two are bound as plain View, so a lookup fails only when the id is missing, never
    // because of the view's type.
    target.v_tab_me = Utils.findRequiredView(source, R.id.v_tab_me, "field 'v_tab_me'");
    target.v_search_top = Utils.findRequiredView(source, R.id.v_search_top, "field 'v_search_top'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopGuidePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flStep1 = null;
    target.flStep2 = null;
    target.v_tab_me = null;
    target.v_search_top = null;
  }
}
