/*
 * Connects an investor profile fragment to its layout: the constructor looks up fifteen clickable
 * views plus two display-only views in the given root view, stores some of them in the fragment's
 * fields, and routes every click to the fragment's single onClick method. unbind reverses this by
 * clearing the fragment's view fields and detaching each listener. The constructor must run first,
 * and unbind may run only once per instance, because the fragment field doubles as the "still
 * bound" flag.
 */
package com.ixratia.investment.module.me.investor;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, so a second unbind call finds
   * null and throws.
   */
  private InvestorFragment fragment;

  /**
   * Each of these fifteen fields keeps a clickable view so unbind can remove its listener. Nine of
   * those views (settings, follow, BP, system message and the work entries) exist nowhere else,
   * and the other six are also stored on the fragment but nulled there before their listeners are
   * removed.
   */
  private View mineIconView;

  private View mineNameView;

  private View mineRongSecretaryView;

  private View workCollView;

  private View rlHeaderView;

  private View mineJobsView;

  private View mineFollowView;

  private View mineBpView;

  private View workMeetView;

  private View workDeleteView;

  private View workFollowView;

  private View workInvestingView;

  private View workWaitingView;

  private View mineSettingView;

  private View mineSystemMessageView;

  @UiThread
  public InvestorFragment_ViewBinding(final InvestorFragment fragment, View source) {
    this.fragment = fragment;

    View view;
    // The description string is used only in the error message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.mine_icon, "field 'mMineIcon' and method 'onClick'");
    fragment.mMineIcon = Utils.castView(view, R.id.mine_icon, "field 'mMineIcon'", CompanyAvatar.class);
    mineIconView = view;
    // The Butter Knife debouncing listener ignores further clicks until its re-enable task, posted
    // after a handled click, has run, so a quick double tap reaches onClick once. Every listener
    // in this constructor forwards the same way, leaving onClick to tell the views apart from v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_name, "field 'mMineName' and method 'onClick'");
    fragment.mMineName = Utils.castView(view, R.id.mine_name, "field 'mMineName'", TextView.class);
    mineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // The unread-message indicator gets no listener, so no private reference is kept and unbind
    // only clears the fragment field.
    fragment.mMineMessageReadView = Utils.findRequiredView(source, R.id.mine_system_message_red, "field 'mMineMessageReadView'");
    view = Utils.findRequiredView(source, R.id.mine_rongsecretary, "field 'mine_rongsecretary' and method 'onClick'");
    fragment.mine_rongsecretary = Utils.castView(view, R.id.mine_rongsecretary, "field 'mine_rongsecretary'", TextView.class);
    mineRongSecretaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_coll, "field 'work_coll' and method 'onClick'");
    fragment.work_coll = Utils.castView(view, R.id.work_coll, "field 'work_coll'", TextView.class);
    workCollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and no listener is
    // attached.
    fragment.zoomImageView = Utils.findRequiredViewAsType(source, R.id.zoomImageView, "field 'zoomImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_header, "field 'rl_header' and method 'onClick'");
    fragment.rl_header = Utils.castView(view, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    rlHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_jobs, "field 'mine_jobs' and method 'onClick'");
    fragment.mine_jobs = Utils.castView(view, R.id.mine_jobs, "field 'mine_jobs'", TextView.class);
    mineJobsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // The settings view is only clickable: the fragment gets no field for it, so mineSettingView
    // is the only reference unbind can use to detach the listener.
    view = Utils.findRequiredView(source, R.id.mine_setting, "method 'onClick'");
    mineSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_follow, "method 'onClick'");
    mineFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_bp, "method 'onClick'");
    mineBpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_system_message, "method 'onClick'");
    mineSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_meet, "method 'onClick'");
    workMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_delete, "method 'onClick'");
    workDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_follow, "method 'onClick'");
    workFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_investing, "method 'onClick'");
    workInvestingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.work_waiting, "method 'onClick'");
    workWaitingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the check and the clearing below act on one value even after
    // this.fragment is set to null.
    InvestorFragment fragment = this.fragment;
    if (fragment == null) {
      // Throwing here, before any field is touched, leaves a repeated unbind without side effects.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Clears all eight fragment fields this binding set, including the two views that had no
    // listener, so the fragment holds no views from the released layout.
    fragment.mMineIcon = null;
    fragment.mMineName = null;
    fragment.mMineMessageReadView = null;
    fragment.mine_rongsecretary = null;
    fragment.work_coll = null;
    fragment.zoomImageView = null;
    fragment.rl_header = null;
    fragment.mine_jobs = null;

    // Removing each listener breaks the link from the view back to the fragment, which the
    // anonymous listener captured. Each field is then nulled, which is why the fragment field
    // check above must block a second pass that would hit null here.
    mineIconView.setOnClickListener(null);
    mineIconView = null;
    mineNameView.setOnClickListener(null);
    mineNameView = null;
    mineRongSecretaryView.setOnClickListener(null);
    mineRongSecretaryView = null;
    workCollView.setOnClickListener(null);
    workCollView = null;
    rlHeaderView.setOnClickListener(null);
    rlHeaderView = null;
    mineJobsView.setOnClickListener(null);
    mineJobsView = null;
    mineSettingView.setOnClickListener(null);
    mineSettingView = null;
    mineFollowView.setOnClickListener(null);
    mineFollowView = null;
    mineBpView.setOnClickListener(null);
    mineBpView = null;
    mineSystemMessageView.setOnClickListener(null);
    mineSystemMessageView = null;
    workMeetView.setOnClickListener(null);
    workMeetView = null;
    workDeleteView.setOnClickListener(null);
    workDeleteView = null;
    workFollowView.setOnClickListener(null);
    workFollowView = null;
    workInvestingView.setOnClickListener(null);
    workInvestingView = null;
    workWaitingView.setOnClickListener(null);
    workWaitingView = null;
  }
}
