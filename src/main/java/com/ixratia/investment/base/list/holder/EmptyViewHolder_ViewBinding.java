/*
 * Resolves every view EmptyViewHolder declares by id into its fields, then sets them back to null
 * on unbind so the holder drops its view references.
 */
package com.ixratia.investment.base.list.holder;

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

public class EmptyViewHolder_ViewBinding implements Unbinder {
  private EmptyViewHolder target;

  @UiThread
  public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
    this.target = target;

    // Each lookup fails fast if the layout lacks the id or the view is not the expected type, so
    // the layout must contain all ten views.
    target.tv_empty_center = Utils.findRequiredViewAsType(source, R.id.tv_empty_center, "field 'tv_empty_center'", TextView.class);
    // The field empty_ll is filled from R.id.rl_empty, so the field name and id differ.
    target.empty_ll = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'empty_ll'", RelativeLayout.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.llFeedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    target.ivEmptyLogo = Utils.findRequiredViewAsType(source, R.id.iv_empty_logo, "field 'ivEmptyLogo'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llContainerLayout = Utils.findRequiredViewAsType(source, R.id.ll_container_layout, "field 'llContainerLayout'", LinearLayout.class);
    target.tvEmptyBtn = Utils.findRequiredViewAsType(source, R.id.tv_empty_btn, "field 'tvEmptyBtn'", TextView.class);
    target.tvBackText = Utils.findRequiredViewAsType(source, R.id.tv_back_text, "field 'tvBackText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyViewHolder target = this.target;
    // Calling unbind twice throws because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's null checks, such as in showEmptyText or setViewHeight, turn those
    // calls into no-ops, while methods without a check, such as bind, would throw.
    target.tv_empty_center = null;
    target.empty_ll = null;
    target.tvProject = null;
    target.tvFeedback = null;
    target.llFeedback = null;
    target.ivEmptyLogo = null;
    target.tvEmpty = null;
    target.llContainerLayout = null;
    target.tvEmptyBtn = null;
    target.tvBackText = null;
  }
}
