/*
 * Connects RecentFollowedHeaderViewHolder's tv_recent and textView fields to the TextViews with
 * those IDs in the header row, and releases them on unbind.
 */
package com.ixratia.investment.module.message.recentFollowed;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class RecentFollowedHeaderViewHolder_ViewBinding implements Unbinder {
  private RecentFollowedHeaderViewHolder target;

  @UiThread
  public RecentFollowedHeaderViewHolder_ViewBinding(RecentFollowedHeaderViewHolder target,
      View source) {
    this.target = target;

    // The lookup fails with the quoted field description if the ID is missing or the view is not a
    // TextView.
    target.tv_recent = Utils.findRequiredViewAsType(source, R.id.tv_recent, "field 'tv_recent'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFollowedHeaderViewHolder target = this.target;
    // Only one unbind is allowed; target is cleared before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_recent = null;
    target.textView = null;
  }
}
