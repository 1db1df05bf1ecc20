/*
 * Connects RecentFollowedViewHolder's six fields (the CompanyAvatar, four TextViews and an
 * ImageView) to views with matching IDs in the row layout, and nulls them all on unbind.
 */
package com.ixratia.investment.module.message.recentFollowed;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class RecentFollowedViewHolder_ViewBinding implements Unbinder {
  private RecentFollowedViewHolder target;

  @UiThread
  public RecentFollowedViewHolder_ViewBinding(RecentFollowedViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the ID exists and that the view has the stated class, failing
    // with the quoted field description otherwise.
    target.msg_header_img = Utils.findRequiredViewAsType(source, R.id.msg_header_img, "field 'msg_header_img'", CompanyAvatar.class);
    target.msg_name = Utils.findRequiredViewAsType(source, R.id.msg_name, "field 'msg_name'", TextView.class);
    target.msg_entity_name = Utils.findRequiredViewAsType(source, R.id.msg_entity_name, "field 'msg_entity_name'", TextView.class);
    target.msg_time = Utils.findRequiredViewAsType(source, R.id.msg_time, "field 'msg_time'", TextView.class);
    target.msg_content = Utils.findRequiredViewAsType(source, R.id.msg_content, "field 'msg_content'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentFollowedViewHolder target = this.target;
    // unbind works only once; target is cleared before the fields, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added in one place must be
    // added in the other.
    target.msg_header_img = null;
    target.msg_name = null;
    target.msg_entity_name = null;
    target.msg_time = null;
    target.msg_content = null;
    target.imageView = null;
  }
}
