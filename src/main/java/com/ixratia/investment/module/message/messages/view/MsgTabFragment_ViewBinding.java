/*
 * Assigns the fragment's indicator, pager and two icon fields from views found by id. Clicks on
 * both icons go to the fragment's onClick through Butter Knife's debouncing listener. unbind
 * clears the fields and removes the listeners.
 */
package com.ixratia.investment.module.message.messages.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MsgTabFragment_ViewBinding implements Unbinder {
  private MsgTabFragment target;

  /**
   * Kept so that unbind can detach the click listeners from these views.
   */
  private View messageStateView;
  private View wholeSettingView;

  @UiThread
  public MsgTabFragment_ViewBinding(final MsgTabFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.tab, "field 'magicIndicator'", MagicIndicator.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    // Found once as a plain view so the same instance serves as the typed field and as the click
    // source.
    messageStateView =
        Utils.findRequiredView(source, R.id.iv_message_state, "field 'iv_message_state' and method 'onClick'");
    target.iv_message_state = Utils.castView(messageStateView, R.id.iv_message_state, "field 'iv_message_state'", ImageView.class);
    // The debouncing listener ignores repeat clicks in quick succession, in addition to the
    // fragment's own isFastDoubleClick check.
    messageStateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    wholeSettingView =
        Utils.findRequiredView(source, R.id.iv_whole_setting, "field 'iv_whole_setting' and method 'onClick'");
    target.iv_whole_setting = Utils.castView(wholeSettingView, R.id.iv_whole_setting, "field 'iv_whole_setting'", ImageView.class);
    wholeSettingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws.
    this.target = null;

    target.magicIndicator = null;
    target.vpContainer = null;
    target.iv_message_state = null;
    target.iv_whole_setting = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the fragment.
    messageStateView.setOnClickListener(null);
    messageStateView = null;
    wholeSettingView.setOnClickListener(null);
    wholeSettingView = null;
  }
}
