/*
 * Connects a CompanyViewHolder's fields to the child views of its inflated item layout, and later
 * disconnects them. The constructor looks up each view by id under the given source view and
 * stores it directly in the holder's fields. unbind clears those fields and the stored holder
 * reference. Construction must come before unbind, and unbind can run only once per instance.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;

public class CompanyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null after unbind, which is how a second unbind is detected.
   */
  private CompanyViewHolder target;

  @UiThread
  public CompanyViewHolder_ViewBinding(CompanyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing under source. The
    // typed form also fails if the view is of another class. A layout lacking any of these ids
    // therefore cannot be bound.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    // company_ll, divider_top and divider are fetched as plain Views, with no type check.
    target.company_ll = Utils.findRequiredView(source, R.id.company_ll, "field 'company_ll'");
    target.companyTagsLinearLayout = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'companyTagsLinearLayout'", NameTagsLinearViewGroup.class);
    target.divider_top = Utils.findRequiredView(source, R.id.divider_top, "field 'divider_top'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyViewHolder target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_description = null;
    target.tv_tag = null;
    target.tv_hot = null;
    target.tv_phase = null;
    target.tv_money = null;
    target.tv_location = null;
    target.company_ll = null;
    target.companyTagsLinearLayout = null;
    target.divider_top = null;
    target.divider = null;
  }
}
