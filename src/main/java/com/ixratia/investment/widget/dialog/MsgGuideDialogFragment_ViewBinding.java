/*
 * Binds the guide fragment's two views by id onto its fields, failing when a required view is
 * missing or has the wrong type, and clears them again on unbind.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MsgGuideDialogFragment_ViewBinding implements Unbinder {
  private MsgGuideDialogFragment target;

  @UiThread
  public MsgGuideDialogFragment_ViewBinding(MsgGuideDialogFragment target, View source) {
    this.target = target;

    target.tvIKnow = Utils.findRequiredViewAsType(source, R.id.tv_i_know, "field 'tvIKnow'", TextView.class);
    target.rlMsgGuide = Utils.findRequiredViewAsType(source, R.id.rl_msg_guide, "field 'rlMsgGuide'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgGuideDialogFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIKnow = null;
    target.rlMsgGuide = null;
  }
}
