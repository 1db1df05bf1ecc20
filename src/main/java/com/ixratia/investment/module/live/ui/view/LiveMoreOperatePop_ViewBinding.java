/*
 * ButterKnife binding for LiveMoreOperatePop. The constructor looks up each annotated view by id
 * in the content view and assigns it to the popup's fields. unbind clears the target and those
 * fields and may run only once.
 */
package com.ixratia.investment.module.live.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LiveMoreOperatePop_ViewBinding implements Unbinder {
  private LiveMoreOperatePop target;

  @UiThread
  public LiveMoreOperatePop_ViewBinding(LiveMoreOperatePop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or its view has a
    // different type. The quoted field name is used in that error message.
    target.rl_more_operate_question = Utils.findRequiredViewAsType(source, R.id.rl_more_operate_question, "field 'rl_more_operate_question'", RelativeLayout.class);
    target.rl_more_operate_invite = Utils.findRequiredViewAsType(source, R.id.rl_more_operate_invite, "field 'rl_more_operate_invite'", RelativeLayout.class);
    target.rl_more_operate_favor = Utils.findRequiredViewAsType(source, R.id.rl_more_operate_favor, "field 'rl_more_operate_favor'", RelativeLayout.class);
    target.iv_more_operate_favor = Utils.findRequiredViewAsType(source, R.id.iv_more_operate_favor, "field 'iv_more_operate_favor'", ImageView.class);
    target.tv_more_favor_num = Utils.findRequiredViewAsType(source, R.id.tv_more_favor_num, "field 'tv_more_favor_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveMoreOperatePop target = this.target;
    // A second unbind call fails here, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_more_operate_question = null;
    target.rl_more_operate_invite = null;
    target.rl_more_operate_favor = null;
    target.iv_more_operate_favor = null;
    target.tv_more_favor_num = null;
  }
}
