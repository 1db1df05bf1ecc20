/*
 * Connects AskQuestionDialogFragment's three view fields to the views in its inflated layout and
 * releases them again. The constructor looks up each view by id under source and casts it to the
 * field's type, and unbind clears the same fields, so both must list the same views.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AskQuestionDialogFragment_ViewBinding implements Unbinder {
  private AskQuestionDialogFragment target;

  @UiThread
  public AskQuestionDialogFragment_ViewBinding(AskQuestionDialogFragment target, View source) {
    this.target = target;

    // A view missing from the layout, or of another type, makes the lookup throw with the given
    // field description in its message.
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'contentEt'", EditText.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.mContentEdit = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'mContentEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionDialogFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the released views.
    target.contentEt = null;
    target.rl_root = null;
    target.mContentEdit = null;
  }
}
