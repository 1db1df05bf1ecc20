/*
 * Binds the @BindView fields of OrgMemberViewHolder to the views in item_org_members and clears
 * them on unbind. The constructor looks up each id under the source view. The typed lookups also
 * check the view class, and any missing id throws. unbind nulls the stored target first, so later
 * calls fail, and then sets every field it bound back to null.
 */
package com.ixratia.investment.module.org.view.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class OrgMemberViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled. It is non-null from construction until the first unbind.
   */
  private OrgMemberViewHolder target;

  @UiThread
  public OrgMemberViewHolder_ViewBinding(OrgMemberViewHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'mName'", TextView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.tv_member_position, "field 'mPosition'", TextView.class);
    // The avatar is checked against the custom CompanyAvatar class, so a layout that puts a
    // different view at iv_logo fails here during binding.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvSummary'", TextView.class);
    target.tv_description_after = Utils.findRequiredViewAsType(source, R.id.tv_description_after, "field 'tv_description_after'", TextView.class);
    target.fl_description = Utils.findRequiredViewAsType(source, R.id.fl_description, "field 'fl_description'", FrameLayout.class);
    target.fl_description_after = Utils.findRequiredViewAsType(source, R.id.fl_description_after, "field 'fl_description_after'", FrameLayout.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tv_identity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tv_identity'", TextView.class);
    target.tv_chat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tv_chat'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    // The root view is found as a plain View with no class check. The holder only sets its tag and
    // click listener.
    target.members_item_root_view = Utils.findRequiredView(source, R.id.members_item_root_view, "field 'members_item_root_view'");
    target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgMemberViewHolder target = this.target;
    // A repeated unbind throws instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the same fields, in the same order, as the constructor bound them.
    target.mName = null;
    target.mPosition = null;
    target.ivLogo = null;
    target.tvSummary = null;
    target.tv_description_after = null;
    target.fl_description = null;
    target.fl_description_after = null;
    target.ll_more = null;
    target.tv_identity = null;
    target.tv_chat = null;
    target.iv_line = null;
    target.members_item_root_view = null;
    target.tvCommunicate = null;
  }
}
