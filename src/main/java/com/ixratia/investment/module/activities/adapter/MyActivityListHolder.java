/*
 * Binds one ActivityVo into a compact row of the user's own activities: a resized cover image, the
 * title, a time range and a state label chosen from applyActivityTypeEnum. The content area
 * carries the item as tag and shares itemClickListener. The whole item view gets the constructor's
 * listener directly.
 */
package com.ixratia.investment.module.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.utils.ImageUrlUtils;
import com.ixratia.investment.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyActivityListHolder extends BaseLayoutViewHolder<ActivityVo> {
    @BindView(R.id.iv_cover)
    ImageView      iv_cover;
    @BindView(R.id.tv_title)
    TextView       tvTitle;
    @BindView(R.id.tv_time)
    TextView       tv_time;
    @BindView(R.id.tv_state)
    TextView       tv_state;
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;

    /**
     * Built on the first bind and reused on later binds of this holder, since the corner transform
     * and placeholder never change between items.
     */
    private RequestOptions requestOptions;

    public MyActivityListHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_activity_list, parent, listener);
        itemView.setOnClickListener(listener);
    }

    @Override
    public void bind(ActivityVo data) {
        // A null item returns before any view is touched, so the row keeps its previous content.
        if(data == null){
            return;
        }
        rlContent.setTag(data);
        rlContent.setOnClickListener(itemClickListener);
        if (requestOptions == null) {
            CornerTransform transformation = new CornerTransform(context, ResourceUtils.dip2px(context, 4));
            transformation.setNeedCorner(true, true, true, true);

            requestOptions = new RequestOptions()
                    .transform(transformation)
                    .placeholder(R.drawable.icon_live_default_logo);
        }
        // The URL passes through compressAliyunPoster with 80 before loading, and the placeholder
        // shows until the load completes.
        Glide.with(context).load(ImageUrlUtils.compressAliyunPoster(data.headImgUrl, 80)).apply(requestOptions).into(iv_cover);
        tvTitle.setText(data.actName);
        // A zero start or end is treated as absent, and tv_time is then cleared.
        if(data.actStart != 0 && data.actEnd != 0){
            SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd HH:mm");
            String startDate = dateTimeFormat.format(new Date(data.actStart));
            String endDate = dateTimeFormat.format(new Date(data.actEnd));
            tv_time.setText(startDate + "-" + endDate);
        } else {
            tv_time.setText("");
        }

        String applyActivityTypeEnum = data.applyActivityTypeEnum;
        String resultStateLable = "未知状态";
        // A null value becomes the empty string so the switch does not throw. UNCOMMITTED,
        // UNEXAMINE and EXAMINE_REJECT all show the same applied label, and ACTIVITYING shows the
        // sign-up-closed label. Any other value keeps the default label.
        switch (applyActivityTypeEnum == null ? "" : applyActivityTypeEnum) {
            case "UNCOMMITTED":
                // 未提审
                resultStateLable = "已报名";
                break;
            case "UNEXAMINE":
                // 待审核
                resultStateLable = "已报名";
                break;
            case "EXAMINE_REJECT":
                // 驳回
                resultStateLable = "已报名";
                break;
            case "ACTIVITY_END":
                // 活动结束
                resultStateLable = "活动已结束";
                break;
            case "ACTIVITYING":
                // 活动进行中
                resultStateLable = "报名已结束";
                break;
        }
        tv_state.setText(resultStateLable);
    }
}
