/*
 * Connects LiveActivityViewHolder's image and title fields to views found by id under a source
 * view, and releases those references again in unbind.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LiveActivityViewHolder_ViewBinding implements Unbinder {
  private LiveActivityViewHolder target;

  @UiThread
  public LiveActivityViewHolder_ViewBinding(LiveActivityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.imgLiveActivity = Utils.findRequiredViewAsType(source, R.id.img_live_activity, "field 'imgLiveActivity'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_activity_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivityViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLiveActivity = null;
    target.tvTitle = null;
  }
}
