/*
 * Connects a HotOrgViewHolder to its inflated layout: the constructor looks up four views by id
 * and stores them in the holder's fields, and unbind clears those fields again. Each lookup fails
 * with an exception naming the field if the view is missing or of another type.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

public class HotOrgViewHolder_ViewBinding implements Unbinder {
  private HotOrgViewHolder target;

  @UiThread
  public HotOrgViewHolder_ViewBinding(HotOrgViewHolder target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.more_hot_tag, "field 'tvMore'", TextView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", TagsView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tv_hot_text = Utils.findRequiredViewAsType(source, R.id.tv_hot_text, "field 'tv_hot_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotOrgViewHolder target = this.target;
    // The holder reference doubles as the bound flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.tvMore = null;
    target.tagsView = null;
    target.tvBottom = null;
    target.tv_hot_text = null;
  }
}
