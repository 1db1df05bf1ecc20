/*
 * Binds the four header and content views of the news search holder from its inflated layout and
 * clears them again in unbind().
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

public class SearchAllNewsHolder_ViewBinding implements Unbinder {
  private SearchAllNewsHolder target;

  @UiThread
  public SearchAllNewsHolder_ViewBinding(SearchAllNewsHolder target, View source) {
    this.target = target;

    target.tvTitleNum = Utils.findRequiredViewAsType(source, R.id.tv_title_num, "field 'tvTitleNum'", TextView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'searchContent'", LinearLayout.class);
    target.tvOpenAll = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tvOpenAll'", TextView.class);
    // Unlike the LP binding, this one also fills the title label, which the news holder's bind()
    // writes on every call, so the layout must contain that id.
    target.tv_title_label = Utils.findRequiredViewAsType(source, R.id.tv_title_label, "field 'tv_title_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAllNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the holder's view fields are null and bind() would fail on them; a repeated
    // unbind() throws.
    this.target = null;

    target.tvTitleNum = null;
    target.searchContent = null;
    target.tvOpenAll = null;
    target.tv_title_label = null;
  }
}
