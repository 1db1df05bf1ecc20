/*
 * Binds one nearby-activity entry to a row: the image goes through GlideImageLoader, the name,
 * time and city fill the texts, and a status tag gets a background chosen from the status text.
 * Tapping the row opens the entry's activity link in WebViewActivity and reports the click to
 * Sensors Data tracking. Rows are recycled, so each bind rewrites every view and the click
 * listener.
 */
package com.ixratia.investment.module.discover.nearactivity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.NearActivityEntity;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NearActivityViewHolder extends BaseLayoutViewHolder<NearActivityEntity> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * The background the tag had from the layout, saved before any status colour replaces it.
     */
    private Drawable tagDefaultBackground;
    /**
     * A separate flag is needed because the saved background may itself be null, so a null check
     * could not tell whether it was captured.
     */
    private boolean tagDefaultCaptured;

    public NearActivityViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_near_activity, parent);
    }

    /**
     * Sets the label first, then picks a background for the three known statuses. Any other status
     * restores the tag's original background. A null status throws NullPointerException at the switch.
     */
    private void updateStatusTag(String status) {
        tv_tag.setText(status);
        // Captured on the first call only; on a recycled holder the tag may already carry a status
        // colour, and reading it again would lose the layout default.
        if (!tagDefaultCaptured) {
            tagDefaultBackground = tv_tag.getBackground();
            tagDefaultCaptured = true;
        }
        switch (status) {
            case "已结束":
                tv_tag.setBackgroundResource(R.drawable.bg_cccccc);
                break;
            case "报名中":
                tv_tag.setBackgroundResource(R.drawable.bg_f8627e);
                break;
            case "活动中":
                tv_tag.setBackgroundResource(R.drawable.bg_36bef1);
                break;
            default:
                tv_tag.setBackground(tagDefaultBackground);
                break;
        }
    }

    @Override
    public void bind(NearActivityEntity entity) {
        GlideImageLoader.displayImageInfo(context, entity.activityImg, imageView);
        title.setText(entity.activityName);
        tv_date.setText(entity.activityTime);
        tv_address.setText(entity.activityCity);
        updateStatusTag(entity.activityStatus);
        // A new listener on each bind captures this entity, so a recycled row opens the link of
        // the item it currently shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                context.startActivity(WebViewActivity.getActivityIntent(context, entity.activityLink));
                // The click is reported after the activity has been started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
