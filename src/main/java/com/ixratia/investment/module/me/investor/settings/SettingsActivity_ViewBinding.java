/*
 * Binds the settings screen's views into SettingsActivity fields and routes their clicks to the
 * activity, then undoes both on unbind. The constructor looks up each id under a root view through
 * Butter Knife's Utils, which fail fast on a missing or wrongly typed view. It keeps each clicked
 * view in a private field, and unbind() later uses those references to detach the listeners before
 * clearing the activity's fields. A binding is therefore built once and unbound at most once.
 */
package com.ixratia.investment.module.me.investor.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind() sets it to null and checks it to detect a
   * second call.
   */
  private SettingsActivity target;

  /**
   * Each private View field here holds a clicked view only so that unbind() can remove its
   * listener; views with no click handler need no such field.
   */
  private View viewSettingLogout;

  private View viewWeixinBind;

  private View viewMineRongsecretary;

  private View viewWeixin;

  private View viewSettingPrivacy;

  private View viewNewVersion;

  private View viewPrivacy;

  private View viewPush;

  private View viewToolbarBack;

  private View viewSettingSdk;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's view
    // tree can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // The superclass binding runs first, so its views are bound before these.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // of the given class; the quoted description text only feeds that error message.
    target.mSettingVersion = Utils.findRequiredViewAsType(source, R.id.tv_setting_version, "field 'mSettingVersion'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
    target.mTvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'mTvNewVersion'", TextView.class);
    target.mSettingVersionText = Utils.findRequiredViewAsType(source, R.id.tv_new_version_text, "field 'mSettingVersionText'", TextView.class);
    View view;
    // A view with both a field and a handler is found once, cast into the field, kept for unbind,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_setting_logout, "field 'tvSettingLogout' and method 'onClick'");
    target.tvSettingLogout = Utils.castView(view, R.id.tv_setting_logout, "field 'tvSettingLogout'", TextView.class);
    viewSettingLogout = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession and forwards
    // the rest to the activity's single onClick(View), which must tell the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_weixin_bind, "field 'flWeixinBind' and method 'onClick'");
    target.flWeixinBind = Utils.castView(view, R.id.fl_weixin_bind, "field 'flWeixinBind'", FrameLayout.class);
    viewWeixinBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWweixinNickname = Utils.findRequiredViewAsType(source, R.id.tv_weixin_nickname, "field 'tvWweixinNickname'", TextView.class);
    target.mNewVersionRedPoint = Utils.findRequiredViewAsType(source, R.id.tv_new_version_point, "field 'mNewVersionRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_push, "field 'tv_push' and method 'onClick'");
    target.tv_push = Utils.castView(view, R.id.tv_push, "field 'tv_push'", TextView.class);
    viewPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.privacySettingLayout = Utils.findRequiredViewAsType(source, R.id.ll_privacy_setting, "field 'privacySettingLayout'", LinearLayout.class);
    // From here on, views are bound for clicks only, and the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.tv_mine_rongsecretary, "method 'onClick'");
    viewMineRongsecretary = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_weixin, "method 'onClick'");
    viewWeixin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_new_version, "method 'onClick'");
    viewNewVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_privacy, "method 'onClick'");
    viewSettingPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting_sdk, "method 'onClick'");
    viewSettingSdk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar back button is the one view routed to finishAct instead of onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'finishAct'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishAct(v);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // Clearing target before anything else makes a second unbind() throw here rather than touch
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.mSettingVersion = null;
    target.mTitle = null;
    target.mTvNewVersion = null;
    target.mSettingVersionText = null;
    target.tvSettingLogout = null;
    target.flWeixinBind = null;
    target.tvWweixinNickname = null;
    target.mNewVersionRedPoint = null;
    target.tv_push = null;
    target.privacySettingLayout = null;

    // Every stored view is non-null here only because the constructor ran to completion.
    viewSettingLogout.setOnClickListener(null);
    viewSettingLogout = null;
    viewWeixinBind.setOnClickListener(null);
    viewWeixinBind = null;
    viewPush.setOnClickListener(null);
    viewPush = null;
    viewMineRongsecretary.setOnClickListener(null);
    viewMineRongsecretary = null;
    viewWeixin.setOnClickListener(null);
    viewWeixin = null;
    viewNewVersion.setOnClickListener(null);
    viewNewVersion = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewSettingPrivacy.setOnClickListener(null);
    viewSettingPrivacy = null;
    viewSettingSdk.setOnClickListener(null);
    viewSettingSdk = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;

    // Superclass cleanup runs last, after this class has released its own bindings.
    super.unbind();
  }
}
