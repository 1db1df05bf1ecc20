/*
 * Attaches a MarketItemViewHolder to its layout. textView is looked up as a TextView and tag_img
 * as a plain View, so only textView gets a type check. unbind clears both fields and throws on a
 * second call.
 */
package com.ixratia.investment.module.industry.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MarketItemViewHolder_ViewBinding implements Unbinder {
  private MarketItemViewHolder target;

  @UiThread
  public MarketItemViewHolder_ViewBinding(MarketItemViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tag_img = Utils.findRequiredView(source, R.id.tag_img, "field 'tag_img'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.textView = null;
    target.tag_img = null;
  }
}
