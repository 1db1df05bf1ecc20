/*
 * Binds one startup entry to the item_start_up row: the image loads through Glide, the title and
 * date fill the two text views, and tapping the row opens the entry's location in a web view and
 * reports the click to Sensors analytics.
 */
package com.ixratia.investment.module.discover.startup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.StartupStartEntity;
import com.ixratia.investment.config.imageloder.GlideImageLoader;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class StartUpViewHolder extends BaseLayoutViewHolder<StartupStartEntity> {

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time)
    TextView time;

    public StartUpViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.item_start_up, parent);
    }

    @Override
    public void bind(StartupStartEntity entity) {
        GlideImageLoader.displayImageInfo(itemView.getContext(), entity.imgUrl, imageView);
        title.setText(entity.title);
        time.setText(entity.date);
        // The listener is set again on each bind because recycled rows get rebound to other
        // entities; each new listener captures the entity of the current bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                context.startActivity(WebViewActivity.getActivityIntent(context, entity.location));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
