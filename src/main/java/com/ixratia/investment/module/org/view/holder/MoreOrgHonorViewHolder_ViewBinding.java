/*
 * Connects MoreOrgHonorViewHolder's six view fields to the views of an inflated
 * holder_org_timeline row, and releases them on unbind. The text views and the root are looked up
 * with a type check. The two timeline segments are plain Views, looked up without one. Every
 * lookup throws if its id is missing under source.
 */
package com.ixratia.investment.module.org.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MoreOrgHonorViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder is kept until unbind, and null afterwards marks the bindings as cleared.
   */
  private MoreOrgHonorViewHolder target;

  @UiThread
  public MoreOrgHonorViewHolder_ViewBinding(MoreOrgHonorViewHolder target, View source) {
    this.target = target;

    target.tv_timeline_time = Utils.findRequiredViewAsType(source, R.id.tv_timeline_time, "field 'tv_timeline_time'", TextView.class);
    target.tv_timeline_year = Utils.findRequiredViewAsType(source, R.id.tv_timeline_year, "field 'tv_timeline_year'", TextView.class);
    target.tv_timeline_content = Utils.findRequiredViewAsType(source, R.id.tv_timeline_content, "field 'tv_timeline_content'", TextView.class);
    // The line fields are declared as View, so findRequiredView is enough and no cast is needed.
    target.vw_timeline_line1 = Utils.findRequiredView(source, R.id.vw_timeline_line1, "field 'vw_timeline_line1'");
    target.vw_timeline_line2 = Utils.findRequiredView(source, R.id.vw_timeline_line2, "field 'vw_timeline_line2'");
    target.honor_item_root_view = Utils.findRequiredViewAsType(source, R.id.honor_item_root_view, "field 'honor_item_root_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreOrgHonorViewHolder target = this.target;
    // A second unbind throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_timeline_time = null;
    target.tv_timeline_year = null;
    target.tv_timeline_content = null;
    target.vw_timeline_line1 = null;
    target.vw_timeline_line2 = null;
    target.honor_item_root_view = null;
  }
}
