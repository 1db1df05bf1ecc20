/*
 * Wires the dialog's two identity rows to its onClick method through debounced listeners without
 * storing them in fragment fields, and removes those listeners on unbind. unbind may be called
 * only once.
 */
package com.ixratia.investment.module.chance.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CutClientDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private CutClientDialogFragment target;

  private View viewClientInvestor;

  private View viewClientEntrepreneur;

  @UiThread
  public CutClientDialogFragment_ViewBinding(final CutClientDialogFragment target, View source) {
    this.target = target;

    View view;
    // The label names only a method, because the row gets a click listener but is never assigned
    // to a fragment field.
    view = Utils.findRequiredView(source, R.id.ll_client_investor, "method 'onClick'");
    viewClientInvestor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_client_entrepreneur, "method 'onClick'");
    viewClientEntrepreneur = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A repeated unbind throws instead of touching listeners that were already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClientInvestor.setOnClickListener(null);
    viewClientInvestor = null;
    viewClientEntrepreneur.setOnClickListener(null);
    viewClientEntrepreneur = null;
  }
}
