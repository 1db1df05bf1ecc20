/*
 * Binds the popup's five @BindView fields: the constructor looks each one up by id in the content
 * view, and unbind clears them. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, so the layout must contain all five ids.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchTopProjectTagPop_ViewBinding implements Unbinder {
  private SearchTopProjectTagPop target;

  @UiThread
  public SearchTopProjectTagPop_ViewBinding(SearchTopProjectTagPop target, View source) {
    this.target = target;

    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.hot_tag_num = Utils.findRequiredViewAsType(source, R.id.hot_tag_num, "field 'hot_tag_num'", TextView.class);
    target.rv_project_list = Utils.findRequiredViewAsType(source, R.id.rv_project_list, "field 'rv_project_list'", RecyclerView.class);
    target.rv_hot_tag_list = Utils.findRequiredViewAsType(source, R.id.rv_hot_tag_list, "field 'rv_hot_tag_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchTopProjectTagPop target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears target before nulling the fields, so any later unbind fails fast instead of repeating
    // the work.
    this.target = null;

    target.tv_cancel = null;
    target.tv_confirm = null;
    target.hot_tag_num = null;
    target.rv_project_list = null;
    target.rv_hot_tag_list = null;
  }
}
