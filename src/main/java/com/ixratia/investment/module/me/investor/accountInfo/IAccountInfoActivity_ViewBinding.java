/*
 * Binds the views of the account-info screen to fields of IAccountInfoActivity and routes clicks
 * on eight of them to the activity's single onClick method. The constructor looks up each view by
 * id and stores the typed result in the activity's fields. For every clickable view it also keeps
 * its own reference, so that unbind can detach the listener later. unbind must run once after
 * construction: it nulls the activity's fields, removes all eight listeners, then lets the base
 * binding clear its own views.
 */
package com.ixratia.investment.module.me.investor.accountInfo;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;

public class IAccountInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private IAccountInfoActivity target;

  /**
   * These view fields exist only so unbind can remove their listeners; four of them (email, icon,
   * intro, name) have no matching field on the activity.
   */
  private View emailRlView;

  private View iconView;

  private View introRlView;

  private View nameRlView;

  private View orgRlView;

  private View orgJobsRlView;

  private View weixinRlView;

  private View investmentIdentityRlView;

  @UiThread
  public IAccountInfoActivity_ViewBinding(IAccountInfoActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IAccountInfoActivity_ViewBinding(final IAccountInfoActivity target, View source) {
    // The base binding handles the views declared in the base activity before this class binds its
    // own.
    super(target, source);

    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text only names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CompanyAvatar.class);
    target.mine_info_name = Utils.findRequiredViewAsType(source, R.id.mine_info_name, "field 'mine_info_name'", TextView.class);
    target.mine_info_intro = Utils.findRequiredViewAsType(source, R.id.mine_info_intro, "field 'mine_info_intro'", TextView.class);
    target.mine_info_email = Utils.findRequiredViewAsType(source, R.id.mine_info_email, "field 'mine_info_email'", TextView.class);
    target.mine_info_org = Utils.findRequiredViewAsType(source, R.id.mine_info_org, "field 'mine_info_org'", TextView.class);
    target.mine_info_org_jobs = Utils.findRequiredViewAsType(source, R.id.mine_info_org_jobs, "field 'mine_info_org_jobs'", TextView.class);
    target.mine_info_investment_identity = Utils.findRequiredViewAsType(source, R.id.mine_info_investment_identity, "field 'mine_info_investment_identity'", TextView.class);
    target.mine_info_phone = Utils.findRequiredViewAsType(source, R.id.mine_info_phone, "field 'mine_info_phone'", TextView.class);
    target.mine_info_weixin = Utils.findRequiredViewAsType(source, R.id.mine_info_weixin, "field 'mine_info_weixin'", TextView.class);
    target.mine_info_phone_rl = Utils.findRequiredViewAsType(source, R.id.mine_info_phone_rl, "field 'mine_info_phone_rl'", RelativeLayout.class);
    // The weixin row is both a field and a click target, so it is found untyped first and then
    // cast, and the same view object serves both purposes.
    view = Utils.findRequiredView(source, R.id.mine_info_weixin_rl, "field 'mine_info_weixin_rl' and method 'onClick'");
    target.mine_info_weixin_rl = Utils.castView(view, R.id.mine_info_weixin_rl, "field 'mine_info_weixin_rl'", RelativeLayout.class);
    weixinRlView = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled, so a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same target.onClick, so the activity must tell the rows
        // apart by the clicked view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_org_rl, "field 'mine_info_org_rl' and method 'onClick'");
    target.mine_info_org_rl = Utils.castView(view, R.id.mine_info_org_rl, "field 'mine_info_org_rl'", RelativeLayout.class);
    orgRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_org_jobs_rl, "field 'mine_info_org_jobs_rl' and method 'onClick'");
    target.mine_info_org_jobs_rl = Utils.castView(view, R.id.mine_info_org_jobs_rl, "field 'mine_info_org_jobs_rl'", RelativeLayout.class);
    orgJobsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_investment_identity_rl, "field 'mine_info_investment_identity_rl' and method 'onClick'");
    target.mine_info_investment_identity_rl = Utils.castView(view, R.id.mine_info_investment_identity_rl, "field 'mine_info_investment_identity_rl'", RelativeLayout.class);
    investmentIdentityRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The email, intro, name and icon views are bound for clicks only and set no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.mine_info_email_rl, "method 'onClick'");
    emailRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_intro_rl, "method 'onClick'");
    introRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_name_rl, "method 'onClick'");
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the clickable icon area; the avatar image itself is the imageView field bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.mine_info_icon, "method 'onClick'");
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    IAccountInfoActivity target = this.target;
    // A second unbind throws here, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after it is torn down.
    target.imageView = null;
    target.mine_info_name = null;
    target.mine_info_intro = null;
    target.mine_info_email = null;
    target.mine_info_org = null;
    target.mine_info_org_jobs = null;
    target.mine_info_investment_identity = null;
    target.mine_info_phone = null;
    target.mine_info_weixin = null;
    target.mine_info_phone_rl = null;
    target.mine_info_weixin_rl = null;
    target.mine_info_org_rl = null;
    target.mine_info_org_jobs_rl = null;
    target.mine_info_investment_identity_rl = null;

    // Each anonymous listener holds the target, so removing it breaks the link from the view back
    // to the activity.
    weixinRlView.setOnClickListener(null);
    weixinRlView = null;
    orgRlView.setOnClickListener(null);
    orgRlView = null;
    orgJobsRlView.setOnClickListener(null);
    orgJobsRlView = null;
    investmentIdentityRlView.setOnClickListener(null);
    investmentIdentityRlView = null;
    emailRlView.setOnClickListener(null);
    emailRlView = null;
    introRlView.setOnClickListener(null);
    introRlView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
    iconView.setOnClickListener(null);
    iconView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
