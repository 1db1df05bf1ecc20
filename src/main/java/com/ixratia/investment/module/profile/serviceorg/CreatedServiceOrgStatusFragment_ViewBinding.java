/*
 * Wires a CreatedServiceOrgStatusFragment to its layout. The constructor fills each of the
 * fragment's view fields by id, and gives rl_service_org and tv_retry click listeners that forward
 * to the fragment's onClick(View). unbind nulls those fields and removes the two listeners, and
 * may be called only once. The fragment's status, loading and error methods write to these fields,
 * so they rely on the constructor having run first.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CreatedServiceOrgStatusFragment_ViewBinding implements Unbinder {
  private CreatedServiceOrgStatusFragment target;

  /**
   * Kept so unbind can detach the listeners; these are the only two views here with click
   * handling.
   */
  private View rlServiceOrgView;
  private View tvRetryView;

  /**
   * Every lookup is required: a missing id or the wrong view class throws, with the field name in
   * the message. ivAvatar is checked against the app's CompanyAvatar class, so the layout must use
   * that widget at iv_avatar.
   */
  @UiThread
  public CreatedServiceOrgStatusFragment_ViewBinding(final CreatedServiceOrgStatusFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.tvOrgType = Utils.findRequiredViewAsType(source, R.id.tv_org_type, "field 'tvOrgType'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_service_org, "field 'rlServiceOrg' and method 'onClick'");
    target.rlServiceOrg = Utils.castView(view, R.id.rl_service_org, "field 'rlServiceOrg'", RelativeLayout.class);
    rlServiceOrgView = view;
    // The listener forwards to onClick, which opens the profile only if the card's tag holds an
    // AiCheckSerOrgBean; debouncing drops rapid repeated taps, so a double tap starts one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrgName = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tvOrgName'", TextView.class);
    target.ivMiddleDot = Utils.findRequiredViewAsType(source, R.id.iv_middle_dot, "field 'ivMiddleDot'", ImageView.class);
    target.ivLeftDot = Utils.findRequiredViewAsType(source, R.id.iv_left_dot, "field 'ivLeftDot'", ImageView.class);
    target.ivRightDot = Utils.findRequiredViewAsType(source, R.id.iv_right_dot, "field 'ivRightDot'", ImageView.class);
    target.rlAuditing = Utils.findRequiredViewAsType(source, R.id.rl_auditing, "field 'rlAuditing'", RelativeLayout.class);
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    target.flLoading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'flLoading'", RelativeLayout.class);
    target.tvErrorNoNet = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tvErrorNoNet'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_retry, "field 'tvRetry' and method 'onClick'");
    target.tvRetry = Utils.castView(view, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    tvRetryView = view;
    // Retry taps close together reach onClick once, so a burst of taps issues one new status
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRetryContainer = Utils.findRequiredViewAsType(source, R.id.tv_retry_container, "field 'tvRetryContainer'", FrameLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a second call fail at the null check.
    CreatedServiceOrgStatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitleText = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.ivLine = null;
    target.tvOrgType = null;
    target.llName = null;
    target.tvDescription = null;
    target.rlServiceOrg = null;
    target.tvOrgName = null;
    target.ivMiddleDot = null;
    target.ivLeftDot = null;
    target.ivRightDot = null;
    target.rlAuditing = null;
    target.tvBottomText = null;
    target.flLoading = null;
    target.tvErrorNoNet = null;
    target.tvError = null;
    target.tvRetry = null;
    target.tvRetryContainer = null;
    target.llError = null;

    // Listeners are removed last because each one captures the fragment; clearing them lets the
    // fragment be released even if the views outlive it.
    rlServiceOrgView.setOnClickListener(null);
    rlServiceOrgView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}
