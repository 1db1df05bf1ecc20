/*
 * Binds the fragment's empty-state view by id on top of the base list bindings and clears it again
 * on unbind. The base constructor runs first; unbind clears this field before calling the base
 * unbind, and a second call throws.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class MyLiveFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private MyLiveFragment target;

  @UiThread
  public MyLiveFragment_ViewBinding(MyLiveFragment target, View source) {
    super(target, source);

    this.target = target;

    target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
  }

  @Override
  public void unbind() {
    MyLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_empty = null;

    super.unbind();
  }
}
