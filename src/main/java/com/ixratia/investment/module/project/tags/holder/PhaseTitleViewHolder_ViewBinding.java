/*
 * Binds PhaseTitleViewHolder's toggle text, label, divider image and content container to their
 * ids and nulls them on unbind. Each lookup needs the view to exist with the stated type; the
 * quoted field name is what its error reports otherwise.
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

public class PhaseTitleViewHolder_ViewBinding implements Unbinder {
  private PhaseTitleViewHolder target;

  @UiThread
  public PhaseTitleViewHolder_ViewBinding(PhaseTitleViewHolder target, View source) {
    this.target = target;

    target.tv_showAllOrNot = Utils.findRequiredViewAsType(source, R.id.tv_showAllOrNot, "field 'tv_showAllOrNot'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhaseTitleViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind hits this check and throws rather
    // than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_showAllOrNot = null;
    target.tv_label = null;
    target.ivLine = null;
    target.rl_content = null;
  }
}
