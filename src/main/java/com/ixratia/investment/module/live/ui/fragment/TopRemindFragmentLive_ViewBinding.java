/*
 * Binds the banner fragment's five views: the constructor looks up each id in source, checks its
 * type and assigns it to the target's field. unbind clears those fields and drops the target.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TopRemindFragmentLive_ViewBinding implements Unbinder {
  private TopRemindFragmentLive target;

  @UiThread
  public TopRemindFragmentLive_ViewBinding(TopRemindFragmentLive target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'rootView'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", TextView.class);
    target.btn_right = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btn_right'", TextView.class);
    target.ll_btn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'll_btn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopRemindFragmentLive target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tv_content = null;
    target.btn_left = null;
    target.btn_right = null;
    target.ll_btn = null;
  }
}
