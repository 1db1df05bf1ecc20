/*
 * Connects CommonMessagePop's annotated fields to the eight views in its content view and sends
 * taps on the clear icon to its onClick. Each lookup requires its id to be present in the source
 * view, and the typed lookups also require the expected widget class. unbind nulls the fields,
 * detaches the clear icon's listener and may run only once.
 */
package com.ixratia.investment.widget.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CommonMessagePop_ViewBinding implements Unbinder {
  private CommonMessagePop target;

  private View deleteView;

  @UiThread
  public CommonMessagePop_ViewBinding(final CommonMessagePop target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'inputLayout'", RelativeLayout.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'inputEdit'", EditText.class);
    // The clear icon is both a field and a click target, so the raw view is kept in deleteView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'inputDelete' and method 'onClick'");
    target.inputDelete = Utils.castView(view, R.id.iv_delete, "field 'inputDelete'", ImageView.class);
    deleteView = view;
    // Quick repeat taps are dropped before they reach CommonMessagePop.onClick. The cancel and
    // confirm buttons are not wired here; setupViews gives them their listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_send = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tv_send'", TextView.class);
    target.divider_button = Utils.findRequiredView(source, R.id.divider_button, "field 'divider_button'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMessagePop target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_content = null;
    target.inputLayout = null;
    target.inputEdit = null;
    target.inputDelete = null;
    target.tv_cancel = null;
    target.tv_send = null;
    target.divider_button = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
