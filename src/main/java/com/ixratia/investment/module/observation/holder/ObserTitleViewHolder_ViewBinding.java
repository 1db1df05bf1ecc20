/*
 * Attaches ObserTitleViewHolder's four view fields, including llTitle, to the views found under
 * source, and releases them on unbind.
 */
package com.ixratia.investment.module.observation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ObserTitleViewHolder_ViewBinding implements Unbinder {
  private ObserTitleViewHolder target;

  @UiThread
  public ObserTitleViewHolder_ViewBinding(ObserTitleViewHolder target, View source) {
    this.target = target;

    // These lookups are required: each throws if its id is absent from the layout or the view is
    // not of the stated class, with the quoted field name in the message.
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.ivWholeSetting = Utils.findRequiredViewAsType(source, R.id.iv_whole_setting, "field 'ivWholeSetting'", ImageView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking the reference and nulling target first means a repeated unbind throws rather than
    // silently succeeding.
    ObserTitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.ivWholeSetting = null;
    target.tvDot = null;
    target.llTitle = null;
  }
}
