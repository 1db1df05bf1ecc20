/*
 * Connects SAccountInfoActivity's annotated view fields and its onClick handler to views in the
 * layout. The constructor looks up each view by id and stores it in the activity's field. It gives
 * each of the seven clickable ids a DebouncingOnClickListener that forwards to target.onClick, and
 * keeps those views so unbind can later detach their listeners. unbind clears the fields and
 * listeners, and calling it a second time throws.
 */
package com.ixratia.investment.module.me.startup.accountInfo;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;

public class SAccountInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SAccountInfoActivity target;

  /**
   * These seven references exist only so unbind can remove each click listener afterwards.
   */
  private View viewWeixinRl;

  private View viewBack;

  private View viewIdentityRl;

  private View viewJobRl;

  private View viewNameRl;

  private View viewIcon;

  private View viewSettingLogout;

  @UiThread
  public SAccountInfoActivity_ViewBinding(SAccountInfoActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SAccountInfoActivity_ViewBinding(final SAccountInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws, with a message naming the field, when the id is missing or the
    // view has another type, so a layout mismatch fails at bind time rather than later.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CompanyAvatar.class);
    target.mine_info_name = Utils.findRequiredViewAsType(source, R.id.mine_info_name, "field 'mine_info_name'", TextView.class);
    target.mine_info_identity = Utils.findRequiredViewAsType(source, R.id.mine_info_identity, "field 'mine_info_identity'", TextView.class);
    target.mine_info_job = Utils.findRequiredViewAsType(source, R.id.mine_info_job, "field 'mine_info_job'", TextView.class);
    target.startup_version = Utils.findRequiredViewAsType(source, R.id.startup_version, "field 'startup_version'", TextView.class);
    target.mine_info_phone = Utils.findRequiredViewAsType(source, R.id.mine_info_phone, "field 'mine_info_phone'", TextView.class);
    target.mine_info_weixin = Utils.findRequiredViewAsType(source, R.id.mine_info_weixin, "field 'mine_info_weixin'", TextView.class);
    target.mine_info_phone_rl = Utils.findRequiredViewAsType(source, R.id.mine_info_phone_rl, "field 'mine_info_phone_rl'", RelativeLayout.class);
    // mine_info_weixin_rl is both a field and a click target, so it is looked up once, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.mine_info_weixin_rl, "field 'mine_info_weixin_rl' and method 'onClick'");
    target.mine_info_weixin_rl = Utils.castView(view, R.id.mine_info_weixin_rl, "field 'mine_info_weixin_rl'", RelativeLayout.class);
    viewWeixinRl = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a double tap does not start two child screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining six ids are only click targets, so no activity field is assigned for them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_identity_rl, "method 'onClick'");
    viewIdentityRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_job_rl, "method 'onClick'");
    viewJobRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_name_rl, "method 'onClick'");
    viewNameRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_icon, "method 'onClick'");
    viewIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'onClick'");
    viewSettingLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    SAccountInfoActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding.
    target.imageView = null;
    target.mine_info_name = null;
    target.mine_info_identity = null;
    target.mine_info_job = null;
    target.startup_version = null;
    target.mine_info_phone = null;
    target.mine_info_weixin = null;
    target.mine_info_phone_rl = null;
    target.mine_info_weixin_rl = null;

    // Removing each listener drops the view's reference to target through the anonymous class.
    viewWeixinRl.setOnClickListener(null);
    viewWeixinRl = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewIdentityRl.setOnClickListener(null);
    viewIdentityRl = null;
    viewJobRl.setOnClickListener(null);
    viewJobRl = null;
    viewNameRl.setOnClickListener(null);
    viewNameRl = null;
    viewIcon.setOnClickListener(null);
    viewIcon = null;
    viewSettingLogout.setOnClickListener(null);
    viewSettingLogout = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
