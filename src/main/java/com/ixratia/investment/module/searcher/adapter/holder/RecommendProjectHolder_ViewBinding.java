/*
 * Binds RecommendProjectHolder's card row and its horizontal scroll view by id, and clears both on
 * unbind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CusHorizontalScrollView;

public class RecommendProjectHolder_ViewBinding implements Unbinder {
  private RecommendProjectHolder target;

  @UiThread
  public RecommendProjectHolder_ViewBinding(RecommendProjectHolder target, View source) {
    this.target = target;

    // Both views are required: a missing id or a wrong view type throws during construction.
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.chcv_content = Utils.findRequiredViewAsType(source, R.id.chcv_content, "field 'chcv_content'", CusHorizontalScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendProjectHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the item views.
    target.ll_content = null;
    target.chcv_content = null;
  }
}
