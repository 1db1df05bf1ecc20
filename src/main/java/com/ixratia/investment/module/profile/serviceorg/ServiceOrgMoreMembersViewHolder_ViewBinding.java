/*
 * Looks up the fourteen views of a member row inside the given item view and stores them into the
 * holder's fields. Every lookup is required, so a layout that lacks one of these ids, or holds a
 * view of another type under it, fails while the binding is being built. No click listeners are
 * attached here; the holder sets them itself on each bind. Unbind nulls every field and may run
 * only once.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ServiceOrgMoreMembersViewHolder_ViewBinding implements Unbinder {
  private ServiceOrgMoreMembersViewHolder target;

  /**
   * The source is the row's root view, and the lookups only search inside it.
   */
  @UiThread
  public ServiceOrgMoreMembersViewHolder_ViewBinding(ServiceOrgMoreMembersViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivNameLine = Utils.findRequiredViewAsType(source, R.id.iv_name_line, "field 'ivNameLine'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvSummary'", TextView.class);
    target.tv_description_after = Utils.findRequiredViewAsType(source, R.id.tv_description_after, "field 'tv_description_after'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.fl_description = Utils.findRequiredViewAsType(source, R.id.fl_description, "field 'fl_description'", FrameLayout.class);
    target.fl_description_after = Utils.findRequiredViewAsType(source, R.id.fl_description_after, "field 'fl_description_after'", FrameLayout.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rlMember = Utils.findRequiredViewAsType(source, R.id.rl_member, "field 'rlMember'", RelativeLayout.class);
  }

  /**
   * Any subclass that overrides unbind must still call this one so the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ServiceOrgMoreMembersViewHolder target = this.target;
    // A repeated call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any bind on the holder would hit null views, so the holder must not be bound
    // again.
    target.ivAvatar = null;
    target.tvName = null;
    target.ivNameLine = null;
    target.tvPosition = null;
    target.tvManager = null;
    target.llName = null;
    target.tvChat = null;
    target.tvSummary = null;
    target.tv_description_after = null;
    target.ll_more = null;
    target.fl_description = null;
    target.fl_description_after = null;
    target.ivLine = null;
    target.rlMember = null;
  }
}
