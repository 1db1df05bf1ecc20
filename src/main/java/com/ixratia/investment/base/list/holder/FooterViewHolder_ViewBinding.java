/*
 * Connects FooterViewHolder's seven annotated view fields to views in an inflated footer layout
 * and releases them later. The constructor looks each one up by id in the source view and checks
 * its type. unbind nulls the same fields and may run only once per binding object.
 */
package com.ixratia.investment.base.list.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FooterViewHolder_ViewBinding implements Unbinder {
  private FooterViewHolder target;

  @UiThread
  public FooterViewHolder_ViewBinding(FooterViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name is used in that failure message.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'loadingView'", LinearLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.rl_footer_error, "field 'errorView'", LinearLayout.class);
    target.noMoreView = Utils.findRequiredViewAsType(source, R.id.rl_no_more, "field 'noMoreView'", LinearLayout.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mRootView'", FrameLayout.class);
    target.tv_no_more = Utils.findRequiredViewAsType(source, R.id.tv_no_more, "field 'tv_no_more'", TextView.class);
    target.tv_footer_load_text = Utils.findRequiredViewAsType(source, R.id.tv_footer_load_text, "field 'tv_footer_load_text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FooterViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the holder.
    this.target = null;

    target.loadingView = null;
    target.errorView = null;
    target.noMoreView = null;
    target.llNoLogin = null;
    target.mRootView = null;
    target.tv_no_more = null;
    target.tv_footer_load_text = null;
  }
}
