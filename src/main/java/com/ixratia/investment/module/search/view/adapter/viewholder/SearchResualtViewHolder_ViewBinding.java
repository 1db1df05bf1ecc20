/*
 * Looks up the avatar, name and description views of a search-result row by id and assigns them to
 * the holder's fields; unbind sets them back to null.
 */
package com.ixratia.investment.module.search.view.adapter.viewholder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class SearchResualtViewHolder_ViewBinding implements Unbinder {
  private SearchResualtViewHolder target;

  @UiThread
  public SearchResualtViewHolder_ViewBinding(SearchResualtViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or has the wrong type, with the field name in the
    // message, so a layout lacking any of the three ids fails as soon as the holder is bound.
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResualtViewHolder target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_avatar = null;
    target.tv_name = null;
    target.tv_description = null;
  }
}
