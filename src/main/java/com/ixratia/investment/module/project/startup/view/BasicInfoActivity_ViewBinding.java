/*
 * Binds BasicInfoActivity's company-name text and sends taps on the company-name container, the
 * next button and the back button to click(View), which tells them apart by view id. The base
 * class binds its own views first and releases them last, in unbind.
 */
package com.ixratia.investment.module.project.startup.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class BasicInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BasicInfoActivity target;

  private View companyNameContainerView;

  private View nextView;

  private View backView;

  /**
   * Without an explicit root, views are looked up from the activity window's decor view.
   */
  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_company_name_container, "method 'click'");
    companyNameContainerView = view;
    // Each listener passes the tapped view on, because a single click(View) method switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The next and back views are wired the same way. Each reference is kept so unbind can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_next, "method 'click'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BasicInfoActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;

    companyNameContainerView.setOnClickListener(null);
    companyNameContainerView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Base bindings are released only after this class has detached its own listeners.
    super.unbind();
  }
}
