/*
 * Generated ButterKnife binding: looks up each required view of the activity in the source view,
 * assigns it to the matching field, and routes clicks on the back and close buttons to onClick
 * through debouncing listeners. unbind reverses this and may run only once.
 */
package com.ixratia.investment.module.profile.investor.view;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class InvestorProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InvestorProfileActivity target;

  private View toolbarCloseView;

  private View toolbarBackView;

  @UiThread
  public InvestorProfileActivity_ViewBinding(InvestorProfileActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvestorProfileActivity_ViewBinding(final InvestorProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text only names the field in that
    // error.
    target.rvProfile = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rvProfile'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", MaterialProgressBar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener makes a rapid double tap reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose' and method 'onClick'");
    target.toolbarClose = Utils.castView(view, R.id.toolbar_close, "field 'toolbarClose'", ImageView.class);
    toolbarCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InvestorProfileActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProfile = null;
    target.loading = null;
    target.toolbarBack = null;
    target.toolbarClose = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Detaching the listeners drops the views' references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarCloseView.setOnClickListener(null);
    toolbarCloseView = null;

    super.unbind();
  }
}
