/*
 * Binds the single tv_content field of a SingleStringIntroViewHolder to its view found by id, and
 * clears it on unbind; the title view is not bound here. Calling unbind twice throws, because the
 * first call already nulled the target.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SingleStringIntroViewHolder_ViewBinding implements Unbinder {
  private SingleStringIntroViewHolder target;

  @UiThread
  public SingleStringIntroViewHolder_ViewBinding(SingleStringIntroViewHolder target, View source) {
    this.target = target;

    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleStringIntroViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;
  }
}
