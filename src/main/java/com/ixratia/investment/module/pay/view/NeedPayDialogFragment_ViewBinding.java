/*
 * Binds NeedPayDialogFragment's view fields to views found under a root view. It sends taps on
 * cancel and confirm to the fragment's onClick through debouncing listeners, and unbind undoes all
 * of this.
 */
package com.ixratia.investment.module.pay.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class NeedPayDialogFragment_ViewBinding implements Unbinder {
  private NeedPayDialogFragment target;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public NeedPayDialogFragment_ViewBinding(final NeedPayDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a fast double tap
    // leads to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.viewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'viewLineH'");
  }

  /**
   * Throws if called twice, because target is cleared on the first call. It nulls the fragment's
   * fields and removes the listeners so the views no longer hold the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    NeedPayDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.llButton = null;
    target.tvContent = null;
    target.viewLineH = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
