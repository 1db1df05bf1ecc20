/*
 * Looks up the views of a fund detail screen by resource id and assigns them to fields of a
 * FundDetailActivity, then clears those fields again on unbind. The constructor hands the target
 * and the root view to the base binding first, then fills each field from the same root. Unbind
 * runs the same steps in reverse: it clears this class's fields and then calls the base unbind.
 * The target reference doubles as the bound flag, so unbind may run only once per binding.
 */
package com.ixratia.investment.module.chance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.KrShapeButton;

import pl.droidsonroids.gif.GifImageView;

public class FundDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind. It is the only state that tells whether the views are
   * still bound.
   */
  private FundDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * layout. The content view must already be set, or the required lookups below will fail.
   */
  @UiThread
  public FundDetailActivity_ViewBinding(FundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundDetailActivity_ViewBinding(FundDetailActivity target, View source) {
    // The base binding gets the same target and root before any field here is assigned.
    super(target, source);

    this.target = target;

    // Bound as a plain View with no type check. The quoted description names the field in
    // ButterKnife's exception if the id is absent from the layout.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    // Each typed lookup fails with an exception when the id is missing or the view is not of the
    // given class, so layout and field types must change together.
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvTargets = Utils.findRequiredViewAsType(source, R.id.tv_targets, "field 'tvTargets'", TextView.class);
    target.tvLimitCombo = Utils.findRequiredViewAsType(source, R.id.tv_limit_combo, "field 'tvLimitCombo'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
    target.tvCostRatio = Utils.findRequiredViewAsType(source, R.id.tv_cost_ratio, "field 'tvCostRatio'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvTrusteeship = Utils.findRequiredViewAsType(source, R.id.tv_trusteeship, "field 'tvTrusteeship'", TextView.class);
    target.tvCostRatioLabel = Utils.findRequiredViewAsType(source, R.id.tv_cost_ratio_label, "field 'tvCostRatioLabel'", TextView.class);
    // GifImageView comes from the android-gif-drawable library, so the layout must declare that
    // class for this id.
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", GifImageView.class);
    target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
    target.llErrorLayout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
    target.rlLoadStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLoadStatus'", RelativeLayout.class);
    target.tvProblems = Utils.findRequiredViewAsType(source, R.id.tv_problems, "field 'tvProblems'", TextView.class);
    target.btnContact = Utils.findRequiredViewAsType(source, R.id.btn_contact, "field 'btnContact'", KrShapeButton.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvFundName = Utils.findRequiredViewAsType(source, R.id.tv_fund_name, "field 'tvFundName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The field name does not follow the id (scrollview_main maps to scrollView). Renaming either
    // side means editing this mapping by hand.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview_main, "field 'scrollView'", NestedScrollView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The id ll_header_container maps to headerContainer, another name that differs from its id.
    target.headerContainer = Utils.findRequiredViewAsType(source, R.id.ll_header_container, "field 'headerContainer'", LinearLayout.class);
    target.tvRecordLabel = Utils.findRequiredViewAsType(source, R.id.tv_record_label, "field 'tvRecordLabel'", TextView.class);
    target.tvIntroduceLabel = Utils.findRequiredViewAsType(source, R.id.tv_introduce_label, "field 'tvIntroduceLabel'", TextView.class);
    target.tvFinishMoney = Utils.findRequiredViewAsType(source, R.id.tv_finish_money, "field 'tvFinishMoney'", TextView.class);
    target.tvTargetMoney = Utils.findRequiredViewAsType(source, R.id.tv_target_money, "field 'tvTargetMoney'", TextView.class);
    target.tvCollapse = Utils.findRequiredViewAsType(source, R.id.tv_collapse, "field 'tvCollapse'", TextView.class);
  }

  @Override
  public void unbind() {
    FundDetailActivity target = this.target;
    // A second unbind on the same binding reaches this throw, because the first call has already
    // nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call is rejected even though the local copy
    // is still used below.
    this.target = null;

    // Dropping every view reference lets the view hierarchy be released. Any activity code that
    // touches these fields after unbind will hit null.
    target.root_view = null;
    target.tvTags = null;
    target.tvPhase = null;
    target.tvIntroduce = null;
    target.tvManager = null;
    target.tvTargets = null;
    target.tvLimitCombo = null;
    target.tvDeadline = null;
    target.tvDistrict = null;
    target.tvCostRatio = null;
    target.tvProfit = null;
    target.tvTrusteeship = null;
    target.tvCostRatioLabel = null;
    target.ivLoading = null;
    target.tvErrorInfo = null;
    target.llErrorLayout = null;
    target.rlLoadStatus = null;
    target.tvProblems = null;
    target.btnContact = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvFundName = null;
    target.tvType = null;
    target.scrollView = null;
    target.toolbar = null;
    target.headerContainer = null;
    target.tvRecordLabel = null;
    target.tvIntroduceLabel = null;
    target.tvFinishMoney = null;
    target.tvTargetMoney = null;
    target.tvCollapse = null;

    // Called last, after this class's fields are cleared, so the base binding tears down after the
    // subclass.
    super.unbind();
  }
}
