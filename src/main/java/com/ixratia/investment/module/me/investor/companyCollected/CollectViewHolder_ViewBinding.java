/*
 * Looks up the six views of a CollectViewHolder row by id and stores them in its @BindView fields,
 * then clears them in unbind. Each lookup throws if the id is missing from source or the view is
 * of another class. It attaches no click listeners.
 */
package com.ixratia.investment.module.me.investor.companyCollected;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.ixratia.investment.widget.TagContentLinearLayout;

public class CollectViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; it is used to detect a second call.
   */
  private CollectViewHolder target;

  @UiThread
  public CollectViewHolder_ViewBinding(CollectViewHolder target, View source) {
    this.target = target;

    // source is the row's root view, so every id must exist in the holder's layout.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.container_company_tags = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'container_company_tags'", NameTagsLinearViewGroup.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.container_tag = Utils.findRequiredViewAsType(source, R.id.container_tag, "field 'container_tag'", TagContentLinearLayout.class);
    target.container_hot = Utils.findRequiredViewAsType(source, R.id.container_hot, "field 'container_hot'", TagContentLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectViewHolder target = this.target;
    // A second unbind throws, so it must run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the holder's references are cleared; the views themselves are left unchanged.
    target.iv_avatar = null;
    target.container_company_tags = null;
    target.tv_time = null;
    target.tv_description = null;
    target.container_tag = null;
    target.container_hot = null;
  }
}
