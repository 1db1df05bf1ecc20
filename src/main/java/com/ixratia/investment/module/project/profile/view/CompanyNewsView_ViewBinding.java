/*
 * Fills the news container, title and edit text of a CompanyNewsView from views found by id in a
 * source view, which ButterKnife.bind(this) makes the view itself, and nulls those fields on
 * unbind.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanyNewsView_ViewBinding implements Unbinder {
  private CompanyNewsView target;

  @UiThread
  public CompanyNewsView_ViewBinding(CompanyNewsView target) {
    this(target, target);
  }

  @UiThread
  public CompanyNewsView_ViewBinding(CompanyNewsView target, View source) {
    this.target = target;

    // Each lookup checks the view's type as well as its presence.
    target.newsContent =
        Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'newsContent'", LinearLayout.class);
    target.tv_title =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_edit =
        Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyNewsView target = this.target;
    // A cleared target means unbind already ran; throwing here limits it to one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsContent = null;
    target.tv_title = null;
    target.tv_edit = null;
  }
}
