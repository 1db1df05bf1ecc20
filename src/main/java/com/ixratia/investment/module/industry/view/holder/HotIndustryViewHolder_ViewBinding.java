/*
 * Connects the hot-industry holder's four fields (the more text, tag container, bottom text and
 * title text) to views in its layout, and clears them on unbind. The constructor does every lookup
 * at once, so all four ids must be present. unbind works once and throws when called again.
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

public class HotIndustryViewHolder_ViewBinding implements Unbinder {
  private HotIndustryViewHolder target;

  @UiThread
  public HotIndustryViewHolder_ViewBinding(HotIndustryViewHolder target, View source) {
    this.target = target;

    target.tvMore = Utils.findRequiredViewAsType(source, R.id.more_hot_tag, "field 'tvMore'", TextView.class);
    target.tagsView = Utils.findRequiredViewAsType(source, R.id.tagsView, "field 'tagsView'", TagsView.class);
    // tvBottom is looked up as a required view, so it is set whenever this binding succeeds.
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.tv_hot_text = Utils.findRequiredViewAsType(source, R.id.tv_hot_text, "field 'tv_hot_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotIndustryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMore = null;
    target.tagsView = null;
    target.tvBottom = null;
    target.tv_hot_text = null;
  }
}
