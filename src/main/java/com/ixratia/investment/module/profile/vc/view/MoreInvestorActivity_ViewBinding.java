/*
 * Connects MoreInvestorActivity's annotated view fields to views found under a root view, and
 * sends toolbar back and feedback clicks to its onClick through debounced listeners. unbind
 * reverses each assignment and can run only once per instance.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MoreInvestorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared by unbind, which uses null to detect a second call.
   */
  private MoreInvestorActivity target;

  private View feedbackView;

  private View backView;

  @UiThread
  public MoreInvestorActivity_ViewBinding(MoreInvestorActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInvestorActivity_ViewBinding(final MoreInvestorActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type fails at bind time with a
    // message naming the field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.llProfileList = Utils.findRequiredViewAsType(source, R.id.ll_profile_list, "field 'llProfileList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_feedback_dark, "field 'toolbar_feedback_dark' and method 'onClick'");
    target.toolbar_feedback_dark = Utils.castView(view, R.id.toolbar_feedback_dark, "field 'toolbar_feedback_dark'", TextView.class);
    // Kept so unbind can remove the listener from this exact view.
    this.feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    this.backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreInvestorActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.toolbarTitle = null;
    target.iv_filter = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.llProfileList = null;
    target.toolbar_feedback_dark = null;
    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture target.
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    backView.setOnClickListener(null);
    backView = null;
    super.unbind();
  }
}
