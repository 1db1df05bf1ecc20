/*
 * Connects a BadgePagerTitleView's four annotated fields to its child views and later clears them.
 * Each lookup finds a view by id under the source view, casts it to the field's type and fails if
 * the view is absent, so the layout must already be inflated.
 */
package com.ixratia.investment.widget.navigator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.MediumBoldTextView;

public class BadgePagerTitleView_ViewBinding implements Unbinder {
  private BadgePagerTitleView target;

  @UiThread
  public BadgePagerTitleView_ViewBinding(BadgePagerTitleView target) {
    // Uses the target itself as the root for the id lookups.
    this(target, target);
  }

  @UiThread
  public BadgePagerTitleView_ViewBinding(BadgePagerTitleView target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textView'", MediumBoldTextView.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
    target.v_red_point = Utils.findRequiredView(source, R.id.v_red_point, "field 'v_red_point'");
    target.tv_badge_num = Utils.findRequiredViewAsType(source, R.id.tv_badge_num, "field 'tv_badge_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BadgePagerTitleView target = this.target;
    // Unbinding twice throws, because the first call clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.iv_expand = null;
    target.v_red_point = null;
    target.tv_badge_num = null;
  }
}
