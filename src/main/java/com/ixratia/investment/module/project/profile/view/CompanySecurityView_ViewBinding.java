/*
 * Binds and releases the views of a CompanySecurityView. The two-argument constructor looks up
 * each view by resource id under a source view and stores it in the target's package-visible
 * fields, and unbind() sets those same fields back to null. The constructor must run after the
 * target's layout is in place, because every lookup is required and throws when an id is absent or
 * the view has the wrong type. Construct once, then unbind at most once; a second unbind throws.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class CompanySecurityView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind() runs and null afterwards; unbind uses this null to detect a repeated
   * call.
   */
  private CompanySecurityView target;

  @UiThread
  public CompanySecurityView_ViewBinding(CompanySecurityView target) {
    // Uses the target itself as the view hierarchy to search, which suits a custom view whose
    // children were inflated into it.
    this(target, target);
  }

  @UiThread
  public CompanySecurityView_ViewBinding(CompanySecurityView target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws when the id is missing or the view cannot be cast to
    // the given class. The quoted field name appears in that exception, so a layout change
    // surfaces here rather than as a later null.
    target.rg_security = Utils.findRequiredViewAsType(source, R.id.rg_security, "field 'rg_security'", RadioGroup.class);
    target.rb_security_1 = Utils.findRequiredViewAsType(source, R.id.rb_security_1, "field 'rb_security_1'", RadioButton.class);
    target.rb_security_2 = Utils.findRequiredViewAsType(source, R.id.rb_security_2, "field 'rb_security_2'", RadioButton.class);
    target.rb_security_3 = Utils.findRequiredViewAsType(source, R.id.rb_security_3, "field 'rb_security_3'", RadioButton.class);
    target.tv_company_name_title = Utils.findRequiredViewAsType(source, R.id.tv_company_name_title, "field 'tv_company_name_title'", TextView.class);
    target.tv_full_name = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
    target.tv_english_name = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tv_english_name'", TextView.class);
    target.tv_security_code = Utils.findRequiredViewAsType(source, R.id.tv_security_code, "field 'tv_security_code'", TextView.class);
    target.tv_security_short_name = Utils.findRequiredViewAsType(source, R.id.tv_security_short_name, "field 'tv_security_short_name'", TextView.class);
    target.tv_security_category = Utils.findRequiredViewAsType(source, R.id.tv_security_category, "field 'tv_security_category'", TextView.class);
    target.tv_listed_exchange = Utils.findRequiredViewAsType(source, R.id.tv_listed_exchange, "field 'tv_listed_exchange'", TextView.class);
    target.tv_listed_data_for_a = Utils.findRequiredViewAsType(source, R.id.tv_listed_data_for_a, "field 'tv_listed_data_for_a'", TextView.class);
    target.tv_declare_industry = Utils.findRequiredViewAsType(source, R.id.tv_declare_industry, "field 'tv_declare_industry'", TextView.class);
    target.tv_gics_industry = Utils.findRequiredViewAsType(source, R.id.tv_gics_industry, "field 'tv_gics_industry'", TextView.class);
    target.tv_listed_data = Utils.findRequiredViewAsType(source, R.id.tv_listed_data, "field 'tv_listed_data'", TextView.class);
    target.ll_english_short_name = Utils.findRequiredViewAsType(source, R.id.ll_english_short_name, "field 'll_english_short_name'", LinearLayout.class);
    target.ll_short_name = Utils.findRequiredViewAsType(source, R.id.ll_short_name, "field 'll_short_name'", LinearLayout.class);
    target.ll_declare_industry = Utils.findRequiredViewAsType(source, R.id.ll_declare_industry, "field 'll_declare_industry'", LinearLayout.class);
    target.ll_listed_data_for_a = Utils.findRequiredViewAsType(source, R.id.ll_listed_data_for_a, "field 'll_listed_data_for_a'", LinearLayout.class);
    target.ll_listed_data = Utils.findRequiredViewAsType(source, R.id.ll_listed_data, "field 'll_listed_data'", LinearLayout.class);
    // The field name and the id differ here: mProgressBar is looked up by security_progressBar.
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.security_progressBar, "field 'mProgressBar'", MaterialProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CompanySecurityView target = this.target;
    // Clearing this.target before nulling the fields makes a second unbind throw instead of
    // quietly repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any use of these fields on the target sees null, so callers must not touch
    // the views once unbound.
    target.rg_security = null;
    target.rb_security_1 = null;
    target.rb_security_2 = null;
    target.rb_security_3 = null;
    target.tv_company_name_title = null;
    target.tv_full_name = null;
    target.tv_english_name = null;
    target.tv_security_code = null;
    target.tv_security_short_name = null;
    target.tv_security_category = null;
    target.tv_listed_exchange = null;
    target.tv_listed_data_for_a = null;
    target.tv_declare_industry = null;
    target.tv_gics_industry = null;
    target.tv_listed_data = null;
    target.ll_english_short_name = null;
    target.ll_short_name = null;
    target.ll_declare_industry = null;
    target.ll_listed_data_for_a = null;
    target.ll_listed_data = null;
    target.mProgressBar = null;
  }
}
