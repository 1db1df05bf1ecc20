/*
 * Connects the two TextViews of a FeedTypeTitleViewHolder to their views by id through
 * ButterKnife, and releases them again on unbind.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FeedTypeTitleViewHolder_ViewBinding implements Unbinder {

  private FeedTypeTitleViewHolder target;

  @UiThread
  public FeedTypeTitleViewHolder_ViewBinding(FeedTypeTitleViewHolder target, View source) {
    this.target = target;

    target.tv_showAllOrNot = Utils.findRequiredViewAsType(source, R.id.tv_showAllOrNot, "field 'tv_showAllOrNot'", TextView.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedTypeTitleViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails rather than silently doing
    // nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the target first marks these bindings as spent before the view fields are nulled.
    this.target = null;

    target.tv_showAllOrNot = null;
    target.tv_label = null;
  }
}
