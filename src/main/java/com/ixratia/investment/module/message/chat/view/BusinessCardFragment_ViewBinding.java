/*
 * Binds the fragment's views by id and attaches click listeners that skip rapid repeat taps: the
 * phone, weixin and project rows call click, and the investor row calls onClick. The four
 * clickable views are also kept in this object, because unbind clears the fragment's fields before
 * it detaches those listeners. unbind throws if called a second time.
 */
package com.ixratia.investment.module.message.chat.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TagContentLinearLayout;

public class BusinessCardFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the bindings are already cleared.
   */
  private BusinessCardFragment target;

  /**
   * Held here because the fragment's fields are nulled before the listeners are removed.
   */
  private View containerPhoneView;
  private View containerWeixinView;
  private View projectContentView;
  private View investorContentView;

  @UiThread
  public BusinessCardFragment_ViewBinding(final BusinessCardFragment target, View source) {
    this.target = target;

    // Reused for each clickable view so it can be stored, cast and given a listener.
    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    // findRequiredView throws if the id is missing, naming both the field and the bound method in
    // the message.
    view = Utils.findRequiredView(source, R.id.container_phone, "field 'containerPhone' and method 'click'");
    target.containerPhone = view;
    containerPhoneView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so click runs once for
    // a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_weixin, "field 'containerWeixin' and method 'click'");
    target.containerWeixin = view;
    containerWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.ivProjectAvatar = Utils.findRequiredViewAsType(source, R.id.iv_project_avatar, "field 'ivProjectAvatar'", CompanyAvatar.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectPosition = Utils.findRequiredViewAsType(source, R.id.tv_project_position, "field 'tvProjectPosition'", TextView.class);
    target.containerTag = Utils.findRequiredViewAsType(source, R.id.container_tag, "field 'containerTag'", TagContentLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_project_content, "field 'rlProjectContent' and method 'click'");
    // castView checks that the found view is a RelativeLayout before it is assigned.
    target.rlProjectContent = Utils.castView(view, R.id.rl_project_content, "field 'rlProjectContent'", RelativeLayout.class);
    projectContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The investor row goes to onClick rather than click, matching the fragment's separate handler
    // for it.
    view = Utils.findRequiredView(source, R.id.rl_investor_content, "field 'rlInvestorContent' and method 'onClick'");
    target.rlInvestorContent = Utils.castView(view, R.id.rl_investor_content, "field 'rlInvestorContent'", RelativeLayout.class);
    investorContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessCardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the views be released after unbind.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvPhone = null;
    target.tvWeixin = null;
    target.containerPhone = null;
    target.containerWeixin = null;
    target.dividerLine = null;
    target.ivProjectAvatar = null;
    target.tvProjectName = null;
    target.tvProjectPosition = null;
    target.containerTag = null;
    target.rlProjectContent = null;
    target.rlInvestorContent = null;

    // Removing each listener drops the anonymous listener's reference back to the fragment.
    containerPhoneView.setOnClickListener(null);
    containerPhoneView = null;
    containerWeixinView.setOnClickListener(null);
    containerWeixinView = null;
    projectContentView.setOnClickListener(null);
    projectContentView = null;
    investorContentView.setOnClickListener(null);
    investorContentView = null;
  }
}
