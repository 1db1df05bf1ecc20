/*
 * Butter Knife binding for ResearchReportActivity: the constructor finds each required view in
 * source and stores it in the activity's field. For six clickable views it also installs a
 * debouncing listener that forwards to the activity's onClick. Those six views are kept in fields
 * here so unbind can detach their listeners later. unbind may run only once: it nulls the
 * activity's view fields, removes the listeners and then lets the base binding clear its part, and
 * a second call throws.
 */
package com.ixratia.investment.module.research.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;

public class ResearchReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ResearchReportActivity target;

  private View toolbarBackView;

  private View editView;

  private View searchInputView;

  private View clearView;

  private View cancelView;

  private View searchBackView;

  /**
   * Uses the activity window's decor view as the root to search.
   */
  @UiThread
  public ResearchReportActivity_ViewBinding(ResearchReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResearchReportActivity_ViewBinding(final ResearchReportActivity target, View source) {
    super(target, source);

    this.target = target;

    // The required lookups throw, naming the field, when the id is missing or of another type, so
    // a layout lacking one of these views fails at bind time.
    target.rlToolbar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    // Clickable views are found as plain Views first, so one reference can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back_dark, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back_dark, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing listener drops clicks that arrive right after one it just handled, then calls
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_my_report, "field 'mEdit' and method 'onClick'");
    target.mEdit = Utils.castView(view, R.id.toolbar_my_report, "field 'mEdit'", TextView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_report_search, "field 'et_report_search' and method 'onClick'");
    target.et_report_search = Utils.castView(view, R.id.et_report_search, "field 'et_report_search'", EditText.class);
    searchInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report_clear, "field 'iv_report_clear' and method 'onClick'");
    target.iv_report_clear = Utils.castView(view, R.id.iv_report_clear, "field 'iv_report_clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_search_cancel, "field 'tv_report_search_cancel' and method 'onClick'");
    target.tv_report_search_cancel = Utils.castView(view, R.id.tv_report_search_cancel, "field 'tv_report_search_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler need no stored reference, since unbind only has to null the
    // activity field.
    target.mSearchRootView = Utils.findRequiredViewAsType(source, R.id.ll_report_search_root, "field 'mSearchRootView'", LinearLayout.class);
    target.ablTop = Utils.findRequiredViewAsType(source, R.id.abl_top, "field 'ablTop'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_back, "field 'iv_search_back' and method 'onClick'");
    target.iv_search_back = Utils.castView(view, R.id.iv_search_back, "field 'iv_search_back'", ImageView.class);
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
    target.ll_search_mask = Utils.findRequiredViewAsType(source, R.id.ll_search_mask, "field 'll_search_mask'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_rl_search_result, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResearchReportActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call throws at once.
    this.target = null;

    // From here on, activity code that reads these fields sees null, which is why posted work in
    // the activity checks swipeRefreshLayout again.
    target.rlToolbar = null;
    target.toolbar = null;
    target.toolbarBack = null;
    target.mEdit = null;
    target.et_report_search = null;
    target.iv_report_clear = null;
    target.tv_report_search_cancel = null;
    target.mSearchRootView = null;
    target.ablTop = null;
    target.iv_search_back = null;
    target.tabPagerSlide = null;
    target.vpContainer = null;
    target.ll_search_mask = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // Listeners are removed from the kept references, because the activity fields pointing at the
    // same views were nulled above.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    editView.setOnClickListener(null);
    editView = null;
    searchInputView.setOnClickListener(null);
    searchInputView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    searchBackView.setOnClickListener(null);
    searchBackView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
