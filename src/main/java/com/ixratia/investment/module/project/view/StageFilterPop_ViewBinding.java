/*
 * Fills the stage popup's radio group and four radio buttons from the given source view, throwing
 * if an id is missing or the view has the wrong type. Unbind sets those fields back to null.
 */
package com.ixratia.investment.module.project.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class StageFilterPop_ViewBinding implements Unbinder {
  private StageFilterPop target;

  @UiThread
  public StageFilterPop_ViewBinding(StageFilterPop target, View source) {
    this.target = target;

    target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
    target.rbAllStage = Utils.findRequiredViewAsType(source, R.id.rb_all_stage, "field 'rbAllStage'", RadioButton.class);
    target.rbEarlyStage = Utils.findRequiredViewAsType(source, R.id.rb_early_stage, "field 'rbEarlyStage'", RadioButton.class);
    target.rbGrowthStage = Utils.findRequiredViewAsType(source, R.id.rb_growth_stage, "field 'rbGrowthStage'", RadioButton.class);
    target.rbMaturationStage = Utils.findRequiredViewAsType(source, R.id.rb_maturation_stage, "field 'rbMaturationStage'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StageFilterPop target = this.target;
    // Unbind is one-shot: the first call nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgContainer = null;
    target.rbAllStage = null;
    target.rbEarlyStage = null;
    target.rbGrowthStage = null;
    target.rbMaturationStage = null;
  }
}
