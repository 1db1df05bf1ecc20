/*
 * Connects WorkBenchAddActivity's eight view fields to a view tree and clears them again in
 * unbind. Lookups are required, so a missing id or an incompatible view type fails while binding.
 * Clicks on cancel, confirm, the company row and the stage row all go to the activity's onClick.
 * The title bar, both value labels and the text field get fields only.
 */
package com.ixratia.investment.module.me.investor.workbench;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class WorkBenchAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value makes a repeated unbind throw.
   */
  private WorkBenchAddActivity target;

  /**
   * These four views are kept because they carry click listeners that unbind must remove.
   */
  private View ivCancelView;
  private View ivConfirmView;
  private View llNameView;
  private View llWorkView;

  @UiThread
  public WorkBenchAddActivity_ViewBinding(WorkBenchAddActivity target) {
    // The decor view covers the whole window, so every id in the activity layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBenchAddActivity_ViewBinding(final WorkBenchAddActivity target, View source) {
    // Base class bindings come first, and unbind reverses the order.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // Each debounced listener forwards to the same onClick, which then switches on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_confirm, "field 'ivConfirm' and method 'onClick'");
    // Here confirm is cast to TextView to match the field type, so the layout must provide a
    // TextView or a subclass, or binding fails.
    target.ivConfirm = Utils.castView(view, R.id.iv_confirm, "field 'ivConfirm'", TextView.class);
    ivConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onClick'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    llNameView = view;
    // Opening the company picker through this debounced listener keeps a quick double tap from
    // starting two picker screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_work, "field 'llWork' and method 'onClick'");
    target.llWork = Utils.castView(view, R.id.ll_work, "field 'llWork'", LinearLayout.class);
    llWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The text field is bound without a listener; the activity reads its text only when confirm is
    // tapped.
    target.etAdd = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'etAdd'", EditText.class);
  }

  @Override
  public void unbind() {
    WorkBenchAddActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCancel = null;
    target.ivConfirm = null;
    target.toolbarFrameTitleBar = null;
    target.tvName = null;
    target.llName = null;
    target.tvWork = null;
    target.llWork = null;
    target.etAdd = null;

    // Removing the listeners stops the views from holding the activity after it is destroyed.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    ivConfirmView.setOnClickListener(null);
    ivConfirmView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llWorkView.setOnClickListener(null);
    llWorkView = null;

    // The base class clears its own bindings after this class has released the workbench ones.
    super.unbind();
  }
}
