/*
 * A popup that slides down from the top and lets the user pick one of four company stages,
 * reporting the pick as an index from 0 to 3 through a callback. Callers set the current index,
 * the callback and the tracking url before calling showPopupWindow. That call checks the matching
 * radio button while the group listener is detached, so the preset is not reported as a choice. A
 * real check change records a click event, calls the callback and dismisses the popup. The
 * @BindView fields are filled in onViewCreated.
 */
package com.ixratia.investment.module.project.view;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

public class StageFilterPop extends BasePopupWindow implements RadioGroup.OnCheckedChangeListener {

  @BindView(R.id.rb_all_stage)
  RadioButton rbAllStage;
  @BindView(R.id.rb_early_stage)
  RadioButton rbEarlyStage;
  @BindView(R.id.rg_container)
  RadioGroup rgContainer;
  @BindView(R.id.rb_growth_stage)
  RadioButton rbGrowthStage;
  @BindView(R.id.rb_maturation_stage)
  RadioButton rbMaturationStage;
  /**
   * 默认显示第一个选项
   */
  private int selectPosition;
  /**
   * When no callback is set, a check change is only auto-tracked and the popup stays open.
   */
  private StageSelectCallback stageCallback;
  /**
   * This page url is passed to click tracking. It is null unless setUrl was called.
   */
  private String url;

  public StageFilterPop(Context context) {
    super(context);
    setContentView(createPopupById(R.layout.layout_stage_filter_popup));
    setAlignBackground(true);
  }

  @Override
  protected Animation onCreateDismissAnimation() {
    // Hides the content by sliding it up 350 dp over 350 ms.
    TranslateAnimation animation = new TranslateAnimation(0f, 0f, 0f, -ViewUtils.dip2px(getContext(), 350));
    animation.setDuration(350);
    animation.setInterpolator(new OvershootInterpolator(-4));
    return animation;
  }

  @Override
  protected Animation onCreateShowAnimation() {
    // Shows the content by sliding it down from 350 dp above into place over 250 ms. A tension of
    // 0 gives a plain deceleration with no overshoot.
    TranslateAnimation animation = new TranslateAnimation(0f, 0f, -ViewUtils.dip2px(getContext(), 350), 0f);
    animation.setDuration(250);
    animation.setInterpolator(new OvershootInterpolator(0f));
    return animation;
  }

  @Override
  @SensorsDataInstrumented
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Without a callback, the method returns before dismiss, so the popup stays visible.
    if (stageCallback == null) {
      SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
      return;
    }
    // The ids map to indices in this order: all stages 0, early 1, growth 2, maturation 3.
    // showPopupWindow uses the same order when it pre-checks a button.
    if (checkedId == R.id.rb_all_stage) {
      TrackHelper.trackClick(url, "com_type", "全部阶段");
      stageCallback.onStageSelect(0);
    } else if (checkedId == R.id.rb_early_stage) {
      TrackHelper.trackClick(url, "com_type", "早期阶段");
      stageCallback.onStageSelect(1);
    } else if (checkedId == R.id.rb_growth_stage) {
      TrackHelper.trackClick(url, "com_type", "成长期阶段");
      stageCallback.onStageSelect(2);
    } else if (checkedId == R.id.rb_maturation_stage) {
      TrackHelper.trackClick(url, "com_type", "成熟期阶段");
      stageCallback.onStageSelect(3);
    }
    // Once a callback is set, every check change dismisses the popup, including one whose id
    // matches none of the four buttons.
    dismiss();
    SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
  }

  @Override
  public void onViewCreated(@NonNull @NotNull View contentView) {
    super.onViewCreated(contentView);
    // Fills the @BindView fields from the inflated content view. The fields are used later by
    // showPopupWindow.
    ButterKnife.bind(this, contentView);
  }

  /**
   * The new position takes effect only on the next showPopupWindow call. A value outside 0 to 3
   * leaves all four buttons unchecked.
   */
  public void setSelectPosition(int position) {
    selectPosition = position;
  }

  public void setStagePopCallBack(StageSelectCallback stageCallback) {
    this.stageCallback = stageCallback;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  @Override
  public void showPopupWindow(View anchor) {
    super.showPopupWindow(anchor);
    // The listener is removed while the preset is applied, so programmatic checks don't call the
    // callback or dismiss the popup. It is re-attached right after.
    rgContainer.setOnCheckedChangeListener(null);
    rbAllStage.setChecked(selectPosition == 0);
    rbEarlyStage.setChecked(selectPosition == 1);
    rbGrowthStage.setChecked(selectPosition == 2);
    rbMaturationStage.setChecked(selectPosition == 3);
    rgContainer.setOnCheckedChangeListener(this);
  }

  public interface StageSelectCallback {
    void onStageSelect(int selectPosition);
  }
}
