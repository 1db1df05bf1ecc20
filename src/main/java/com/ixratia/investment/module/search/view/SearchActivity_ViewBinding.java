/*
 * Binds the search_key_input view into the activity's searchKeyInputView, on top of the base
 * activity's bindings, and clears it on unbind before delegating to the base. The one-argument
 * constructor searches from the window's decor view.
 */
package com.ixratia.investment.module.search.view;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SearchKeyInputView;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.searchKeyInputView = Utils.findRequiredViewAsType(source, R.id.search_key_input, "field 'searchKeyInputView'", SearchKeyInputView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchKeyInputView = null;

    super.unbind();
  }
}
