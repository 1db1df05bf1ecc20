/*
 * Connects ServiceIntroducePop's view fields to views found by id inside a source view, and clears
 * them again. The constructor fills each field with a required view of the expected type. unbind
 * nulls the same fields and works only once per binding.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ServiceIntroducePop_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fields. It is set to null after unbinding, which marks the
   * binding as cleared.
   */
  private ServiceIntroducePop target;

  @UiThread
  public ServiceIntroducePop_ViewBinding(ServiceIntroducePop target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has a
    // different type. The quoted field name is used in that error message.
    target.closeIv = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'closeIv'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'titleView'", TextView.class);
    target.ll_refresh_title_container = Utils.findRequiredViewAsType(source, R.id.ll_refresh_title_container, "field 'll_refresh_title_container'", LinearLayout.class);
    target.tv_refresh_expose = Utils.findRequiredViewAsType(source, R.id.tv_refresh_expose, "field 'tv_refresh_expose'", TextView.class);
    target.tv_refresh_rank = Utils.findRequiredViewAsType(source, R.id.tv_refresh_rank, "field 'tv_refresh_rank'", TextView.class);
    target.iv_refresh_intro = Utils.findRequiredViewAsType(source, R.id.iv_refresh_intro, "field 'iv_refresh_intro'", ImageView.class);
    target.iv_service_course = Utils.findRequiredViewAsType(source, R.id.iv_service_course, "field 'iv_service_course'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceIntroducePop target = this.target;
    // A second unbind call fails here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the popup's references to the views of the source hierarchy.
    target.closeIv = null;
    target.titleView = null;
    target.ll_refresh_title_container = null;
    target.tv_refresh_expose = null;
    target.tv_refresh_rank = null;
    target.iv_refresh_intro = null;
    target.iv_service_course = null;
  }
}
