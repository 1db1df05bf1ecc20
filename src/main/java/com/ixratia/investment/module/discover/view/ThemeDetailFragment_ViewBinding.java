/*
 * Wires a ThemeDetailFragment's views to its fields after the base list bindings are in place, and
 * sends taps on the back button and the text row to the fragment's onClick through debounced
 * listeners. The constructor looks up each required view in the source layout and fails fast if
 * one is missing or has the wrong type. It keeps the two clickable views so that unbind can detach
 * their listeners. unbind clears the fields and listeners and then lets the base class release its
 * own bindings, and it can run only once.
 */
package com.ixratia.investment.module.discover.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ThemeDetailFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private ThemeDetailFragment target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View toolbarBackView;

  private View llTextView;

  @UiThread
  public ThemeDetailFragment_ViewBinding(final ThemeDetailFragment target, View source) {
    // The base bindings run first, so the inherited fields are set before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // The description names both the field and the method, so the error raised for a missing view
    // shows what depended on it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both views share one onClick, so the fragment has to tell them apart by the id of v.
        target.onClick(v);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_text, "field 'llText' and method 'onClick'");
    target.llText = Utils.castView(view, R.id.ll_text, "field 'llText'", LinearLayout.class);
    llTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThemeDetailFragment target = this.target;
    // A second call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rlToolbar = null;
    target.tvText = null;
    target.llText = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    llTextView.setOnClickListener(null);
    llTextView = null;

    // The parent unbinds last, which reverses the order used in the constructor.
    super.unbind();
  }
}
