/*
 * Butter Knife binder for the project fragment. It finds the stage label, filter bar, filter icon
 * and stage arrow in the inflated view, stores them in the fragment's fields and makes the three
 * clickable ones forward clicks to the fragment's onClick. It keeps the clickable views itself so
 * unbind can detach their listeners. unbind clears the fragment's fields, drops the target and
 * then lets the base binder unbind. DebouncingOnClickListener drops a click that follows another
 * too quickly, so a rapid double tap reaches onClick once.
 */
package com.ixratia.investment.module.project.tags.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class NewTagAboutProjectFragment_ViewBinding extends BaseListFragment_ViewBinding {
  private NewTagAboutProjectFragment target;

  private View tvStageView;

  private View ivFilterView;

  private View ivStageIconView;

  @UiThread
  public NewTagAboutProjectFragment_ViewBinding(final NewTagAboutProjectFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so each of these
    // views must exist in the fragment's layout.
    view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tvStage' and method 'onClick'");
    target.tvStage = Utils.castView(view, R.id.tv_stage, "field 'tvStage'", TextView.class);
    tvStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_stage_icon, "field 'iv_stage_icon' and method 'onClick'");
    target.iv_stage_icon = Utils.castView(view, R.id.iv_stage_icon, "field 'iv_stage_icon'", ImageView.class);
    ivStageIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    NewTagAboutProjectFragment target = this.target;
    // A second unbind throws, because the first one nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStage = null;
    target.llFilter = null;
    target.ivFilter = null;
    target.iv_stage_icon = null;

    tvStageView.setOnClickListener(null);
    tvStageView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ivStageIconView.setOnClickListener(null);
    ivStageIconView = null;

    super.unbind();
  }
}
