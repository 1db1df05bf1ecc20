/*
 * Assigns LoadingViewHolder's container and GIF view from an inflated layout by id, checking each
 * type. unbind clears both again and throws if called a second time.
 */
package com.ixratia.investment.base.list.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public class LoadingViewHolder_ViewBinding implements Unbinder {
  private LoadingViewHolder target;

  @UiThread
  public LoadingViewHolder_ViewBinding(LoadingViewHolder target, View source) {
    this.target = target;

    // Both views are required, so a layout lacking either id fails here rather than at first use.
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", RelativeLayout.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flLoading = null;
    target.ivLoading = null;
  }
}
