/*
 * Connects the five view fields of a member row holder to the views with those ids in the row
 * layout, and clears them again on unbind. A missing id or a view of another type makes the
 * constructor throw. Calling unbind a second time throws because target is already null.
 */
package com.ixratia.investment.module.message.group.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class GroupMemberHolder_ViewBinding implements Unbinder {
  private GroupMemberHolder target;

  @UiThread
  public GroupMemberHolder_ViewBinding(GroupMemberHolder target, View source) {
    this.target = target;

    target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'", CheckBox.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the fields are nulled.
    this.target = null;

    target.cbChecked = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvDelete = null;
  }
}
