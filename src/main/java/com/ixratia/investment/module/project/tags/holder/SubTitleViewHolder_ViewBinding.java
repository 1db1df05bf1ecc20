/*
 * Binds SubTitleViewHolder's toggle text, label, divider image and content container to their ids
 * and nulls them on unbind. Every lookup requires the view with the stated type; the quoted field
 * name appears in the error when it is absent.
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

public class SubTitleViewHolder_ViewBinding implements Unbinder {
  private SubTitleViewHolder target;

  @UiThread
  public SubTitleViewHolder_ViewBinding(SubTitleViewHolder target, View source) {
    this.target = target;

    target.tv_showAllOrNot = Utils.findRequiredViewAsType(source, R.id.tv_showAllOrNot, "field 'tv_showAllOrNot'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind throws at the check above instead
    // of touching released views.
    this.target = null;

    target.tv_showAllOrNot = null;
    target.tv_label = null;
    target.ivLine = null;
    target.rl_content = null;
  }
}
