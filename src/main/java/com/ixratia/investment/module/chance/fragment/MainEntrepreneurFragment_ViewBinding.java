/*
 * Binds the entrepreneur fragment's layout views to its fields and sends clicks on five of those
 * views to the fragment's one onClick method. The constructor looks up each view by id under the
 * given root and casts it to the field's type. unbind undoes this: it nulls every field and
 * removes the five click listeners. The five clickable views are also kept in this object's own
 * fields, so unbind can still reach them after the fragment's fields are cleared. Binding happens
 * once in the constructor, and unbind may be called only once after that.
 */
package com.ixratia.investment.module.chance.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.UnTouchScrollview;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class MainEntrepreneurFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already released and a second
   * unbind throws.
   */
  private MainEntrepreneurFragment target;

  /**
   * Holds the error layout view so unbind can remove its click listener. The next four fields do
   * the same for the other clickable views.
   */
  private View llErrorLayoutView;

  private View rlToFindInvestorView;

  private View tvCutProjectIntroView;

  private View ivCutProjectView;

  private View tvRefreshInvestorView;

  @UiThread
  public MainEntrepreneurFragment_ViewBinding(final MainEntrepreneurFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception with the quoted description if the id is missing under
    // source or the view is not the requested type. The layout and the field types must therefore
    // agree.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.sv_main_entrepreneur = Utils.findRequiredViewAsType(source, R.id.sv_main_entrepreneur, "field 'sv_main_entrepreneur'", UnTouchScrollview.class);
    target.recent_dispose_root = Utils.findRequiredViewAsType(source, R.id.recent_dispose_root, "field 'recent_dispose_root'", LinearLayout.class);
    target.middle_cut_view_root = Utils.findRequiredViewAsType(source, R.id.middle_cut_view_root, "field 'middle_cut_view_root'", LinearLayout.class);
    target.rv_main_entrepreneur = Utils.findRequiredViewAsType(source, R.id.rv_main_entrepreneur, "field 'rv_main_entrepreneur'", RecyclerView.class);
    target.vp_banner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vp_banner'", VPFrameLayout.class);
    target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", GifImageView.class);
    // The lookup and the cast are separate steps because the same view is also kept in
    // llErrorLayoutView and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'll_error_layout' and method 'onClick'");
    target.ll_error_layout = Utils.castView(view, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
    llErrorLayoutView = view;
    // Rapid repeat clicks are debounced before doClick runs. All five listeners call the same
    // target.onClick, so the fragment must tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
    // Bound as a plain View, so there is no cast and no type check beyond the view existing.
    target.view_separate_bottom = Utils.findRequiredView(source, R.id.view_separate_bottom, "field 'view_separate_bottom'");
    view = Utils.findRequiredView(source, R.id.rl_to_find_investor, "field 'rl_to_find_investor' and method 'onClick'");
    target.rl_to_find_investor = Utils.castView(view, R.id.rl_to_find_investor, "field 'rl_to_find_investor'", RelativeLayout.class);
    rlToFindInvestorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_more_investor = Utils.findRequiredViewAsType(source, R.id.tv_more_investor, "field 'tv_more_investor'", TextView.class);
    target.ll_cut_project = Utils.findRequiredViewAsType(source, R.id.ll_cut_project, "field 'll_cut_project'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cut_project_intro, "field 'tv_cut_project_intro' and method 'onClick'");
    target.tv_cut_project_intro = Utils.castView(view, R.id.tv_cut_project_intro, "field 'tv_cut_project_intro'", TextView.class);
    tvCutProjectIntroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cut_project, "field 'iv_cut_project' and method 'onClick'");
    target.iv_cut_project = Utils.castView(view, R.id.iv_cut_project, "field 'iv_cut_project'", ImageView.class);
    ivCutProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refresh_investor, "field 'tv_refresh_investor' and method 'onClick'");
    target.tv_refresh_investor = Utils.castView(view, R.id.tv_refresh_investor, "field 'tv_refresh_investor'", TextView.class);
    tvRefreshInvestorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like view_separate_bottom, this is only required to exist and is not cast to a subtype.
    target.view_top_divide = Utils.findRequiredView(source, R.id.view_top_divide, "field 'view_top_divide'");
    target.rg_main_entrepreneur = Utils.findRequiredViewAsType(source, R.id.rg_main_entrepreneur, "field 'rg_main_entrepreneur'", RadioGroup.class);
    target.rb_entrepreneur_1 = Utils.findRequiredViewAsType(source, R.id.rb_entrepreneur_1, "field 'rb_entrepreneur_1'", RadioButton.class);
    target.rb_entrepreneur_2 = Utils.findRequiredViewAsType(source, R.id.rb_entrepreneur_2, "field 'rb_entrepreneur_2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so its fields can still be cleared after this.target
    // is set to null.
    MainEntrepreneurFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-null view fields
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.sv_main_entrepreneur = null;
    target.recent_dispose_root = null;
    target.middle_cut_view_root = null;
    target.rv_main_entrepreneur = null;
    target.vp_banner = null;
    target.rl_load_status = null;
    target.iv_loading = null;
    target.ll_error_layout = null;
    target.tv_error_info = null;
    target.view_separate_bottom = null;
    target.rl_to_find_investor = null;
    target.tv_more_investor = null;
    target.ll_cut_project = null;
    target.tv_cut_project_intro = null;
    target.iv_cut_project = null;
    target.tv_refresh_investor = null;
    target.view_top_divide = null;
    target.rg_main_entrepreneur = null;
    target.rb_entrepreneur_1 = null;
    target.rb_entrepreneur_2 = null;

    // Removing each listener drops the view's reference to the anonymous listener that holds the
    // fragment. Each kept view field is then nulled too.
    llErrorLayoutView.setOnClickListener(null);
    llErrorLayoutView = null;
    rlToFindInvestorView.setOnClickListener(null);
    rlToFindInvestorView = null;
    tvCutProjectIntroView.setOnClickListener(null);
    tvCutProjectIntroView = null;
    ivCutProjectView.setOnClickListener(null);
    ivCutProjectView = null;
    tvRefreshInvestorView.setOnClickListener(null);
    tvRefreshInvestorView = null;
  }
}
