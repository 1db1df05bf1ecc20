/*
 * Looks up the views of MoreInvestorListActivity's layout by id, stores them in the activity's
 * fields, and sends clicks on six of those views to the activity's single onClick(View). The
 * constructor does all the binding, and unbind reverses it. Unbind nulls the activity's fields,
 * removes each click listener, and then lets the base binding release its own views.
 */
package com.ixratia.investment.module.investor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MoreInvestorListActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only until unbind; setting it to null marks the bindings as released, so a second unbind
   * call fails fast.
   */
  private MoreInvestorListActivity target;

  /**
   * These fields hold each clickable view so unbind can detach its listener; they are the only
   * reference to img_apply_name_back, which has no field on the activity.
   */
  private View tvFilterTextClick;
  private View tvFilterClick;
  private View ivArrowClick;
  private View tvFilterTagClick;
  private View ivArrowTagClick;
  private View imgApplyNameBackClick;

  @UiThread
  public MoreInvestorListActivity_ViewBinding(MoreInvestorListActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreInvestorListActivity_ViewBinding(final MoreInvestorListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_filter_text, "field 'tv_filter_text' and method 'onClick'");
    target.tv_filter_text = Utils.castView(view, R.id.tv_filter_text, "field 'tv_filter_text'", TextView.class);
    tvFilterTextClick = view;
    // Each listener passes the clicked view to the activity's shared onClick, so that method must
    // tell the six views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'filterTv' and method 'onClick'");
    target.filterTv = Utils.castView(view, R.id.tv_filter, "field 'filterTv'", TextView.class);
    tvFilterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'iv_arrow' and method 'onClick'");
    target.iv_arrow = Utils.castView(view, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    ivArrowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_tag, "field 'tv_filter_tag' and method 'onClick'");
    target.tv_filter_tag = Utils.castView(view, R.id.tv_filter_tag, "field 'tv_filter_tag'", TextView.class);
    tvFilterTagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow_tag, "field 'iv_arrow_tag' and method 'onClick'");
    target.iv_arrow_tag = Utils.castView(view, R.id.iv_arrow_tag, "field 'iv_arrow_tag'", ImageView.class);
    ivArrowTagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.filterArea = Utils.findRequiredViewAsType(source, R.id.rl_filter_area, "field 'filterArea'", RelativeLayout.class);
    // The back view is bound for its click only, and the activity gets no field for it.
    view = Utils.findRequiredView(source, R.id.img_apply_name_back, "method 'onClick'");
    imgApplyNameBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreInvestorListActivity target = this.target;
    // Clearing the target before touching fields means any repeat call throws here instead of
    // failing on a null view below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_filter_text = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.filterTv = null;
    target.iv_arrow = null;
    target.tv_filter_tag = null;
    target.iv_arrow_tag = null;
    target.filterArea = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous click classes after unbind.
    tvFilterTextClick.setOnClickListener(null);
    tvFilterTextClick = null;
    tvFilterClick.setOnClickListener(null);
    tvFilterClick = null;
    ivArrowClick.setOnClickListener(null);
    ivArrowClick = null;
    tvFilterTagClick.setOnClickListener(null);
    tvFilterTagClick = null;
    ivArrowTagClick.setOnClickListener(null);
    ivArrowTagClick = null;
    imgApplyNameBackClick.setOnClickListener(null);
    imgApplyNameBackClick = null;

    // The base class is released last, after this subclass's own fields and listeners.
    super.unbind();
  }
}
