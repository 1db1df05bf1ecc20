/*
 * Binds SearchAllCompanyHolder's count title, row container and open-all link by id, and clears
 * them on unbind.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchAllCompanyHolder_ViewBinding implements Unbinder {
  private SearchAllCompanyHolder target;

  @UiThread
  public SearchAllCompanyHolder_ViewBinding(SearchAllCompanyHolder target, View source) {
    this.target = target;

    // All three views are required; a missing id or another view type throws with the field name.
    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
    target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllCompanyHolder target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the section views.
    target.tvTitleNum = null;
    target.searchContent = null;
    target.tvOpenAll = null;
  }
}
