/*
 * Looks up the search_key RecyclerView and the tv_search view in the fragment's inflated layout
 * and assigns them to its fields. ButterKnife's required lookups throw if an id is missing. Unbind
 * nulls both fields and the fragment reference, and a second unbind throws.
 */
package com.ixratia.investment.module.search.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchHistoryFragment_ViewBinding implements Unbinder {
  private SearchHistoryFragment target;

  @UiThread
  public SearchHistoryFragment_ViewBinding(SearchHistoryFragment target, View source) {
    this.target = target;

    target.search_key = Utils.findRequiredViewAsType(source, R.id.search_key, "field 'search_key'", RecyclerView.class);
    target.tv_search = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_key = null;
    target.tv_search = null;
  }
}
