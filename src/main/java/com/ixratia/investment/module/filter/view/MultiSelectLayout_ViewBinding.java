/*
 * Looks up the layout's views by id in a source view and assigns them to its package-visible
 * fields, and sends arrow clicks through a debouncing listener to the layout's onClick. unbind
 * runs the same steps in reverse: it clears those fields and the listener, and it works only once.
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

public class MultiSelectLayout_ViewBinding implements Unbinder {
  private MultiSelectLayout target;

  private View arrowView;

  @UiThread
  public MultiSelectLayout_ViewBinding(MultiSelectLayout target) {
    // Uses the layout itself as the view in which the ids are searched.
    this(target, target);
  }

  @UiThread
  public MultiSelectLayout_ViewBinding(final MultiSelectLayout target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRecyclerView'", RecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
    target.mInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mArrowIv' and method 'onClick'");
    target.mArrowIv = Utils.castView(view, R.id.iv_arrow, "field 'mArrowIv'", ImageView.class);
    // Kept so that unbind can remove the listener from this exact view.
    arrowView = view;
    // The debouncing listener ignores clicks that come in right after one already handled, so a
    // quick double tap does not toggle the list twice.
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
    MultiSelectLayout target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleText = null;
    target.mInfoText = null;
    target.mArrowIv = null;
    target.rl_title = null;

    // Removing the listener stops the arrow view from keeping a reference to the layout.
    arrowView.setOnClickListener(null);
    arrowView = null;
  }
}
