/*
 * Butter Knife binder for NEEQValueHolder that fills its ten @BindView fields, eight TextViews and
 * two RelativeLayouts, from the source view and clears them on unbind. Every lookup uses
 * findRequiredViewAsType, which throws when the id is absent or the view has another type. The
 * layout passed as source must therefore contain all ten ids.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class NEEQValueHolder_ViewBinding implements Unbinder {
  private NEEQValueHolder target;

  /**
   * Marked for the main thread because it touches views; the order of assignments here does not
   * matter, since each lookup is independent.
   */
  @UiThread
  public NEEQValueHolder_ViewBinding(NEEQValueHolder target, View source) {
    this.target = target;

    target.tvLeftTopText = Utils.findRequiredViewAsType(source, R.id.tv_left_top_text, "field 'tvLeftTopText'", TextView.class);
    target.tvLeftCenterNum = Utils.findRequiredViewAsType(source, R.id.tv_left_center_num, "field 'tvLeftCenterNum'", TextView.class);
    target.tvLeftBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_left_bottom_num, "field 'tvLeftBottomNum'", TextView.class);
    target.tvLeftBottomPercentage = Utils.findRequiredViewAsType(source, R.id.tv_left_bottom_percentage, "field 'tvLeftBottomPercentage'", TextView.class);
    target.tvRightTopText = Utils.findRequiredViewAsType(source, R.id.tv_right_top_text, "field 'tvRightTopText'", TextView.class);
    target.tvRightCenterNum = Utils.findRequiredViewAsType(source, R.id.tv_right_center_num, "field 'tvRightCenterNum'", TextView.class);
    target.tvRightBottomNum = Utils.findRequiredViewAsType(source, R.id.tv_right_bottom_num, "field 'tvRightBottomNum'", TextView.class);
    target.tvRightBottomPercentage = Utils.findRequiredViewAsType(source, R.id.tv_right_bottom_percentage, "field 'tvRightBottomPercentage'", TextView.class);
    target.rlLeftContent = Utils.findRequiredViewAsType(source, R.id.rl_left_content, "field 'rlLeftContent'", RelativeLayout.class);
    target.rlRightContent = Utils.findRequiredViewAsType(source, R.id.rl_right_content, "field 'rlRightContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NEEQValueHolder target = this.target;
    // Guards against a double unbind; because target is cleared just below, a repeat call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the views are not retained
    // through it after unbinding.
    target.tvLeftTopText = null;
    target.tvLeftCenterNum = null;
    target.tvLeftBottomNum = null;
    target.tvLeftBottomPercentage = null;
    target.tvRightTopText = null;
    target.tvRightCenterNum = null;
    target.tvRightBottomNum = null;
    target.tvRightBottomPercentage = null;
    target.rlLeftContent = null;
    target.rlRightContent = null;
  }
}
