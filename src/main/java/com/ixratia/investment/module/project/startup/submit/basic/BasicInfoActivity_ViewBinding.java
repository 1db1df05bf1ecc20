/*
 * Connects BasicInfoActivity's annotated fields and click handler to its views. The constructor
 * looks up each view by id, fails if one is absent, stores it in the activity, and sends clicks
 * from the four container rows to BasicInfoActivity.click through debouncing listeners; unbind
 * reverses this. tv_http_container is both a field and a click source, so it is found once and
 * then cast.
 */
package com.ixratia.investment.module.project.startup.submit.basic;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.FrameSubmitLayout;

public class BasicInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BasicInfoActivity target;

  /**
   * The container views are kept only so unbind can remove their click listeners.
   */
  private View viewHttpContainer;

  private View viewCompanyNameContainer;

  private View viewCompanyTypeContainer;

  private View viewBusinessRegisterContainer;

  @UiThread
  public BasicInfoActivity_ViewBinding(BasicInfoActivity target) {
    // When only the activity is given, lookups start from the window's decor view, so any id in
    // the whole window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasicInfoActivity_ViewBinding(final BasicInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_business_register = Utils.findRequiredViewAsType(source, R.id.tv_business_register, "field 'tv_business_register'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tv_http = Utils.findRequiredViewAsType(source, R.id.tv_http, "field 'tv_http'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_http_container, "field 'tv_http_container' and method 'click'");
    target.tv_http_container = Utils.castView(view, R.id.tv_http_container, "field 'tv_http_container'", TextView.class);
    viewHttpContainer = view;
    // DebouncingOnClickListener drops clicks that follow another too closely, on top of the
    // isFastDoubleClick check inside click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.mFrameSubmitLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFrameSubmitLayout'", FrameSubmitLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_company_name_container, "method 'click'");
    viewCompanyNameContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company_type_container, "method 'click'");
    viewCompanyTypeContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_business_register_container, "method 'click'");
    viewBusinessRegisterContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BasicInfoActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_company_name = null;
    target.tv_business_register = null;
    target.tv_company_type = null;
    target.tv_http = null;
    target.tv_http_container = null;
    target.mFrameSubmitLayout = null;

    // Listeners are detached so the container views stop referring to the activity; super.unbind
    // runs last to release the base bindings.
    viewHttpContainer.setOnClickListener(null);
    viewHttpContainer = null;
    viewCompanyNameContainer.setOnClickListener(null);
    viewCompanyNameContainer = null;
    viewCompanyTypeContainer.setOnClickListener(null);
    viewCompanyTypeContainer = null;
    viewBusinessRegisterContainer.setOnClickListener(null);
    viewBusinessRegisterContainer = null;

    super.unbind();
  }
}
