/*
 * Shows a popup with a four-column grid of activity-level options loaded under a fixed key, and
 * keeps the user's choice in chooseDataList. The adapter reads the same list, so each change is
 * pushed back to it. Item 0 serves as the fallback: selection is one non-zero item or item 0
 * alone. Confirm hands the list to the listener and dismisses; reset returns to item 0.
 * setChooseTagDataList depends on onViewCreated having built the adapter.
 */
package com.ixratia.investment.module.filter.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.InvestorFilterDataBean;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.module.filter.adapter.MultiSelectActiveAdapter;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * @desc: 活跃度
 */
public class ActiveFilterPop extends BasePopupWindow {

    @BindView(R.id.rcv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_confirm)
    TextView confirmTv;
    @BindView(R.id.tv_reset)
    TextView clearFilterTv;

    private Context context;
    private MultiSelectActiveAdapter multiSelectAdapter;
    private List<InvestorFilterDataBean.DataValue> allDataList;
    /**
     * Starts empty and is only cleared and refilled, never replaced, so the adapter and the
     * listener keep referring to this one instance.
     */
    private List<InvestorFilterDataBean.DataValue> chooseDataList = new ArrayList<>();
    private ActiveSelectListener activeSelectListener;
    private String url;

    public ActiveFilterPop(Context context) {
        super(context);
        this.context = context;
        setContentView(createPopupById(R.layout.popup_industry_fliter_layout));
        setBackgroundColor(Color.parseColor("#80070E1A"));
        setAlignBackground(true);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);

        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView.setNestedScrollingEnabled(false);
        // The spacing decoration is given the same column count, 4, as the layout manager, and 10
        // dp is converted to pixels for it.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtils.dip2px(context, 10.0F), 4));

        // When the result is empty, a top message is shown and the popup dismissed, but the rest
        // of the setup below still runs.
        allDataList = FilterUtils.getAbroadData("filter_investor_type_11");
        if (AppUtils.isListEmpty(allDataList)) {
            TopToastUtils.showMessage("活跃度数据获取失败");
            dismiss();
        }
        multiSelectAdapter = new MultiSelectActiveAdapter(this.allDataList, this.chooseDataList);
        mRecyclerView.setAdapter(multiSelectAdapter);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (activeSelectListener != null) {
                    // The listener gets the popup's own list rather than a copy, so later clicks
                    // in this popup change what it holds.
                    activeSelectListener.onSelectActive(chooseDataList);
                }
                dismiss();
                // Each click path, including the early return in reset, ends with exactly one
                // tracking call.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        clearFilterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Guards the get(0) below when there are no options.
                if (AppUtils.isListEmpty(allDataList)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                chooseDataList.clear();
                chooseDataList.add(allDataList.get(0));
                multiSelectAdapter.setChooseDataList(chooseDataList);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        multiSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Matching against the current selection uses the list's contains, so it follows
                // DataValue's equals.
                InvestorFilterDataBean.DataValue data = allDataList.get(position);
                // Example with options [all, A, B]: current [A], tap B gives [B]; tap B again
                // removes it and gives [all]; tap all gives [all]. Starting from [all], tap A
                // clears it and gives [A].
                if (position == 0) {
                    chooseDataList.clear();
                    chooseDataList.add(data);
                } else {
                    // Drops the fallback item first so it is never kept beside a real choice.
                    if (chooseDataList.contains(allDataList.get(0))) {
                        chooseDataList.clear();
                    }
                    if (chooseDataList.contains(data)) {
                        chooseDataList.remove(data);
                        chooseDataList.add(allDataList.get(0));
                    } else {
                        chooseDataList.clear();
                        chooseDataList.add(data);
                    }
                }

                multiSelectAdapter.setChooseDataList(chooseDataList);
            }
        });
    }

    public void setActivePopCallBack(ActiveSelectListener listener) {
        this.activeSelectListener = listener;
    }

    /**
     * 设置默认选中项
     */
    public void setChooseTagDataList(List<InvestorFilterDataBean.DataValue> chooseDataList) {

        // A null or empty argument resets the selection to item 0 alone. A non-empty
        // one replaces the selection. Call this only after the view is created, because the
        // adapter is built there.
        if (AppUtils.isListEmpty(chooseDataList)) {
            // If both the argument and the options are empty, the current selection is left as it
            // is.
            if (!AppUtils.isListEmpty(allDataList)) {
                this.chooseDataList.clear();
                this.chooseDataList.add(allDataList.get(0));
            }
        } else {
            this.chooseDataList.clear();
            // Copies the elements in, so the caller's list is not shared with the popup
            // afterwards.
            this.chooseDataList.addAll(chooseDataList);
        }

        this.multiSelectAdapter.setChooseDataList(this.chooseDataList);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void showPopupWindow(View anchorView) {
        super.showPopupWindow(anchorView);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Dismiss slides the content from its place to 350 dp above it, over 350 ms.
        TranslateAnimation shownAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                0, Animation.ABSOLUTE, -ViewUtils.dip2px(getContext(), 350.0F));
        shownAnimation.setDuration(350);
        shownAnimation.setInterpolator(new OvershootInterpolator(-4f));
        return shownAnimation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Show slides the content in from 350 dp above, over 250 ms. Tension 0 means no overshoot
        // past the final place.
        TranslateAnimation shownAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                -ViewUtils.dip2px(getContext(), 350.0F), Animation.ABSOLUTE, 0);
        shownAnimation.setDuration(250);
        shownAnimation.setInterpolator(new OvershootInterpolator(0f));
        return shownAnimation;
    }

    /**
     * Implemented by the caller to receive the confirmed selection.
     */
    public interface ActiveSelectListener {
        void onSelectActive(List<InvestorFilterDataBean.DataValue> selectDataList);
    }
}
