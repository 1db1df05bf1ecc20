/*
 * Binds the views of the company header edit layout to the fields of a CompanyEditHeaderFragment
 * and routes clicks on seven of those views to the fragment's onClick. The constructor looks up
 * each required view in source, stores it on the target, and attaches a debounced click listener
 * where a click handler is bound. Every view that gets a listener is also kept in a field here, so
 * unbind can detach it later. unbind must be called once: it nulls the target's fields, clears the
 * listeners and throws if the bindings were already cleared.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanyEditHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; null afterwards marks the bindings as
   * cleared.
   */
  private CompanyEditHeaderFragment target;

  /**
   * Each viewTv field keeps a view that received a click listener, so unbind can remove that
   * listener without searching the layout again.
   */
  private View viewTvCancel;

  private View viewTvConfirm;

  private View viewTvLogo;

  private View viewTvTime;

  private View viewTvTag;

  private View viewTvAddress;

  private View viewTvName;

  @UiThread
  public CompanyEditHeaderFragment_ViewBinding(final CompanyEditHeaderFragment target, View source) {
    this.target = target;

    View view;
    // If this id is missing from source the lookup fails, and the message names both the field and
    // the onClick method bound to it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining findRequiredViewAsType calls bind display-only views: they are stored on the
    // target but get no listener.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logo, "field 'tvLogo' and method 'onClick'");
    target.tvLogo = Utils.castView(view, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    viewTvLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvBreifTextNum = Utils.findRequiredViewAsType(source, R.id.tv_brief_text_num, "field 'tvBreifTextNum'", TextView.class);
    target.editBreifText = Utils.findRequiredViewAsType(source, R.id.edit_brief_text, "field 'editBreifText'", EditText.class);
    target.tvTagText = Utils.findRequiredViewAsType(source, R.id.tv_tag_text, "field 'tvTagText'", TextView.class);
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tv_address_text, "field 'tvAddressText'", TextView.class);
    target.tvTimeText = Utils.findRequiredViewAsType(source, R.id.tv_time_text, "field 'tvTimeText'", TextView.class);
    target.tvNameText = Utils.findRequiredViewAsType(source, R.id.tv_name_text, "field 'tvNameText'", TextView.class);
    // The time, tag, address and name views are bound only for clicks, so the viewTv field here is
    // their sole reference, and unbind needs it to remove the listener.
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onClick'");
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "method 'onClick'");
    viewTvTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    viewTvAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "method 'onClick'");
    viewTvName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEditHeaderFragment target = this.target;
    // A second unbind call, or a call after the target is gone, fails here instead of touching the
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so any later unbind call takes the
    // exception path above.
    this.target = null;

    target.tvCancel = null;
    target.toolbarTitle = null;
    target.tvConfirm = null;
    target.tvLogo = null;
    target.ivImg = null;
    target.tvBreifTextNum = null;
    target.editBreifText = null;
    target.tvTagText = null;
    target.tvAddressText = null;
    target.tvTimeText = null;
    target.tvNameText = null;

    // Removing each listener stops the views from calling onClick on a fragment whose fields are
    // already null.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvLogo.setOnClickListener(null);
    viewTvLogo = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvTag.setOnClickListener(null);
    viewTvTag = null;
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewTvName.setOnClickListener(null);
    viewTvName = null;
  }
}
