/*
 * Connects ChoiceProjectDialogFragment's annotated fields and its onClick handler to the views of
 * its layout. The constructor looks up each view by ID in the given root and fails if a required
 * one is missing or of the wrong type. It stores tvTitleText, recyclerView and llContent on the
 * fragment and routes taps on ll_content, tv_confirm and tv_cancel to onClick through debouncing
 * listeners. unbind reverses all of this and may run only once.
 */
package com.ixratia.investment.module.project.companycontact;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChoiceProjectDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null marks the bindings as already released.
   */
  private ChoiceProjectDialogFragment target;

  /**
   * Click-target views are kept so that unbind can remove their listeners.
   */
  private View viewLlContent;

  private View viewTvConfirm;

  private View viewTvCancel;

  @UiThread
  public ChoiceProjectDialogFragment_ViewBinding(final ChoiceProjectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    viewLlContent = view;
    // DebouncingOnClickListener drops taps that come right after a previous one, on top of the
    // fragment's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceProjectDialogFragment target = this.target;
    // A second call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.recyclerView = null;
    target.llContent = null;

    // Removing the listeners stops the views from referencing the fragment.
    viewLlContent.setOnClickListener(null);
    viewLlContent = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
