/*
 * Binds UseEffectFragment's views on top of the base list bindings. The superclass constructor
 * runs first, then each required view is found by id and assigned to the fragment's field. The
 * error panel also gets a debouncing click listener that forwards to the fragment's onClick, which
 * is how the retry branch is reached. unbind clears the fields and the listener, and only then
 * lets the superclass clear its own bindings.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment_ViewBinding;

public class UseEffectFragment_ViewBinding extends LazyBaseRefreshListFragment_ViewBinding {
  private UseEffectFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View rlErrorView;

  @UiThread
  public UseEffectFragment_ViewBinding(final UseEffectFragment target, View source) {
    super(target, source);
    this.target = target;

    target.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.rl_error, "field 'rl_error' and method 'onClick'");
    target.rl_error = Utils.castView(view, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
    rlErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.ll_to_use = Utils.findRequiredViewAsType(source, R.id.ll_to_use, "field 'll_to_use'", LinearLayout.class);
    target.tv_remain_num = Utils.findRequiredViewAsType(source, R.id.tv_remain_num, "field 'tv_remain_num'", TextView.class);
    target.tv_to_buy = Utils.findRequiredViewAsType(source, R.id.tv_to_buy, "field 'tv_to_buy'", TextView.class);
  }

  @Override
  public void unbind() {
    UseEffectFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_loading = null;
    target.rl_error = null;
    target.tv_error = null;
    target.ll_to_use = null;
    target.tv_remain_num = null;
    target.tv_to_buy = null;

    // The listener is removed so the panel no longer forwards clicks to an unbound fragment.
    rlErrorView.setOnClickListener(null);
    rlErrorView = null;

    super.unbind();
  }
}
