/*
 * Looks up ProjectMoreNewsHolder's three text views by id on construction and nulls them in
 * unbind, which throws if called a second time.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectMoreNewsHolder_ViewBinding implements Unbinder {
  private ProjectMoreNewsHolder target;

  @UiThread
  public ProjectMoreNewsHolder_ViewBinding(ProjectMoreNewsHolder target, View source) {
    this.target = target;

    // Each view is required: a missing id or a view that is not a TextView fails here with the
    // field name in the message.
    target.tv_news_title = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tv_news_title'", TextView.class);
    target.tv_news_report_time = Utils.findRequiredViewAsType(source, R.id.tv_news_report_time, "field 'tv_news_report_time'", TextView.class);
    target.tv_news_content = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'tv_news_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMoreNewsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check above catches a repeated unbind.
    this.target = null;

    target.tv_news_title = null;
    target.tv_news_report_time = null;
    target.tv_news_content = null;
  }
}
