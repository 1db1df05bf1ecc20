/*
 * Binds the fragment's annotated fields to views found by id in the inflated source view, and
 * wires four clickable ids to the fragment's onClick through debouncing listeners. The required
 * lookups throw when an id is missing or has the wrong type. unbind reverses the work by nulling
 * the fields and clearing the listeners. It may run only once: a second call throws
 * IllegalStateException.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.FlowLayout;

public class SelectCompanyDialogFragment_ViewBinding implements Unbinder {
  private SelectCompanyDialogFragment target;

  /**
   * These clickable views are kept so unbind can detach their listeners.
   */
  private View viewIvClear;

  private View viewBtDone;

  private View viewToolbarBack;

  private View viewIvMore;

  @UiThread
  public SelectCompanyDialogFragment_ViewBinding(final SelectCompanyDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_up, "field 'tvTitle'", TextView.class);
    target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvUsers'", RecyclerView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_title_search, "field 'et_search'", EditText.class);
    // iv_clear and bt_done are both fields and click targets, so each is looked up once, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    // ButterKnife's debouncing listener drops a tap that follows another too quickly, before
    // passing the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_done, "field 'selectDoneBtn' and method 'onClick'");
    target.selectDoneBtn = Utils.castView(view, R.id.bt_done, "field 'selectDoneBtn'", Button.class);
    viewBtDone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.fl_data, "field 'flowLayout'", FlowLayout.class);
    target.hadSelectLayout = Utils.findRequiredViewAsType(source, R.id.rl_had_select_data, "field 'hadSelectLayout'", RelativeLayout.class);
    // toolbar_back and iv_more are click targets only and set no field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    viewToolbarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "method 'onClick'");
    viewIvMore = view;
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
    SelectCompanyDialogFragment target = this.target;
    // A cleared target marks bindings already released, so a repeat call fails here instead of
    // touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvUsers = null;
    target.swipeRefresh = null;
    target.et_search = null;
    target.ivClear = null;
    target.selectDoneBtn = null;
    target.flowLayout = null;
    target.hadSelectLayout = null;

    // Listeners are removed so the views no longer call into the fragment after unbinding.
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewBtDone.setOnClickListener(null);
    viewBtDone = null;
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
  }
}
