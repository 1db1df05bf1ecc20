/*
 * Resolves the seven view fields of MyLiveListHolder by id under the source view and clears them
 * in unbind; the holder's bind uses all seven.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MyLiveListHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private MyLiveListHolder target;

  @UiThread
  public MyLiveListHolder_ViewBinding(MyLiveListHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so the bound layout
    // must provide all seven ids with these types.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.llAvatar = Utils.findRequiredViewAsType(source, R.id.ll_item_avatar, "field 'llAvatar'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLiveListHolder target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views after the bindings are
    // released.
    target.tvTitle = null;
    target.tv_time = null;
    target.tv_state = null;
    target.rlContent = null;
    target.iv_cover = null;
    target.llAvatar = null;
    target.tvOrderNum = null;
  }
}
