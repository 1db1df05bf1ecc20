/*
 * Binds four views of a MarketTitleViewHolder: the toggle, the label, the divider image and the
 * content container. Each is found by id with a type check that throws, naming the field, on a
 * missing or mismatched view. unbind nulls the same four fields.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MarketTitleViewHolder_ViewBinding implements Unbinder {
  private MarketTitleViewHolder target;

  @UiThread
  public MarketTitleViewHolder_ViewBinding(MarketTitleViewHolder target, View source) {
    this.target = target;

    // The toggle is required here, while unShowMore still null-checks it, because unbind below may
    // have cleared the field.
    target.tv_showAllOrNot = Utils.findRequiredViewAsType(source, R.id.tv_showAllOrNot, "field 'tv_showAllOrNot'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketTitleViewHolder target = this.target;
    // The holder reference doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_showAllOrNot = null;
    target.tv_label = null;
    target.ivLine = null;
    target.rl_content = null;
  }
}
