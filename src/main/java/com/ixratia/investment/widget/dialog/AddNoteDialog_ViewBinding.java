/*
 * Binds AddNoteDialog's views from its inflated root. Each required view is found by id, cast to
 * its type and stored in the target's field. Taps on close and confirm are routed to
 * target.onClick through debouncing listeners that guard against rapid repeat taps. unbind clears
 * the fields and detaches those listeners. A second unbind throws IllegalStateException.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AddNoteDialog_ViewBinding implements Unbinder {
  private AddNoteDialog target;

  /**
   * This view and confirmView are kept only so unbind can remove their click listeners.
   */
  private View closeView;

  private View confirmView;

  @UiThread
  public AddNoteDialog_ViewBinding(AddNoteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method, for use in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNoteDialog target = this.target;
    // The target is cleared first, so any later unbind fails right away instead of clearing
    // bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClose = null;
    target.tvConfirm = null;
    target.tvText = null;
    target.etAdd = null;
    target.progressBar = null;

    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
