/*
 * Links the hot-words holder's llContent field to the ll_content view and clears it on unbind. A
 * missing view fails while the binding is being constructed.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class HotWordsHolder_ViewBinding implements Unbinder {
  private HotWordsHolder target;

  @UiThread
  public HotWordsHolder_ViewBinding(HotWordsHolder target, View source) {
    this.target = target;

    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWordsHolder target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContent = null;
  }
}
