/*
 * Connects a SearchProjectFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and attaches click listeners to the toolbar's
 * next and back buttons, both routed to clickTitle. The two clickable views are also kept here so
 * that unbind can detach their listeners. After unbind the fragment's view fields are null, and a
 * second call throws.
 */
package com.ixratia.investment.module.project.startup.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchProjectFragment_ViewBinding implements Unbinder {
  private SearchProjectFragment target;

  private View viewToolbarNext;

  private View viewToolbarBack;

  @UiThread
  public SearchProjectFragment_ViewBinding(final SearchProjectFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    // The next button is both a field and a click target, so it is found once and then cast, and
    // the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_next, "field 'tvToolBarNext' and method 'clickTitle'");
    target.tvToolBarNext = Utils.castView(view, R.id.toolbar_next, "field 'tvToolBarNext'", TextView.class);
    viewToolbarNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTitle(clicked);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'mEditText'", EditText.class);
    target.iv_close = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close'");
    target.rvProjects = Utils.findRequiredViewAsType(source, R.id.rv_projects, "field 'rvProjects'", RecyclerView.class);
    target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'tvRemind'", TextView.class);
    // The back button has no field on the fragment; only its listener is bound, and clickTitle
    // receives whichever view was tapped.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'clickTitle'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickTitle(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProjectFragment target = this.target;
    // Clearing target first makes a repeated unbind fail fast with IllegalStateException instead
    // of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvToolBarNext = null;
    target.mEditText = null;
    target.iv_close = null;
    target.rvProjects = null;
    target.tvRemind = null;

    // Detaching the listeners lets the views drop the anonymous listeners, which hold a reference
    // to the fragment.
    viewToolbarNext.setOnClickListener(null);
    viewToolbarNext = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
  }
}
