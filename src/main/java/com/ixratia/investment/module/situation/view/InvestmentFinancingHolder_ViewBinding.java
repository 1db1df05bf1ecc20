/*
 * Fills the eight annotated fields of the note holder with views looked up by id in the given
 * layout, and clears them when unbound. Each lookup checks both presence and view class, so a
 * layout that lacks an id or uses another widget type fails on construction rather than at the
 * first use of the field.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

/**
 * Keeps a reference to the holder only until unbind, and uses its null state as a guard against
 * repeated clearing.
 */
public class InvestmentFinancingHolder_ViewBinding implements Unbinder {
  private InvestmentFinancingHolder target;

  @UiThread
  public InvestmentFinancingHolder_ViewBinding(InvestmentFinancingHolder target, View source) {
    this.target = target;

    // The quoted field names appear only in the exception message thrown when a lookup fails.
    target.tvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'tvTimeDay'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.iv_note_top_line = Utils.findRequiredViewAsType(source, R.id.iv_note_top_line, "field 'iv_note_top_line'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.rl_note_content = Utils.findRequiredViewAsType(source, R.id.rl_note_content, "field 'rl_note_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestmentFinancingHolder target = this.target;
    // Calling unbind a second time throws IllegalStateException, because target was set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing each field drops the holder's links to the layout's views.
    target.tvTimeDay = null;
    target.tvTime = null;
    target.tvText = null;
    target.ll_time = null;
    target.iv_note_top_line = null;
    target.tvDelete = null;
    target.iv_delete = null;
    target.rl_note_content = null;
  }
}
