/*
 * Wires the two view fields of MemberInfoViewHolder from the row layout and clears them again on
 * unbind. findRequiredViewAsType fails when a view id is missing or has the wrong class, naming
 * the field in its message.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MemberInfoViewHolder_ViewBinding implements Unbinder {
  private MemberInfoViewHolder target;

  @UiThread
  public MemberInfoViewHolder_ViewBinding(MemberInfoViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.rootMemberView = Utils.findRequiredViewAsType(source, R.id.root_member_view, "field 'rootMemberView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberInfoViewHolder target = this.target;
    // A second unbind throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.rootMemberView = null;
  }
}
