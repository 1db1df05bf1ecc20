/*
 * Looks up each view that FollowDynamicActivity's bound fields need, failing if one is missing or
 * of the wrong type, and routes error-panel clicks to the activity's onClick. The base binding is
 * set up first and released last. unbind reverses everything and may run only once, after which
 * the fields are null.
 */
package com.ixratia.investment.module.message.chatManager.view;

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

import pl.droidsonroids.gif.GifImageView;

public class FollowDynamicActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FollowDynamicActivity target;

  private View errorLayoutView;

  @UiThread
  public FollowDynamicActivity_ViewBinding(FollowDynamicActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowDynamicActivity_ViewBinding(final FollowDynamicActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_dynamic_back, "field 'imgBack'", ImageView.class);
    target.srlDynamic = Utils.findRequiredViewAsType(source, R.id.srl_dynamic, "field 'srlDynamic'", SwipeRefreshLayout.class);
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    target.rlLaodStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLaodStatus'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", GifImageView.class);
    // The error panel is kept in errorLayoutView so unbind can detach its click listener.
    view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llError' and method 'onClick'");
    target.llError = Utils.castView(view, R.id.ll_error_layout, "field 'llError'", LinearLayout.class);
    errorLayoutView = view;
    // DebouncingOnClickListener drops clicks that follow too soon after a previous one, before the
    // activity's own fast-click check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowDynamicActivity target = this.target;
    // A second unbind throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.srlDynamic = null;
    target.rvDynamic = null;
    target.rlLaodStatus = null;
    target.ivLoading = null;
    target.llError = null;
    target.tvError = null;

    // Removing the listener stops the panel from holding a reference back to the activity.
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;

    super.unbind();
  }
}
