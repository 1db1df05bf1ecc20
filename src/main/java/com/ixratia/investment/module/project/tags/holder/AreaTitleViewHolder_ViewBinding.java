/*
 * Assigns the four views an AreaTitleViewHolder needs (toggle text, label, divider line and
 * content layout) by id from its layout. Each lookup throws if its view is absent or of another
 * type. unbind releases them once; the holder reference is cleared first, so a repeated call
 * throws IllegalStateException rather than nulling the fields again.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AreaTitleViewHolder_ViewBinding implements Unbinder {
  private AreaTitleViewHolder target;

  @UiThread
  public AreaTitleViewHolder_ViewBinding(AreaTitleViewHolder target, View source) {
    this.target = target;

    target.tvShowAllOrNot = Utils.findRequiredViewAsType(source, R.id.tv_showAllOrNot, "field 'tvShowAllOrNot'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    // rl_content must be a RelativeLayout, since the holder sets its padding on every bind.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AreaTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line the binding counts as cleared even though the fields below are still being
    // nulled.
    this.target = null;

    target.tvShowAllOrNot = null;
    target.tvLabel = null;
    target.ivLine = null;
    target.rlContent = null;
  }
}
