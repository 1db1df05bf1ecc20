/*
 * Shows a popup with two radio buttons, three months and one year, and reports the choice to a
 * listener as 0 or 1, then dismisses itself. The popup is its own radio-group listener.
 * showPopupWindow checks the button that matches selectPos while that listener is detached. The
 * bound views are filled in onViewCreated, which has to run before showPopupWindow reaches them.
 */
package com.ixratia.investment.module.filter.view;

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

/**
 * @desc: 机构活跃度
 */
public class ActiveOrgFilterPop extends BasePopupWindow implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_3_month)
    RadioButton rb_3month;

    @BindView(R.id.rb_1_year)
    RadioButton rb_1year;

    @BindView(R.id.rg_container)
    RadioGroup radioGroup;

    private OrgActiveSelectListener activeSelectListener;

    /**
     * 0 checks the three-month button and 1 the one-year button; any other value leaves both
     * unchecked. It is read only in showPopupWindow, so it takes effect at the next show.
     */
    private int selectPos;

    public ActiveOrgFilterPop(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_active_org_fliter_layout));
        setAlignBackground(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        TranslateAnimation shownAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, -ViewUtils.dip2px(getContext(), 350.0F));
        shownAnimation.setDuration(350);
        shownAnimation.setInterpolator(new OvershootInterpolator(-4f));
        return shownAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        TranslateAnimation shownAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                -ViewUtils.dip2px(getContext(), 350.0F), Animation.ABSOLUTE, 0);
        shownAnimation.setDuration(250);
        shownAnimation.setInterpolator(new OvershootInterpolator(0f));
        return shownAnimation;
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // With no listener the change is tracked but not reported, and the popup stays open.
        if (activeSelectListener == null) {
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
            return;
        }
        // The one-year button reports 1 and three months reports 0. Any other id reports nothing
        // but still dismisses.
        if (checkedId == R.id.rb_1_year) {
            activeSelectListener.onActiveSelect(1);
        } else if (checkedId == R.id.rb_3_month) {
            activeSelectListener.onActiveSelect(0);
        }
        dismiss();
        SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, checkedId);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);

    }

    public void setActiveOrgPopCallBack(OrgActiveSelectListener listener) {
        this.activeSelectListener = listener;
    }

    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public void showPopupWindow(View anchorView) {
        super.showPopupWindow(anchorView);
        radioGroup.setOnCheckedChangeListener(null);
        // Both buttons are set explicitly, so the one checked at the last show is cleared when
        // selectPos now points at the other.
        rb_3month.setChecked(selectPos == 0);
        rb_1year.setChecked(selectPos == 1);
        // The listener is detached during these calls and attached only after them, so the initial
        // checks report nothing.
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * Implemented by the caller; position 0 means three months and 1 means one year.
     */
    public interface OrgActiveSelectListener {
        void onActiveSelect(int position);
    }
}
