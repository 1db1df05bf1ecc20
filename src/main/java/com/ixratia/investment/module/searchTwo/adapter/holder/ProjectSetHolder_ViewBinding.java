/*
 * Connects a ProjectSetHolder to its row views. The constructor resolves one ImageView and two
 * TextViews by id with type checks, and unbind sets them and the target back to null.
 */
package com.ixratia.investment.module.searchTwo.adapter.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetHolder_ViewBinding implements Unbinder {
  private ProjectSetHolder target;

  @UiThread
  public ProjectSetHolder_ViewBinding(ProjectSetHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds another view class there. Here iv_avatar is a
    // plain ImageView.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectSetHolder target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_title = null;
    target.tv_brief = null;
  }
}
