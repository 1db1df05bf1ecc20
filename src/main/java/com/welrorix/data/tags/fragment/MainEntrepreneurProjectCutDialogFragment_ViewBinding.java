/*
 * Finds the recycler view and connects the cancel and confirm buttons to the dialog's onClick,
 * then clears both in unbind. A missing id throws while the binding is being built.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MainEntrepreneurProjectCutDialogFragment_ViewBinding implements Unbinder {
  private MainEntrepreneurProjectCutDialogFragment target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public MainEntrepreneurProjectCutDialogFragment_ViewBinding(
      final MainEntrepreneurProjectCutDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.project_select_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Cancel and confirm have no fields; the views are kept only so their listeners can be cleared
    // later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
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
    MainEntrepreneurProjectCutDialogFragment target = this.target;
    // A second unbind throws instead of touching a dialog that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
