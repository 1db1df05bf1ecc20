/*
 * Binds the views of a member list row layout to the fields of a MoreOrgMemberViewHolder and later
 * clears them. The constructor looks up each view by id in the source view and assigns it to the
 * matching holder field. unbind releases the target and nulls every one of those fields, and it
 * can run only once per binding object.
 */
package com.ixratia.investment.module.org.view.holder;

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

public class MoreOrgMemberViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set in the constructor and nulled by unbind, so a null value means the
   * bindings are already cleared.
   */
  private MoreOrgMemberViewHolder target;

  /**
   * Must run on the UI thread; each lookup fails with an exception if the id is missing or the
   * view has the wrong type, and the quoted field name is used in that error message.
   */
  @UiThread
  public MoreOrgMemberViewHolder_ViewBinding(MoreOrgMemberViewHolder target, View source) {
    this.target = target;

    target.ca_org_member = Utils.findRequiredViewAsType(source, R.id.ca_org_member, "field 'ca_org_member'", CompanyAvatar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_communicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tv_communicate'", TextView.class);
    target.tv_active_status = Utils.findRequiredViewAsType(source, R.id.tv_active_status, "field 'tv_active_status'", TextView.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.rl_intro = Utils.findRequiredViewAsType(source, R.id.rl_intro, "field 'rl_intro'", FrameLayout.class);
    target.ll_brief_root = Utils.findRequiredViewAsType(source, R.id.ll_brief_root, "field 'll_brief_root'", LinearLayout.class);
    // The field name differs from its id: tvSummary is filled from R.id.tv_description.
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvSummary'", TextView.class);
    target.tv_description_after = Utils.findRequiredViewAsType(source, R.id.tv_description_after, "field 'tv_description_after'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.fl_description = Utils.findRequiredViewAsType(source, R.id.fl_description, "field 'fl_description'", FrameLayout.class);
    target.fl_description_after = Utils.findRequiredViewAsType(source, R.id.fl_description_after, "field 'fl_description_after'", FrameLayout.class);
    target.members_item_root_view = Utils.findRequiredViewAsType(source, R.id.members_item_root_view, "field 'members_item_root_view'", RelativeLayout.class);
    // The two divider lines are bound as plain View, so they are looked up with no type cast.
    target.iv_bottom_line = Utils.findRequiredView(source, R.id.iv_bottom_line, "field 'iv_bottom_line'");
    target.iv_bottom_line_item = Utils.findRequiredView(source, R.id.iv_bottom_line_item, "field 'iv_bottom_line_item'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOrgMemberViewHolder target = this.target;
    // A second call fails fast instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the holder even
    // though the fields are still being reset.
    this.target = null;

    target.ca_org_member = null;
    target.tv_name = null;
    target.tv_position = null;
    target.tv_communicate = null;
    target.tv_active_status = null;
    target.tv_contact = null;
    target.rl_intro = null;
    target.ll_brief_root = null;
    target.tvSummary = null;
    target.tv_description_after = null;
    target.ll_more = null;
    target.fl_description = null;
    target.fl_description_after = null;
    target.members_item_root_view = null;
    target.iv_bottom_line = null;
    target.iv_bottom_line_item = null;
  }
}
