/*
 * Wires ApplyCompanyFragment's annotated fields to views in an inflated layout and sends taps on
 * the secretary view to click(). The constructor runs on the UI thread against the layout's root.
 * unbind nulls every bound field and removes the listener, and works only once.
 */
package com.ixratia.investment.module.project.startup.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ApplyCompanyFragment_ViewBinding implements Unbinder {
  private ApplyCompanyFragment target;

  private View secretaryView;

  /**
   * Each findRequired lookup throws if the id is absent or the view has the wrong type, so a
   * layout missing one of these ids fails at bind time, not later on use.
   */
  @UiThread
  public ApplyCompanyFragment_ViewBinding(final ApplyCompanyFragment target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'view'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    view = Utils.findRequiredView(source, R.id.tv_secretary, "method 'click'");
    // Kept so unbind can detach the listener from the same view.
    secretaryView = view;
    // The debouncing listener swallows rapid repeat taps before calling click(), so one burst of
    // taps opens a single chat.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyCompanyFragment target = this.target;
    // target doubles as the bound flag; a second unbind call throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvDescription = null;
    target.tvTag = null;
    target.view = null;
    target.tv_industry = null;
    target.container = null;

    // The listener is removed so the view no longer calls into a fragment whose bindings are gone.
    secretaryView.setOnClickListener(null);
    secretaryView = null;
  }
}
