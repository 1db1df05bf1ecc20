/*
 * Binds the view fields of an OrgDynamicHolder to the views inside an item layout, and later
 * releases them. The constructor looks up each id under the source view and assigns the view to
 * the matching holder field; Butterknife's findRequired calls throw if an id is missing or a view
 * has the wrong class. unbind clears the same fields and the stored target. The stored target is
 * null only after unbind, so a second unbind call fails instead of silently doing nothing.
 */
package com.ixratia.investment.module.org.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class OrgDynamicHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, kept only so that unbind can reach it; null means the bindings were already
   * cleared.
   */
  private OrgDynamicHolder target;

  @UiThread
  public OrgDynamicHolder_ViewBinding(OrgDynamicHolder target, View source) {
    this.target = target;

    // topLine and viewLine are found as plain View with no type check, while the lines below also
    // check each view's class.
    target.topLine = Utils.findRequiredView(source, R.id.view_line_top, "field 'topLine'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The holder field tvSummary is bound to the tv_description id, so the field name and the
    // layout id differ.
    target.tvSummary = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvSummary'", TextView.class);
    target.tv_description_after = Utils.findRequiredViewAsType(source, R.id.tv_description_after, "field 'tv_description_after'", TextView.class);
    target.tvCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_check_detail, "field 'tvCheckDetail'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.org_description_expend = Utils.findRequiredViewAsType(source, R.id.org_description_expend, "field 'org_description_expend'", ImageView.class);
    target.org_description_after_expend = Utils.findRequiredViewAsType(source, R.id.org_description_after_expend, "field 'org_description_after_expend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrgDynamicHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set to null here, so the holder no longer holds the
    // views after unbind.
    target.topLine = null;
    target.viewLine = null;
    target.tvLabel = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvSummary = null;
    target.tv_description_after = null;
    target.tvCheckDetail = null;
    target.tvShare = null;
    target.org_description_expend = null;
    target.org_description_after_expend = null;
  }
}
