/*
 * Butter Knife binding for MoreCooperateActivity. The constructor looks up six required views by
 * id, stores them in the activity's fields, and routes toolbar_back clicks to onClick through a
 * debouncing listener. unbind reverses this: it nulls those fields, removes the click listener,
 * clears the base bindings, and throws if it is called a second time.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MoreCooperateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MoreCooperateActivity target;

  private View toolbarBackView;

  @UiThread
  public MoreCooperateActivity_ViewBinding(MoreCooperateActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCooperateActivity_ViewBinding(final MoreCooperateActivity target, View source) {
    // The base class binds its own views first, before this class fills the activity's fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // goes into that error message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rl_vc_cooperate_title = Utils.findRequiredViewAsType(source, R.id.rl_vc_cooperate_title, "field 'rl_vc_cooperate_title'", RelativeLayout.class);
    target.llProfileList = Utils.findRequiredViewAsType(source, R.id.ll_profile_list, "field 'llProfileList'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    toolbarBackView = view;
    // The debouncing listener filters rapid repeated clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and then cleared, so a second unbind finds null and throws.
    MoreCooperateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from this layout.
    target.toolbarTitle = null;
    target.iv_filter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.rl_vc_cooperate_title = null;
    target.llProfileList = null;

    // The listener is detached before the stored view reference is dropped.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    // Base bindings are cleared last.
    super.unbind();
  }
}
