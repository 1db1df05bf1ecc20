/*
 * Binds the five view fields of LiveFragment from its inflated layout and clears them again. The
 * constructor looks up each id in the source view and casts it, failing with the field name in the
 * message if the view is missing or has the wrong type. unbind nulls the same fields and can run
 * once; a second call throws IllegalStateException.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import pl.droidsonroids.gif.GifImageView;

public class LiveFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private LiveFragment target;

  @UiThread
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;

    target.rvLive = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rvLive'", RecyclerView.class);
    target.givLoading = Utils.findRequiredViewAsType(source, R.id.iv_live_loading, "field 'givLoading'", GifImageView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_live_error_layout, "field 'llError'", LinearLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_live_error_info, "field 'tvError'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_live_empty_layout, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLive = null;
    target.givLoading = null;
    target.llError = null;
    target.tvError = null;
    target.llEmpty = null;
  }
}
