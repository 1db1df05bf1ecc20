/*
 * Connects a CreateServiceOrgFragment to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each view by id and stores it in the fragment's matching field. The
 * twelve fl_* frames and tv_create also get a click listener that forwards to the fragment's
 * single onClick(View). unbind reverses this: it nulls every field it filled, then removes the
 * listeners through the views it kept. The constructor is marked for the UI thread, and unbind may
 * run only once per instance.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CreateServiceOrgFragment_ViewBinding implements Unbinder {
  private CreateServiceOrgFragment target;

  /**
   * Clickable views are held here, apart from the fragment's typed fields, so unbind can still
   * reach them to clear their listeners after those fields have been set to null.
   */
  private View flLogoView;
  private View flNameView;
  private View flBriefView;
  private View flOrgTypeView;
  private View flFullNameView;
  private View flWebLinkView;
  private View flAddressView;
  private View flCreateTimeView;
  private View flWechatView;
  private View flSinaView;
  private View flPhoneView;
  private View flEmailView;
  private View tvCreateView;

  /**
   * Binding goes row by row: each row's text view, then its frame. A missing id or a view of the
   * wrong class makes the Utils lookup throw with the field name in the message, so a layout
   * mismatch fails here at construction rather than later as a null field.
   */
  @UiThread
  public CreateServiceOrgFragment_ViewBinding(final CreateServiceOrgFragment target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // findRequiredView returns a plain View; castView then checks it against FrameLayout, and the
    // same reference is kept in flLogoView for unbind.
    view = Utils.findRequiredView(source, R.id.fl_logo, "field 'flLogo' and method 'onClick'");
    target.flLogo = Utils.castView(view, R.id.fl_logo, "field 'flLogo'", FrameLayout.class);
    flLogoView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once; every row shares that one method, which must tell rows apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_name, "field 'flName' and method 'onClick'");
    target.flName = Utils.castView(view, R.id.fl_name, "field 'flName'", FrameLayout.class);
    flNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_brief, "field 'flBrief' and method 'onClick'");
    target.flBrief = Utils.castView(view, R.id.fl_brief, "field 'flBrief'", FrameLayout.class);
    flBriefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrgType = Utils.findRequiredViewAsType(source, R.id.tv_org_type, "field 'tvOrgType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_org_type, "field 'flOrgType' and method 'onClick'");
    target.flOrgType = Utils.castView(view, R.id.fl_org_type, "field 'flOrgType'", FrameLayout.class);
    flOrgTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_full_name, "field 'flFullName' and method 'onClick'");
    target.flFullName = Utils.castView(view, R.id.fl_full_name, "field 'flFullName'", FrameLayout.class);
    flFullNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWebLink = Utils.findRequiredViewAsType(source, R.id.tv_web_link, "field 'tvWebLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_web_link, "field 'flWebLink' and method 'onClick'");
    target.flWebLink = Utils.castView(view, R.id.fl_web_link, "field 'flWebLink'", FrameLayout.class);
    flWebLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_address, "field 'flAddress' and method 'onClick'");
    target.flAddress = Utils.castView(view, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    flAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_create_time, "field 'flCreateTime' and method 'onClick'");
    target.flCreateTime = Utils.castView(view, R.id.fl_create_time, "field 'flCreateTime'", FrameLayout.class);
    flCreateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_wechat, "field 'flWechat' and method 'onClick'");
    target.flWechat = Utils.castView(view, R.id.fl_wechat, "field 'flWechat'", FrameLayout.class);
    flWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSina = Utils.findRequiredViewAsType(source, R.id.tv_sina, "field 'tvSina'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_sina, "field 'flSina' and method 'onClick'");
    target.flSina = Utils.castView(view, R.id.fl_sina, "field 'flSina'", FrameLayout.class);
    flSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_phone, "field 'flPhone' and method 'onClick'");
    target.flPhone = Utils.castView(view, R.id.fl_phone, "field 'flPhone'", FrameLayout.class);
    flPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_email, "field 'flEmail' and method 'onClick'");
    target.flEmail = Utils.castView(view, R.id.fl_email, "field 'flEmail'", FrameLayout.class);
    flEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvBottomText is only bound; tv_create is the one TextView that also gets a click listener
    // forwarding to onClick.
    target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvLogo is bound last and gets no listener of its own.
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind call hits the
    // null check and throws instead of touching the views again.
    CreateServiceOrgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references to the view tree; they stay null until a
    // new binding is constructed.
    target.ivLogo = null;
    target.flLogo = null;
    target.tvName = null;
    target.flName = null;
    target.tvBrief = null;
    target.flBrief = null;
    target.tvOrgType = null;
    target.flOrgType = null;
    target.tvFullName = null;
    target.flFullName = null;
    target.tvWebLink = null;
    target.flWebLink = null;
    target.tvAddress = null;
    target.flAddress = null;
    target.tvCreateTime = null;
    target.flCreateTime = null;
    target.tvWechat = null;
    target.flWechat = null;
    target.tvSina = null;
    target.flSina = null;
    target.tvPhone = null;
    target.flPhone = null;
    target.tvEmail = null;
    target.flEmail = null;
    target.tvBottomText = null;
    target.tvCreate = null;
    target.tvLogo = null;

    // Listeners are removed after the fields are cleared; each anonymous listener captures the
    // fragment, so leaving it set would keep the fragment reachable from the view.
    flLogoView.setOnClickListener(null);
    flLogoView = null;
    flNameView.setOnClickListener(null);
    flNameView = null;
    flBriefView.setOnClickListener(null);
    flBriefView = null;
    flOrgTypeView.setOnClickListener(null);
    flOrgTypeView = null;
    flFullNameView.setOnClickListener(null);
    flFullNameView = null;
    flWebLinkView.setOnClickListener(null);
    flWebLinkView = null;
    flAddressView.setOnClickListener(null);
    flAddressView = null;
    flCreateTimeView.setOnClickListener(null);
    flCreateTimeView = null;
    flWechatView.setOnClickListener(null);
    flWechatView = null;
    flSinaView.setOnClickListener(null);
    flSinaView = null;
    flPhoneView.setOnClickListener(null);
    flPhoneView = null;
    flEmailView.setOnClickListener(null);
    flEmailView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
