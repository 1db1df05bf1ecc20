/*
 * Connects ObserComViewHolder's eleven view fields to the views inside a row, and disconnects them
 * again. The constructor looks up each view by id under source and assigns it to the holder.
 * unbind drops every reference so the holder no longer holds the row's views, and it can run only
 * once.
 */
package com.ixratia.investment.module.observation.holder;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.swipemenu.SwipeMenuLayout;

public class ObserComViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private ObserComViewHolder target;

  @UiThread
  public ObserComViewHolder_ViewBinding(ObserComViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, makes ButterKnife throw
    // with the quoted field name in the message.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRedDot = Utils.findRequiredViewAsType(source, R.id.tv_red_dot, "field 'tvRedDot'", TextView.class);
    target.btFocus = Utils.findRequiredViewAsType(source, R.id.bt_focus, "field 'btFocus'", Button.class);
    target.btDelete = Utils.findRequiredViewAsType(source, R.id.bt_delete, "field 'btDelete'", Button.class);
    target.checkboxItem = Utils.findRequiredViewAsType(source, R.id.checkbox_item, "field 'checkboxItem'", CheckBox.class);
    target.smContentView = Utils.findRequiredViewAsType(source, R.id.smContentView, "field 'smContentView'", LinearLayout.class);
    target.swipeMenuLayout = Utils.findRequiredViewAsType(source, R.id.swipeMenuLayout, "field 'swipeMenuLayout'", SwipeMenuLayout.class);
    target.smMenuView = Utils.findRequiredViewAsType(source, R.id.smMenuView, "field 'smMenuView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field cleared first, so a second call fails fast
    // with IllegalStateException instead of nulling the holder's fields again.
    ObserComViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvBrief = null;
    target.tvTime = null;
    target.tvRedDot = null;
    target.btFocus = null;
    target.btDelete = null;
    target.checkboxItem = null;
    target.smContentView = null;
    target.swipeMenuLayout = null;
    target.smMenuView = null;
  }
}
