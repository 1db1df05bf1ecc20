/*
 * Fills the title, error text and bottom line of a CompanySameProjectView from views found by id
 * in a source view and nulls them on unbind; the view's RecyclerView is not set here.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanySameProjectView_ViewBinding implements Unbinder {
  private CompanySameProjectView target;

  @UiThread
  public CompanySameProjectView_ViewBinding(CompanySameProjectView target) {
    this(target, target);
  }

  @UiThread
  public CompanySameProjectView_ViewBinding(CompanySameProjectView target, View source) {
    this.target = target;

    target.titleText =
        Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.tv_error =
        Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    // The bottom line is bound as a plain View, so no type check is made.
    target.lineBottomView = Utils.findRequiredView(source, R.id.line_bottom_view, "field 'lineBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanySameProjectView target = this.target;
    // Unbind works once; the nulled target makes a repeat call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.tv_error = null;
    target.lineBottomView = null;
  }
}
