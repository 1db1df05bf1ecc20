/*
 * Wires StartupFragment's views from a source layout. Three views are assigned to fields and also
 * receive clicks, two are assigned to fields only, and six only receive clicks. Every click is
 * sent to target.onClick through a DebouncingOnClickListener. Each clickable view is kept in a
 * field so unbind can detach its listener. unbind clears everything once, and a second call
 * throws.
 */
package com.ixratia.investment.module.me.startup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class StartupFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private StartupFragment target;

  /**
   * Each of these view fields is held only so unbind can remove its click listener.
   */
  private View mineIconView;

  private View mineNameView;

  private View mineJobsView;

  private View bpShieldView;

  private View autoReplyView;

  private View settingView;

  private View systemMessageView;

  private View rongSecretaryView;

  private View headerView;

  @UiThread
  public StartupFragment_ViewBinding(final StartupFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mine_icon, "field 'mMineIcon' and method 'onClick'");
    // castView checks that the view is a CompanyAvatar before assigning it to the field.
    target.mMineIcon = Utils.castView(view, R.id.mine_icon, "field 'mMineIcon'", CompanyAvatar.class);
    mineIconView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so onClick does not fire
    // twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_name, "field 'mMineName' and method 'onClick'");
    target.mMineName = Utils.castView(view, R.id.mine_name, "field 'mMineName'", TextView.class);
    mineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jobs, "field 'mMineDesc' and method 'onClick'");
    target.mMineDesc = Utils.castView(view, R.id.mine_jobs, "field 'mMineDesc'", TextView.class);
    mineJobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Assigned to a field only, with no click handler.
    target.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoomImageView, "field 'zoomImageView'", ImageView.class);
    // Kept as a plain View, so no cast is needed.
    target.mine_system_message_red = Utils.findRequiredView(source, R.id.mine_system_message_red, "field 'mine_system_message_red'");
    // This and the following views are click-only: they are never assigned to target fields.
    view = Utils.findRequiredView(source, R.id.mine_bp_shield, "method 'onClick'");
    bpShieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_auto_reply_ll, "method 'onClick'");
    autoReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_system_message, "method 'onClick'");
    systemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rongsecretary, "method 'onClick'");
    rongSecretaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The header row also routes to the same onClick, so onClick has to tell views apart by id.
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onClick'");
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the target's fields can still be reset
    // below.
    StartupFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references after unbind.
    target.mMineIcon = null;
    target.mMineName = null;
    target.mMineDesc = null;
    target.zoomImageView = null;
    target.mine_system_message_red = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the fragment.
    mineIconView.setOnClickListener(null);
    mineIconView = null;
    mineNameView.setOnClickListener(null);
    mineNameView = null;
    mineJobsView.setOnClickListener(null);
    mineJobsView = null;
    bpShieldView.setOnClickListener(null);
    bpShieldView = null;
    autoReplyView.setOnClickListener(null);
    autoReplyView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    systemMessageView.setOnClickListener(null);
    systemMessageView = null;
    rongSecretaryView.setOnClickListener(null);
    rongSecretaryView = null;
    headerView.setOnClickListener(null);
    headerView = null;
  }
}
