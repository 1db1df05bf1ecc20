/*
 * Assigns the theme holder's logo, subscribe button, name and brief fields from views under a
 * source view, and nulls them again on unbind. A second unbind throws.
 */
package com.welrorix.data.tags.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ThemeTypeViewHolder_ViewBinding implements Unbinder {
  private ThemeTypeViewHolder target;

  @UiThread
  public ThemeTypeViewHolder_ViewBinding(ThemeTypeViewHolder target, View source) {
    this.target = target;

    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    // The subscribe control is bound as a TextView. If the view under that id is not one, the
    // lookup throws with the quoted field name.
    target.btnSubscribe = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'btnSubscribe'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThemeTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail on the check above.
    this.target = null;

    target.ivLogo = null;
    target.btnSubscribe = null;
    target.tvName = null;
    target.tvBrief = null;
  }
}
