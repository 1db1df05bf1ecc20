/*
 * Binds the fragment's annotated view fields and its confirm click handler to a given view tree.
 * The constructor looks up each view by id, failing if one is missing or has the wrong type, and
 * assigns it to the fragment. unbind later clears those fields and the click listener. Between the
 * two calls the fragment is held in target.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ApplyServiceOrgFragment_ViewBinding implements Unbinder {
  private ApplyServiceOrgFragment target;

  /**
   * Kept so that unbind can remove the listener set on the confirm view.
   */
  private View tvConfirmView;

  @UiThread
  public ApplyServiceOrgFragment_ViewBinding(final ApplyServiceOrgFragment target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvOrgType = Utils.findRequiredViewAsType(source, R.id.tv_org_type, "field 'tvOrgType'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    View view;
    // The confirm view is looked up once and then used both as the field value and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an accepted one, so a
    // quick double tap does not submit twice; each accepted click is passed to the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyServiceOrgFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.ivLine = null;
    target.tvPosition = null;
    target.tvOrgType = null;
    target.llName = null;
    target.tvDescription = null;
    target.container = null;
    target.tvFeedback = null;
    target.editContent = null;
    target.tvConfirm = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
