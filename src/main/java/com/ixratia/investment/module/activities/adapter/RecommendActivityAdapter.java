/*
 * Fills each recommended-activity card from an ActivityVo. The header image loads with a
 * placeholder and a corner transform, the name and address are copied as text, and the start time
 * becomes a month/day date followed by a weekday label. A card whose start time is null gets empty
 * date text, which also clears any text left on a recycled view.
 */
package com.ixratia.investment.module.activities.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RecommendActivityAdapter extends BaseQuickAdapter<ActivityVo, com.chad.library.adapter.base.BaseViewHolder> {
    public RecommendActivityAdapter(@Nullable List<ActivityVo> data) {
        super(R.layout.item_activity_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityVo item) {
        ImageView ivCover = helper.getView(R.id.iv_cover);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvDate = helper.getView(R.id.tv_date);
        TextView tvAddress = helper.getView(R.id.tv_address);

        // The corner radius is 4 dp converted to pixels for the current display.
        CornerTransform cornerTransform = new CornerTransform(mContext, ResourceUtils.dip2px(mContext, 4));
        cornerTransform.setNeedCorner(true, true, false, false);
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.default_logo_circular).transform(cornerTransform);
        Glide.with(mContext)
                .load(item.headImgUrl)
                .apply(requestOptions).into(ivCover);

        tvTitle.setText(item.actName);
        tvAddress.setText(item.actAddress);

        // actStart is read as epoch milliseconds; both the formatter and getDay use the device's
        // default time zone, so the day shown can vary between zones.
        if (item.actStart != null) {
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd");
            Date curDate = new Date(item.actStart);
            String datetime = formatter.format(curDate);
            // Date.getDay gives 0 for Sunday through 6 for Saturday, and the switch maps each to a
            // short Chinese weekday label; for example, a start on a Wednesday shows the month/day
            // text followed by 周三.
            int week = curDate.getDay();
            String weekStr = "";
            switch (week) {
                case 0:
                    weekStr = "周日";
                    break;
                case 1:
                    weekStr = "周一";
                    break;
                case 2:
                    weekStr = "周二";
                    break;
                case 3:

                    weekStr = "周三";
                    break;
                case 4:

                    weekStr = "周四";
                    break;
                case 5:
                    weekStr = "周五";
                    break;
                case 6:
                    weekStr = "周六";
                    break;
            }
            tvDate.setText(datetime + " " + weekStr);
        } else tvDate.setText("");

    }
}
