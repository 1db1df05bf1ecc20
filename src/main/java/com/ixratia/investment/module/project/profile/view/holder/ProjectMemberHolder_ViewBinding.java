/*
 * Fills ProjectMemberHolder's ten view fields from its inflated row and nulls them on unbind. The
 * constructor must get the row's root view. unbind is valid once, and after it the holder's view
 * fields are null, so a later bind would throw a NullPointerException.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectMemberHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards.
   */
  private ProjectMemberHolder target;

  @UiThread
  public ProjectMemberHolder_ViewBinding(ProjectMemberHolder target, View source) {
    this.target = target;

    // Each lookup is independent, needs its id to exist with the stated type, and fails naming the
    // field if not. The avatar must be a CompanyAvatar and the root a RelativeLayout.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvName'", TextView.class);
    target.tvCompanyPos = Utils.findRequiredViewAsType(source, R.id.tv_member_position, "field 'tvCompanyPos'", TextView.class);
    target.tv_communicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tv_communicate'", TextView.class);
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.members_item_root_view = Utils.findRequiredViewAsType(source, R.id.members_item_root_view, "field 'members_item_root_view'", RelativeLayout.class);
    target.fl_description = Utils.findRequiredViewAsType(source, R.id.fl_description, "field 'fl_description'", FrameLayout.class);
    target.tv_fa_flag = Utils.findRequiredViewAsType(source, R.id.tv_fa_flag, "field 'tv_fa_flag'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMemberHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes a second unbind fail fast with the
    // message above.
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvCompanyPos = null;
    target.tv_communicate = null;
    target.tv_chat = null;
    target.tv_description = null;
    target.ll_more = null;
    target.members_item_root_view = null;
    target.fl_description = null;
    target.tv_fa_flag = null;
  }
}
