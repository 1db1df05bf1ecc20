/*
 * Finds the five views of a MyActivityListHolder inside the given item view by resource ID and
 * stores them on the holder's fields, then sets those fields back to null on unbind. A binding can
 * be unbound only once: the holder reference is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.ixratia.investment.module.activities.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MyActivityListHolder_ViewBinding implements Unbinder {
  private MyActivityListHolder holder;

  @UiThread
  public MyActivityListHolder_ViewBinding(MyActivityListHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws, naming the field, if an ID is absent or holds a view of
    // another type, so the item layout must contain all five views.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    holder.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    holder.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    holder.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    holder.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityListHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvTitle = null;
    holder.tv_time = null;
    holder.tv_state = null;
    holder.rlContent = null;
    holder.iv_cover = null;
  }
}
