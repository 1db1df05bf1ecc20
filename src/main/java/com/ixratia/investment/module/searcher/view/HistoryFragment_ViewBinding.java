/*
 * Connects HistoryFragment's annotated fields and click handler to a given view tree. The
 * constructor looks up each required id, casts it to the field's type and stores it on the target.
 * It also gives the banner and close views debouncing listeners that call target.onClick, and
 * unbind reverses all of this once. The ids and fields here must stay in step with the fragment's
 * @BindView and @OnClick annotations.
 */
package com.ixratia.investment.module.searcher.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.FlowLayout;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  /**
   * These two views are kept only so that unbind can detach the click listeners set on them.
   */
  private View adLayoutView;
  private View closeView;

  /**
   * findRequiredView throws when an id is missing from source, so every bound id must exist in the
   * inflated layout.
   */
  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    View view;
    target.rvHistoryContainer = Utils.findRequiredViewAsType(source, R.id.rv_history_container, "field 'rvHistoryContainer'", RelativeLayout.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tagsHistory = Utils.findRequiredViewAsType(source, R.id.tags_history, "field 'tagsHistory'", FlowLayout.class);
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
    target.tagsHot = Utils.findRequiredViewAsType(source, R.id.tags_hot, "field 'tagsHot'", FlowLayout.class);
    target.rlProjectContainer = Utils.findRequiredViewAsType(source, R.id.rl_project_container, "field 'rlProjectContainer'", RelativeLayout.class);
    target.rvHotProjects = Utils.findRequiredViewAsType(source, R.id.rv_hot_projects, "field 'rvHotProjects'", RecyclerView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tv_search_history = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'tv_search_history'", TextView.class);
    target.tv_change_title = Utils.findRequiredViewAsType(source, R.id.tv_change_title, "field 'tv_change_title'", TextView.class);
    target.iv_change_clear = Utils.findRequiredViewAsType(source, R.id.iv_change_clear, "field 'iv_change_clear'", ImageView.class);
    target.sv_search_history = Utils.findRequiredViewAsType(source, R.id.sv_search_history, "field 'sv_search_history'", NestedScrollView.class);
    // fl_ad_content is both the adLayout field and a click target. It is fetched once as a plain
    // View, cast for the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.fl_ad_content, "field 'adLayout' and method 'onClick'");
    target.adLayout = Utils.castView(view, R.id.fl_ad_content, "field 'adLayout'", FrameLayout.class);
    adLayoutView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_history_change = Utils.findRequiredViewAsType(source, R.id.rl_history_change, "field 'rl_history_change'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must run only once: a second call throws because target is already null. The fields are
   * cleared and both listeners removed, so the views no longer reference the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistoryContainer = null;
    target.ivClear = null;
    target.tagsHistory = null;
    target.llTagContainer = null;
    target.tagsHot = null;
    target.rlProjectContainer = null;
    target.rvHotProjects = null;
    target.tvMore = null;
    target.tv_search_history = null;
    target.tv_change_title = null;
    target.iv_change_clear = null;
    target.sv_search_history = null;
    target.adLayout = null;
    target.rl_history_change = null;

    adLayoutView.setOnClickListener(null);
    adLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
