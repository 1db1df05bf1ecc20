/*
 * Looks up the recycler list, title text and bottom line of a CompanyLiveView by id inside a
 * source view, stores them in the view's fields, and clears them again on unbind; the one-argument
 * constructor searches the target itself.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanyLiveView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException instead of clearing
   * twice.
   */
  private CompanyLiveView target;

  @UiThread
  public CompanyLiveView_ViewBinding(CompanyLiveView target) {
    this(target, target);
  }

  @UiThread
  public CompanyLiveView_ViewBinding(CompanyLiveView target, View source) {
    this.target = target;

    target.rvLive =
        Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rvLive'", RecyclerView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'",
        TextView.class);
    target.lineBottomView = Utils.findRequiredView(source, R.id.line_bottom_view,
        "field 'lineBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyLiveView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLive = null;
    target.titleText = null;
    target.lineBottomView = null;
  }
}
