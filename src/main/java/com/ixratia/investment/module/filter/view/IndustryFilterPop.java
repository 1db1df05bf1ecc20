/*
 * Shows a popup that slides down from above, holding a four-column grid of industry tags. The user
 * can pick several tags, or the first entry on its own, and the selection goes to an
 * IndustrySelectListener on confirm. The dictionary is loaded and the adapter is created in
 * onViewCreated. selectedIndustries is the single list shared by the adapter, the click handlers
 * and setChooseTagDataList. The first dictionary entry is kept apart from all the others: picking
 * it clears the rest, picking any other tag removes it, and removing the last tag restores it.
 */
package com.ixratia.investment.module.filter.view;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.ixratia.investment.bean.FilterDataBean;
import com.ixratia.investment.filter.view.util.FilterUtils;
import com.ixratia.investment.module.filter.adapter.GridSpacingItemDecoration;
import com.ixratia.investment.module.filter.adapter.MultiSelectTagAdapter;
import com.ixratia.investment.tracking.TrackHelper;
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

public class IndustryFilterPop extends BasePopupWindow {

    @BindView(R.id.rcv_content)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_confirm)
    TextView confirmTv;
    @BindView(R.id.tv_reset)
    TextView clearFilterTv;
    private List<FilterDataBean.IndustryDict> industryDicts;
    /**
     * Never reassigned; every change is made in place and then redrawn through
     * tagAdapter.setChooseDataList.
     */
    private List<FilterDataBean.IndustryDict> selectedIndustries = new ArrayList<>();
    private MultiSelectTagAdapter tagAdapter;
    private IndustrySelectListener industryListener;
    private Context context;

    private String url;

    public IndustryFilterPop(Context context) {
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
        // Four columns with 10dp spacing; the same column count is passed to the spacing
        // decoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(ViewUtils.dip2px(context, 10f), 4));
        industryDicts = FilterUtils.getIndustryData();
        if (AppUtils.isListEmpty(industryDicts)) {
            TopToastUtils.showMessage("领域数据获取失败");
            dismiss();
        }
        tagAdapter = new MultiSelectTagAdapter(industryDicts, selectedIndustries);
        mRecyclerView.setAdapter(tagAdapter);
        confirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (industryListener != null) {
                    // Passes the live selection list itself, so later changes made in this popup
                    // are visible to a listener that keeps the reference.
                    industryListener.onSelectIndustry(selectedIndustries);
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        clearFilterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reset needs a first entry to fall back to; with an empty dictionary, only the
                // click is tracked.
                if (AppUtils.isListEmpty(industryDicts)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                selectedIndustries.clear();
                selectedIndustries.add(industryDicts.get(0));
                tagAdapter.setChooseDataList(selectedIndustries);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tagAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is used directly as an index into industryDicts, so the adapter must
                // show that list in the same order.
                FilterDataBean.IndustryDict industryDict = industryDicts.get(position);

                // Tapping the first entry makes it the only selection.
                if (position == 0) {
                    selectedIndustries.clear();
                    selectedIndustries.add(industryDict);
                    if (!TextUtils.isEmpty(url) && industryDict != null && !TextUtils.isEmpty(industryDict.tagName)) {
                        TrackHelper.trackClick(url, "current_tag", industryDict.tagName);
                    }
                } else {
                    // Tapping any other tag first drops the first entry. Example: from [first],
                    // tapping position 3 gives [item3]; tapping 3 again empties the list, so the
                    // first entry is restored.
                    if (selectedIndustries.contains(industryDicts.get(0))) {
                        selectedIndustries.clear();
                    }
                    if (selectedIndustries.contains(industryDict)) {
                        selectedIndustries.remove(industryDict);
                        if (selectedIndustries.size() == 0) {
                            selectedIndustries.add(industryDicts.get(0));
                        }
                    } else {
                        // Clicks are tracked only when a tag is added, and only if both a url and
                        // a tag name are set.
                        if (!TextUtils.isEmpty(url) && industryDict != null && !TextUtils.isEmpty(industryDict.tagName)) {
                            TrackHelper.trackClick(url, "current_tag", industryDict.tagName);
                        }
                        selectedIndustries.add(industryDict);
                    }
                }

                tagAdapter.setChooseDataList(selectedIndustries);
            }
        });

    }

    /**
     * Needs tagAdapter, so call only after onViewCreated. Empty data replaces the selection with
     * the "all" entry alone.
     */
    public void setChooseTagDataList(List<FilterDataBean.IndustryDict> data) {
        if (AppUtils.isListEmpty(data)) {
            if (!AppUtils.isListEmpty(industryDicts)) {
                selectedIndustries.clear();
                selectedIndustries.add(industryDicts.get(0));
            }
        } else {
            selectedIndustries.clear();
            selectedIndustries.addAll(data);
        }
        tagAdapter.setChooseDataList(selectedIndustries);
    }

    public void setIndustryPopCallBack(IndustrySelectListener listener) {
        this.industryListener = listener;
    }

    /**
     * url is used only to label click tracking; with no url set, no tracking call is made.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void showPopupWindow(View v) {
        super.showPopupWindow(v);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Slides up by 350dp over 350 ms.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -ViewUtils.dip2px(getContext(), 350f));
        animation.setDuration(350);
        animation.setInterpolator(new OvershootInterpolator(-4));
        return animation;
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Enters from 350dp above and settles into place over 250 ms, with an overshoot tension of
        // 0.
        TranslateAnimation trans = new TranslateAnimation(0, 0, -ViewUtils.dip2px(getContext(), 350f), 0);
        trans.setDuration(250);
        trans.setInterpolator(new OvershootInterpolator(0));
        return trans;
    }

    public interface IndustrySelectListener {
        void onSelectIndustry(List<FilterDataBean.IndustryDict> selectedIndustries);
    }
}
