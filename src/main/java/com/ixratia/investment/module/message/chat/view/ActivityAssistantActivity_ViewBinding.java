/*
 * Looks up the activity's three views by id and assigns them to its fields, after the base binding
 * has done its part. The one-argument constructor binds against the window's decor view. unbind
 * clears the fields and then the base bindings, and a second call throws.
 */
package com.ixratia.investment.module.message.chat.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ActivityAssistantActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivityAssistantActivity target;

  @UiThread
  public ActivityAssistantActivity_ViewBinding(ActivityAssistantActivity target) {
    // The decor view holds the whole window, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityAssistantActivity_ViewBinding(ActivityAssistantActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActivityAssistantActivity target = this.target;
    // target is cleared on the first unbind, which makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvList = null;
    target.swipeRefresh = null;

    super.unbind();
  }
}
