/*
 * A popup that shows four stage options as a radio group and reports the chosen one as a position
 * from 0 to 3 through InvestmentTypeListener. The caller sets the listener and the current
 * position before showing. showPopupWindow restores the checked button from that position. A later
 * change by the user reaches onCheckedChanged, which maps the button id to its position, calls the
 * listener and dismisses. The show and dismiss animations move the content vertically between its
 * resting place and 350 dp above it.
 */
package com.ixratia.investment.module.chance;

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
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

public class InvestmentTypeFilterPop extends BasePopupWindow implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rg_container)
    RadioGroup rgContainer;
    @BindView(R.id.rb_all_stage)
    RadioButton rbAllStage;
    @BindView(R.id.rb_early_stage)
    RadioButton rbEarlyStage;
    @BindView(R.id.rb_growth_stage)
    RadioButton rbGrowthStage;
    @BindView(R.id.rb_maturation_stage)
    RadioButton rbMaturationStage;
    private InvestmentTypeListener listener;
    private int selectPosition;
    private String url;

    public InvestmentTypeFilterPop(Context context) {
        super(context);
        // ButterKnife binding happens in onViewCreated, not here, so the view fields are filled
        // only once the popup library has created the content view.
        setContentView(createPopupById(R.layout.layout_stage_filter_popup));
        setAlignBackground(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides the content from its place up by 350 dp over 350 ms; dip2px converts the distance
        // for the device density.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -ViewUtils.dip2px(getContext(), 350));
        animation.setDuration(350);
        animation.setInterpolator(new OvershootInterpolator(-4));
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The reverse path starts 350 dp above and settles at the content's own position in 250
        // ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, -ViewUtils.dip2px(getContext(), 350), 0);
        animation.setDuration(250);
        animation.setInterpolator(new OvershootInterpolator(0));
        return animation;
    }

    @SensorsDataInstrumented
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // With no listener, the change is only reported to analytics and the popup stays open.
        if (listener == null) {
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            return;
        }
        // Button ids map to positions 0 to 3 in the same order showPopupWindow uses to restore
        // them, so the two mappings must change together.
        if (checkedId == R.id.rb_all_stage) {
            listener.onInvestmentType(0);
        } else if (checkedId == R.id.rb_early_stage) {
            listener.onInvestmentType(1);
        } else if (checkedId == R.id.rb_growth_stage) {
            listener.onInvestmentType(2);
        } else if (checkedId == R.id.rb_maturation_stage) {
            listener.onInvestmentType(3);
        }
        // An id that matches none of the four buttons still dismisses, without a callback.
        dismiss();
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
    }


    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // The labels are set in code after binding, so they replace any text the layout gives
        // these buttons.
        rbAllStage.setText("全部");
        rbEarlyStage.setText("股权融资");
        rbGrowthStage.setText("并购");
        rbMaturationStage.setText("上市");
    }

    public void setInvestmentTypeCallBack(InvestmentTypeListener callBack) {
        this.listener = callBack;
    }

    /**
     * Read only when the popup is shown. A value outside 0 to 3 leaves every button unchecked.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
        rgContainer.setOnCheckedChangeListener(null);
        rbAllStage.setChecked(selectPosition == 0);
        rbEarlyStage.setChecked(selectPosition == 1);
        rbGrowthStage.setChecked(selectPosition == 2);
        rbMaturationStage.setChecked(selectPosition == 3);
        // Attached after the checks above are restored, so a show does not report the
        // restored selection as a user choice.
        rgContainer.setOnCheckedChangeListener(this);
    }

    public interface InvestmentTypeListener {
        /**
         * position is 0 for the all-stage button through 3 for the maturation button.
         */
        void onInvestmentType(int position);
    }
}
