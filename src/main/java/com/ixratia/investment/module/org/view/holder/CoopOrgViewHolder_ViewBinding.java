/*
 * Connects CoopOrgViewHolder's annotated fields to the avatar, the five text views and the root
 * layout of its row, and releases them again. The constructor assigns every field from the source
 * view. unbind clears them and rejects a second call.
 */
package com.ixratia.investment.module.org.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CoopOrgViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private CoopOrgViewHolder target;

  @UiThread
  public CoopOrgViewHolder_ViewBinding(CoopOrgViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view cannot be cast to the
    // field's type. The quoted field name appears in that message.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo_cooperate_org, "field 'mLogo'", CompanyAvatar.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_org_title, "field 'tvCompanyName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_org_brief, "field 'tvType'", TextView.class);
    target.tvTimes = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_org_num, "field 'tvTimes'", TextView.class);
    target.tvTurn = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_org_turn, "field 'tvTurn'", TextView.class);
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_cooperate_org_filed, "field 'tvField'", TextView.class);
    target.coopOrgItemRoot = Utils.findRequiredViewAsType(source, R.id.root_coop_org, "field 'coopOrgItemRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoopOrgViewHolder target = this.target;
    // A second unbind throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the row's views.
    target.mLogo = null;
    target.tvCompanyName = null;
    target.tvType = null;
    target.tvTimes = null;
    target.tvTurn = null;
    target.tvField = null;
    target.coopOrgItemRoot = null;
  }
}
