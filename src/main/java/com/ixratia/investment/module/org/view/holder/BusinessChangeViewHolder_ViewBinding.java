/*
 * Connects BusinessChangeViewHolder's annotated fields to the views inside its row layout and
 * releases them again. The constructor looks up each id in the source view and assigns it to the
 * target. unbind clears those fields and can run only once.
 */
package com.ixratia.investment.module.org.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BusinessChangeViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private BusinessChangeViewHolder target;

  @UiThread
  public BusinessChangeViewHolder_ViewBinding(BusinessChangeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_after = Utils.findRequiredViewAsType(source, R.id.tv_after, "field 'tv_after'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_before = Utils.findRequiredViewAsType(source, R.id.tv_before, "field 'tv_before'", TextView.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.org_description_after_expend = Utils.findRequiredViewAsType(source, R.id.org_description_after_expend, "field 'org_description_after_expend'", ImageView.class);
    target.fundManagerItemRoot = Utils.findRequiredViewAsType(source, R.id.root_fund_manager, "field 'fundManagerItemRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessChangeViewHolder target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the row's views.
    target.tv_time = null;
    target.tv_after = null;
    target.tv_title = null;
    target.tv_before = null;
    target.tv_sort = null;
    target.org_description_after_expend = null;
    target.fundManagerItemRoot = null;
  }
}
