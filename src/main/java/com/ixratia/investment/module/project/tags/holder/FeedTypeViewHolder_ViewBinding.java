/*
 * Binds a FeedTypeViewHolder's text view and tag image by id through ButterKnife, and clears both
 * on unbind.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FeedTypeViewHolder_ViewBinding implements Unbinder {
  private FeedTypeViewHolder target;

  @UiThread
  public FeedTypeViewHolder_ViewBinding(FeedTypeViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // tag_img is only required to exist, not to have a particular type, since the holder uses it
    // as a plain View.
    target.tag_img = Utils.findRequiredView(source, R.id.tag_img, "field 'tag_img'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedTypeViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already nulled the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.textView = null;
    target.tag_img = null;
  }
}
