/*
 * Connects CommonMenuPop's annotated fields to the four views in its content view and sends cancel
 * taps to its onClick. unbind releases them again and may be called only once. Each lookup
 * requires its id to be present in the source view.
 */
package com.ixratia.investment.widget.pop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CommonMenuPop_ViewBinding implements Unbinder {
  private CommonMenuPop target;

  private View cancelView;

  @UiThread
  public CommonMenuPop_ViewBinding(final CommonMenuPop target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view_title_divide = Utils.findRequiredView(source, R.id.view_title_divide, "field 'view_title_divide'");
    target.menuLayout = Utils.findRequiredViewAsType(source, R.id.menu_container, "field 'menuLayout'", LinearLayout.class);
    // The cancel view is kept in cancelView so that unbind can detach its click listener later.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    // The debouncing listener drops quick repeat taps before they reach CommonMenuPop.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMenuPop target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.view_title_divide = null;
    target.menuLayout = null;
    target.tv_cancel = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
