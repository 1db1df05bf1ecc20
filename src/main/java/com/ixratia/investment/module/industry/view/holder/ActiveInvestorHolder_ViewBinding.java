/*
 * Connects the investor row's four view fields to the views in its layout, and releases them
 * again. The constructor looks up each view by id in the given root and assigns it to the holder;
 * unbind nulls the same fields and works once per binding.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.TagsView;

public class ActiveInvestorHolder_ViewBinding implements Unbinder {
  private ActiveInvestorHolder target;

  @UiThread
  public ActiveInvestorHolder_ViewBinding(ActiveInvestorHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, so the layout must
    // contain all four views.
    target.ivHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'ivHeaderImg'", CompanyAvatar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", TagsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveInvestorHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeaderImg = null;
    target.tvName = null;
    target.tvCompanyName = null;
    target.tagsView = null;
  }
}
