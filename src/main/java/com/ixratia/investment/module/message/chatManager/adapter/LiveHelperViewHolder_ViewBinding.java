/*
 * Binds the five TextViews and the LinearLayout of LiveHelperViewHolder to the row by id, and
 * clears them on unbind. Each lookup checks both that the view exists and its type. The row
 * container must therefore stay a LinearLayout in the layout, or this constructor throws naming
 * llLiveItem. The TextView ids must likewise keep matching the layout.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LiveHelperViewHolder_ViewBinding implements Unbinder {
  private LiveHelperViewHolder target;

  @UiThread
  public LiveHelperViewHolder_ViewBinding(LiveHelperViewHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_live_helper_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_live_helper_content, "field 'tvContent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_live_helper_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_helper_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_live_helper_type, "field 'tvType'", TextView.class);
    target.llLiveItem = Utils.findRequiredViewAsType(source, R.id.ll_live_helper, "field 'llLiveItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHelperViewHolder target = this.target;
    // unbind works once; after it clears target, any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvContent = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvType = null;
    target.llLiveItem = null;
  }
}
