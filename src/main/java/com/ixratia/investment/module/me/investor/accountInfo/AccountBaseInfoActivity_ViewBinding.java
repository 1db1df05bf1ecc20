/*
 * Binds the account info screen's views to fields of AccountBaseInfoActivity and sends taps on six
 * views (four rows, the icon and the toolbar close button) to its single onClick method, using
 * ButterKnife's lookup helpers. The constructor must run after the layout is set, because each
 * required view is looked up under the source view and a missing id fails at once. unbind reverses
 * the work: it nulls the activity's view fields, detaches every click listener and then lets the
 * base class release its own bindings.
 */
package com.ixratia.investment.module.me.investor.accountInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;

public class AccountBaseInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity; unbind sets it to null, which makes a second
   * unbind throw.
   */
  private AccountBaseInfoActivity target;

  /**
   * Each of these keeps a view that was given a click listener so unbind can detach it; for the
   * name, icon, location and close views the activity has no field, so this is the binding's only
   * reference.
   */
  private View orgRlView;
  private View orgJobsRlView;
  private View nameRlView;
  private View iconView;
  private View locationRlView;
  private View closeView;

  @UiThread
  public AccountBaseInfoActivity_ViewBinding(AccountBaseInfoActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's whole window
    // can be bound.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountBaseInfoActivity_ViewBinding(final AccountBaseInfoActivity target, View source) {
    // The base binding runs first and binds the fields declared on the shared base activity before
    // this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // a different type.
    target.rl_title_bar_root = Utils.findRequiredViewAsType(source, R.id.rl_title_bar_root, "field 'rl_title_bar_root'", RelativeLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", CompanyAvatar.class);
    target.tv_at_company = Utils.findRequiredViewAsType(source, R.id.tv_at_company, "field 'tv_at_company'", TextView.class);
    target.mine_info_name = Utils.findRequiredViewAsType(source, R.id.mine_info_name, "field 'mine_info_name'", TextView.class);
    target.mine_info_org = Utils.findRequiredViewAsType(source, R.id.mine_info_org, "field 'mine_info_org'", TextView.class);
    target.mine_info_org_jobs = Utils.findRequiredViewAsType(source, R.id.mine_info_org_jobs, "field 'mine_info_org_jobs'", TextView.class);
    // The view is looked up once as a plain View so the same instance can be cast into the field
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.mine_info_org_rl, "field 'mine_info_org_rl' and method 'onClick'");
    target.mine_info_org_rl = Utils.castView(view, R.id.mine_info_org_rl, "field 'mine_info_org_rl'", RelativeLayout.class);
    orgRlView = view;
    // DebouncingOnClickListener drops a click that arrives right after a previous one, so rapid
    // taps reach onClick once; the activity tells the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_org_jobs_rl, "field 'mine_info_org_jobs_rl' and method 'onClick'");
    target.mine_info_org_jobs_rl = Utils.castView(view, R.id.mine_info_org_jobs_rl, "field 'mine_info_org_jobs_rl'", RelativeLayout.class);
    orgJobsRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mine_info_location = Utils.findRequiredViewAsType(source, R.id.mine_info_location, "field 'mine_info_location'", TextView.class);
    // Only a listener is attached here; the activity keeps no field for this row.
    view = Utils.findRequiredView(source, R.id.mine_info_name_rl, "method 'onClick'");
    nameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_icon, "method 'onClick'");
    iconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_info_location_rl, "method 'onClick'");
    locationRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountBaseInfoActivity target = this.target;
    // Stops a second call, since the fields and listeners were already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout that is being torn
    // down.
    target.rl_title_bar_root = null;
    target.imageView = null;
    target.tv_at_company = null;
    target.mine_info_name = null;
    target.mine_info_org = null;
    target.mine_info_org_jobs = null;
    target.mine_info_org_rl = null;
    target.mine_info_org_jobs_rl = null;
    target.mine_info_location = null;

    // Removing the listeners breaks the link from each view back to the activity that the
    // anonymous listeners hold.
    orgRlView.setOnClickListener(null);
    orgRlView = null;
    orgJobsRlView.setOnClickListener(null);
    orgJobsRlView = null;
    nameRlView.setOnClickListener(null);
    nameRlView = null;
    iconView.setOnClickListener(null);
    iconView = null;
    locationRlView.setOnClickListener(null);
    locationRlView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    // Called last, so the base class clears its bindings only after this class has cleared its
    // own.
    super.unbind();
  }
}
