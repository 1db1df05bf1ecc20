/*
 * Connects WorkBenchActivity's view fields and click handling to a view tree, and undoes the
 * connection in unbind. Each lookup is required, so a missing id or a wrong view type fails during
 * binding rather than on first use. Clicks on cancel, confirm, the floating button and the title
 * are all routed to the activity's single onClick. The title gets a listener but no field.
 */
package com.ixratia.investment.module.me.investor.workbench;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class WorkBenchActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind treats null as "already cleared".
   */
  private WorkBenchActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View ivCancelView;
  private View ivConfirmView;
  private View toolbarTitleView;
  private View ibFabView;

  @UiThread
  public WorkBenchActivity_ViewBinding(WorkBenchActivity target) {
    // The window's decor view is searched, so any id in the activity's whole layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBenchActivity_ViewBinding(final WorkBenchActivity target, View source) {
    // The base class binds its own views before this class binds the workbench ones.
    super(target, source);

    this.target = target;

    target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", PagerSlidingTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // ButterKnife's debouncing listener ignores further debounced clicks until the main thread has
    // handled the first, so a double tap on cancel calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", ImageView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_fab, "field 'ibFab' and method 'onClick'");
    target.ibFab = Utils.castView(view, R.id.ib_fab, "field 'ibFab'", ImageButton.class);
    ibFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title is looked up only to attach the click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    toolbarTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkBenchActivity target = this.target;
    // A second unbind throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabIndicator = null;
    target.viewPager = null;
    target.ivCancel = null;
    target.ivConfirm = null;
    target.toolbarFrameTitleBar = null;
    target.ibFab = null;

    // Listeners are removed so the views stop referencing the activity through these anonymous
    // classes.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
    toolbarTitleView.setOnClickListener(null);
    toolbarTitleView = null;
    ibFabView.setOnClickListener(null);
    ibFabView = null;

    // The base class unbinds last, reversing the order used in the constructor.
    super.unbind();
  }
}
