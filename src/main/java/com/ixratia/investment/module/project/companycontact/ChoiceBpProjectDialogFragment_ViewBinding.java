/*
 * Binds the dialog's views and click handlers to ChoiceBpProjectDialogFragment. The constructor
 * looks up each view in the source tree, assigns the fragment's fields and routes clicks on
 * ll_content, tv_confirm and tv_cancel to the fragment's onClick. unbind reverses all of this.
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

public class ChoiceBpProjectDialogFragment_ViewBinding implements Unbinder {
  private ChoiceBpProjectDialogFragment target;

  /**
   * The clickable views are kept so that unbind can clear their listeners.
   */
  private View llContentView;
  private View confirmView;
  private View cancelView;

  @UiThread
  public ChoiceBpProjectDialogFragment_ViewBinding(ChoiceBpProjectDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws when the id is absent, naming the field or method in the message.
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent' and method 'onClick'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    llContentView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // dispatched, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_second_title = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tv_second_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelView = view;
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
    ChoiceBpProjectDialogFragment target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so they no longer refer to the destroyed views.
    target.tvTitleText = null;
    target.recyclerView = null;
    target.llContent = null;
    target.tv_second_title = null;

    llContentView.setOnClickListener(null);
    llContentView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
