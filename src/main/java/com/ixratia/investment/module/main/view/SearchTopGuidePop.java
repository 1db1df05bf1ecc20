/*
 * Shows a dark full-screen guide popup with one of two steps, picked by the step passed to the
 * constructor. Tapping v_tab_me or v_search_top forwards the tap to an optional listener and then
 * closes the popup. The back key does not close it. setStep2MarginTop repositions the second
 * step's frame.
 */
package com.ixratia.investment.module.main.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

public class SearchTopGuidePop extends BasePopupWindow {

    @BindView(R.id.fl_step1)
    FrameLayout flStep1;
    @BindView(R.id.fl_step2)
    FrameLayout flStep2;
    @BindView(R.id.v_tab_me)
    View v_tab_me;
    @BindView(R.id.v_search_top)
    View v_search_top;
    private View.OnClickListener onClickListener;
    /**
     * A value of 1 shows the first frame; any other value shows the second.
     */
    private int step=1;
    private int step2MarginTop;

    private Context context;

    public SearchTopGuidePop(Context context,int step) {
        super(context);
        this.context = context;
        this.step=step;
        setContentView(createPopupById(R.layout.home_guide_identity_layout));
        setBackgroundColor(Color.parseColor("#99000000"));
        setOverlayStatusbarMode(268435456);
        setOverlayStatusbar(true);
        setBackPressEnable(false);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        // Step 1 shows flStep1 and hides flStep2. Any other value, for example 2 or 0, does the
        // reverse.
        if(step==1){
            flStep1.setVisibility(View.VISIBLE);
            flStep2.setVisibility(View.GONE);
        }else {
            flStep1.setVisibility(View.GONE);
            flStep2.setVisibility(View.VISIBLE);
        }
        // The listener runs before dismiss and receives the tapped view, so it can tell the two
        // hot spots apart by id.
        v_tab_me.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismiss();
        });
        v_search_top.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
            dismiss();
        });
    }

    /**
     * The hot-spot handlers read this field when tapped, so it can be set after the popup is
     * shown.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Zero keeps the layout's own margins. Any other value becomes the top margin, with 16 dp on
     * each side and no bottom margin. This relies on flStep2 already being bound.
     */
    public void setStep2MarginTop(int step2MarginTop){
        this.step2MarginTop=step2MarginTop;
        if(step2MarginTop!=0){
            ViewUtils.setMargins(flStep2,ViewUtils.dp(16),this.step2MarginTop, ViewUtils.dp(16),0);
        }
    }
}
