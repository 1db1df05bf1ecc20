/*
 * Butter Knife binder for ProjectTagViewHolder that assigns its six @BindView fields from the
 * source view on construction and nulls them in unbind. Each lookup is required, so a missing id
 * or a wrong view type fails here. The hotProjectViews rows are not handled by this binder, since
 * the holder builds them itself in bind.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectTagViewHolder_ViewBinding implements Unbinder {
  private ProjectTagViewHolder target;

  @UiThread
  public ProjectTagViewHolder_ViewBinding(ProjectTagViewHolder target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'tvTopText'", TextView.class);
    target.ivOpenList = Utils.findRequiredViewAsType(source, R.id.iv_open_list, "field 'ivOpenList'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTagViewHolder target = this.target;
    // A repeat unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
    target.tvTopText = null;
    target.ivOpenList = null;
    target.tvName = null;
    target.tvMore = null;
    target.ivLine = null;
  }
}
