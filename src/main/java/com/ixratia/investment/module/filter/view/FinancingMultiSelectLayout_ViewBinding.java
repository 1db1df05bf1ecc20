/*
 * Binds a FinancingMultiSelectLayout's recycler, title and info texts, arrow image and title bar
 * by resource id. Clicks on the arrow are forwarded to the layout's onClick through ButterKnife's
 * debouncing listener. Lookups throw if a view is absent or of the wrong type. unbind nulls the
 * fields, detaches the arrow listener and throws if repeated.
 */
package com.ixratia.investment.module.filter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FinancingMultiSelectLayout_ViewBinding implements Unbinder {
  private FinancingMultiSelectLayout target;

  private View arrowView;

  @UiThread
  public FinancingMultiSelectLayout_ViewBinding(FinancingMultiSelectLayout target) {
    // Passing the layout as its own source searches its own child views for each id.
    this(target, target);
  }

  @UiThread
  public FinancingMultiSelectLayout_ViewBinding(final FinancingMultiSelectLayout target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoText'", TextView.class);
    // The same found view becomes both the field and the click target, which is why the error text
    // mentions the field and the method.
    View view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mArrowIv' and method 'onClick'");
    target.mArrowIv = Utils.castView(view, R.id.iv_arrow, "field 'mArrowIv'", ImageView.class);
    // Held separately so unbind can clear the listener after the target's fields are already null.
    arrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancingMultiSelectLayout target = this.target;
    // The target is nulled on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleText = null;
    target.mInfoText = null;
    target.mArrowIv = null;
    target.rl_title = null;

    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
