/*
 * Attaches a HotViewHolder to the views of its inflated row and detaches it later. The constructor
 * resolves each id under source and writes the view into the holder's matching field, which bind
 * and setVisibleLine then read. unbind reverses this by nulling the same fields. The binding holds
 * the holder reference only between construction and the first unbind, so that reference also
 * records whether unbind has already run.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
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

public class HotViewHolder_ViewBinding implements Unbinder {
  private HotViewHolder target;

  /**
   * Runs on the UI thread and must finish before the holder's bind. bind dereferences these fields
   * without null checks, apart from viewLine. Each required lookup throws, naming the field in its
   * message, when the id is absent from source or the view cannot be cast to the requested class.
   */
  @UiThread
  public HotViewHolder_ViewBinding(HotViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    target.tvCurrentHot = Utils.findRequiredViewAsType(source, R.id.tv_current_hot, "field 'tvCurrentHot'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_bp_identify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tv_bp_identify'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // The divider only has its visibility changed, so it is looked up as a plain View without a
    // class check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.hotItemRoot = Utils.findRequiredViewAsType(source, R.id.hot_item_root, "field 'hotItemRoot'", RelativeLayout.class);
  }

  /**
   * Copies the holder into a local and clears the stored reference first, so a second call throws
   * IllegalStateException. Nulling the fields afterwards drops the holder's references to the
   * row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    HotViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvProjectName = null;
    target.ivComplete = null;
    target.tvProjectDescribe = null;
    target.tvRange = null;
    target.tvCurrentHot = null;
    target.tv_industry = null;
    target.tv_bp_identify = null;
    target.tv_position = null;
    target.ll_header = null;
    target.llContainer = null;
    target.viewLine = null;
    target.hotItemRoot = null;
  }
}
