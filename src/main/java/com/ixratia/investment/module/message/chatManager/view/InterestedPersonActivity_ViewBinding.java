/*
 * Binds the activity's back button, refresh layout and list from a source view into its fields,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * the source.
 */
package com.ixratia.investment.module.message.chatManager.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class InterestedPersonActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InterestedPersonActivity target;

  @UiThread
  public InterestedPersonActivity_ViewBinding(InterestedPersonActivity target) {
    // Binding against the decor view makes every view in the activity layout reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InterestedPersonActivity_ViewBinding(InterestedPersonActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InterestedPersonActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each bound field before the base class unbinds its own views.
    target.ivBack = null;
    target.swipeRefresh = null;
    target.rvList = null;

    super.unbind();
  }
}
