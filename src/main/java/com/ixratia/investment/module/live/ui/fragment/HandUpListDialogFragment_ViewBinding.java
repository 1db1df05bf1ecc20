/*
 * Connects HandUpListDialogFragment's switch, list and top-area fields to views in its layout by
 * id, and clears them on unbind. The top area is taken as a plain View, while the other two are
 * cast to their field types.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.SwitchButton;

public class HandUpListDialogFragment_ViewBinding implements Unbinder {
  private HandUpListDialogFragment target;

  @UiThread
  public HandUpListDialogFragment_ViewBinding(HandUpListDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout; the typed lookups also throw if the
    // view is of another type. The message names the field.
    target.mHandUpSwitch = Utils.findRequiredViewAsType(source, R.id.sb_hand_up, "field 'mHandUpSwitch'", SwitchButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hand_up_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.hand_up_top_view = Utils.findRequiredView(source, R.id.hand_up_top_view, "field 'hand_up_top_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HandUpListDialogFragment target = this.target;
    // Clearing the target first makes any repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment no longer points at the released views.
    target.mHandUpSwitch = null;
    target.mRecyclerView = null;
    target.hand_up_top_view = null;
  }
}
