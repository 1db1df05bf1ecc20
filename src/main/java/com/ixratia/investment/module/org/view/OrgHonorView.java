/*
 * Renders an organisation's honours as a header plus a short timeline. setOrgHonorData stores the
 * org id, then rebuilds the root's children: a title header and at most five timeline rows. When
 * there are more than five honours, the header shows an "all (n)" link that opens a full list
 * screen for the stored org id. Empty data returns early and leaves the previous children in
 * place.
 */
package com.ixratia.investment.module.org.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.ixratia.investment.base.BaseView;
import com.ixratia.investment.bean.OrgHonorBean;
import com.ixratia.investment.binding.HolderOrgTimelineBinding;
import com.ixratia.investment.binding.OrgHonorBinding;
import com.ixratia.investment.binding.OrgItemTitleBinding;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.widget.datepicker.DateFormatUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class OrgHonorView extends BaseView<OrgHonorBinding> {

    /**
     * Read by the header's click lambda when the link is tapped, not when the header is built.
     */
    private String orgId;

    public OrgHonorView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    public OrgHonorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrgHonorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOrgHonorData(List<OrgHonorBean> honorData, int total, String orgId) {
        // Stored before the empty check, so the id is updated even when no rows are rebuilt.
        this.orgId = orgId;

        // Returns before removeAllViews, so rows from an earlier call stay on screen.
        if (AppUtils.isListEmpty(honorData)) {
            return;
        }

        binding.getRoot().removeAllViews();
        binding.getRoot().addView(createHeaderView(total));
        // Shows at most five rows whatever the list size. For example, 8 honours with total 12
        // give the header "全部(12)" and 5 rows.
        for (int i = 0; i < Math.min(5, honorData.size()); i++) {
            binding.getRoot().addView(createHonorItem(honorData.get(i), i == 0));
        }
    }


    private View createHonorItem(OrgHonorBean item, boolean first) {
        HolderOrgTimelineBinding itemBinding = HolderOrgTimelineBinding.inflate(LayoutInflater.from(getContext()));

        if (first) {
            // Only the first row's vwTimelineLine1 is painted white (255, 255, 255); later rows
            // keep the layout's colour.
            itemBinding.vwTimelineLine1.setBackgroundColor(Color.rgb(255, 255, 255));
        }

        itemBinding.tvTimelineContent.setText(item.name);
        // pubDate is formatted twice: the year with "年" appended, and month-day for the time
        // label.
        String year = DateFormatUtils.str2str(item.pubDate, "yyyy") + "年";
        String date = DateFormatUtils.str2str(item.pubDate, "MM-dd");
        itemBinding.tvTimelineYear.setText(year);
        itemBinding.tvTimelineTime.setText(date);

        return itemBinding.getRoot();
    }

    @SuppressLint("DefaultLocale")
    private View createHeaderView(int total) {
        OrgItemTitleBinding itemBinding = OrgItemTitleBinding.inflate(LayoutInflater.from(getContext()));
        itemBinding.titleContent.setText("所获荣誉");
        itemBinding.titleDivider.setVisibility(View.VISIBLE);
        // The link appears only when total is above 5, the row cap. A total of exactly 5 hides it.
        if (total > 5) {
            itemBinding.amountNum.setText(String.format("全部(%d)", total));
            showViews(itemBinding.amountNum, itemBinding.moreIcon);
            itemBinding.amountNum.setOnClickListener(v->{
                Bundle bundle = new Bundle();
                // The bundle carries ORG_ID and type 1 to MoreOrgInvestorActivity, which is told
                // to host MoreOrgHonorFragment by class name with the same title.
                bundle.putString("ORG_ID", orgId);
                bundle.putInt("type", 1);
                context.startActivity(MoreOrgInvestorActivity.newInstance(getContext(), MoreOrgHonorFragment.class.getName(), bundle, "所获荣誉"));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            hideViews(itemBinding.amountNum, itemBinding.moreIcon);
        }
        return itemBinding.getRoot();
    }


}
