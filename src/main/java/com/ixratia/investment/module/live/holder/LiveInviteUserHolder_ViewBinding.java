/*
 * Wires LiveInviteUserHolder's four view fields to their layout ids and clears them again on
 * unbind.
 */
package com.ixratia.investment.module.live.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class LiveInviteUserHolder_ViewBinding implements Unbinder {
  private LiveInviteUserHolder target;

  @UiThread
  public LiveInviteUserHolder_ViewBinding(LiveInviteUserHolder target, View source) {
    this.target = target;

    // Each lookup finds the id inside source and casts it; if the view is absent, the error names
    // the field in the given string.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.checkBoxUser = Utils.findRequiredViewAsType(source, R.id.check_box_user, "field 'checkBoxUser'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveInviteUserHolder target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvDes = null;
    target.checkBoxUser = null;
  }
}
