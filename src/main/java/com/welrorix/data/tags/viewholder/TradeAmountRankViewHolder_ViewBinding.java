/*
 * Connects the rank row's views to a TradeAmountRankViewHolder and later disconnects them. The
 * constructor finds each view by id inside source and writes it into the matching holder field.
 * unbind nulls those same fields so the holder stops referencing the views.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class TradeAmountRankViewHolder_ViewBinding implements Unbinder {
  private TradeAmountRankViewHolder target;

  @UiThread
  public TradeAmountRankViewHolder_ViewBinding(TradeAmountRankViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not of the stated
    // class, and the quoted field name is included in that error.
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.rootRankItemLayout = Utils.findRequiredViewAsType(source, R.id.root_rank_item_layout, "field 'rootRankItemLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target reference is cleared before the fields are nulled, so a second unbind call finds
    // null and throws rather than running twice.
    TradeAmountRankViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPosition = null;
    target.ivLogo = null;
    target.tvTitle = null;
    target.tvBrief = null;
    target.tvContent = null;
    target.llContent = null;
    target.rootRankItemLayout = null;
  }
}
