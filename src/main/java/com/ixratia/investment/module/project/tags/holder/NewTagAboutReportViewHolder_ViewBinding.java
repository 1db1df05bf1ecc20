/*
 * Connects a NewTagAboutReportViewHolder to the title and time text views found in its item view,
 * and later disconnects them. The constructor fills both fields at once, and unbind clears them.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class NewTagAboutReportViewHolder_ViewBinding implements Unbinder {
  private NewTagAboutReportViewHolder target;

  @UiThread
  public NewTagAboutReportViewHolder_ViewBinding(NewTagAboutReportViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTimeWeb = Utils.findRequiredViewAsType(source, R.id.tv_time_web, "field 'tvTimeWeb'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTagAboutReportViewHolder target = this.target;
    // Because target is nulled on the first unbind, a second call lands here and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTimeWeb = null;
  }
}
