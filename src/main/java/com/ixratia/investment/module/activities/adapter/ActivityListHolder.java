/*
 * Binds one ActivityVo into a list row: title, address, a sign-up deadline, a start-to-end time
 * range, a cover image with rounded corners, and a state label. The label's text, look and
 * clickability depend on both the item's state value and the listType given at construction. The
 * row root, the whole item view and the state area all share itemClickListener. The item is set as
 * the tag of the item view and the state area, so the listener can recover it. Every view is reset
 * on each bind, except the state area when listType is not one of the handled values.
 */
package com.ixratia.investment.module.activities.adapter;

import com.orhanobut.logger.Logger;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ActivityVo;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.utils.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ActivityListHolder extends BaseLayoutViewHolder<ActivityVo> {
    @BindView(R.id.tv_title)
    TextView  tv_title;
    @BindView(R.id.tv_date)
    TextView  tv_date;
    @BindView(R.id.tv_address)
    TextView  tv_address;
    @BindView(R.id.tv_end_date)
    TextView  tv_end_date;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.ll_state)
    LinearLayout ll_state;
    @BindView(R.id.tv_state)
    TextView  tv_state;
    @BindView(R.id.item_list_root)
    FrameLayout item_list_root;

    /**
     * Chooses the state-area styling in bind. "ALL" and "APPLY" style it by the item's state,
     * "HISTORY" forces the ended look, and any other value leaves the state area as an earlier
     * bind of this holder left it.
     */
    public String listType;

    public ActivityListHolder(Context context, String type, ViewGroup parent, View.OnClickListener onClickListener) {

        super(context, R.layout.item_activity, parent, onClickListener);
        listType = type;
    }

    /**
     * Any exception thrown while binding ends in the catch below, and views set before the failure
     * keep their values. A null allActivityTypeEnum is treated as an unlisted value.
     */
    @Override public void bind(ActivityVo item) {
        try {
            itemView.setOnClickListener(itemClickListener);
            itemView.setTag(item);
            ll_state.setTag(item);
            tv_title.setText(item.actName);
            tv_address.setText(item.actAddress);
            // Times are epoch milliseconds, and a new formatter is built on each bind. "MM/dd"
            // gives a two-digit month and day with no year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd");
            // The else branch clears the text, so a rebound row never shows the previous item's
            // deadline.
            if (item.applyEnd != null) {
                String format = simpleDateFormat.format(new Date(item.applyEnd));
                tv_end_date.setText("报名截至:" + format);
            } else {
                tv_end_date.setText("");
            }
            // Both ends are required; if either is missing, the range is cleared rather than shown
            // half-filled.
            if (item.actStart != null && item.actEnd != null) {
                SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MM/dd HH:mm");
                String startDate = dateTimeFormat.format(new Date(item.actStart));
                String endDate = dateTimeFormat.format(new Date(item.actEnd));
                tv_date.setText(startDate + "-" + endDate);
            } else {
                tv_date.setText("");
            }
            // 设置图片圆角
            CornerTransform transformation = new CornerTransform(context, ResourceUtils.dip2px(context, 4));
            // The flags choose which corners CornerTransform rounds, here the second and fourth;
            // the radius is 4 dp converted to pixels.
            transformation.setNeedCorner(false, true, false, true);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_logo_circular)
                    .transform(transformation);
            Glide.with(context).load(item.actPic).apply(options).into(iv_cover);

            String allActivityTypeEnum = item.allActivityTypeEnum;
            String resultStateLable = "未知状态";
            // A null state becomes the empty string because switching on a null String throws. Any
            // value not listed keeps the default label.
            switch (allActivityTypeEnum == null ? "" : allActivityTypeEnum) {
                case "ACTIVITY_END":
                    // 活动结束
                    resultStateLable = "活动已结束";
                    break;
                case "APPLY_END":
                    // 报名结束
                    resultStateLable = "报名已结束";
                    break;
                case "APPLYING":
                    // 报名进行中
                    resultStateLable = "立即报名";
                    break;
                case "APPLYED":
                    // 已报名
                    resultStateLable = "已报名";
                    break;
            }
            // 参加的历史活动区分
            if ("ALL".equals(listType) || "APPLY".equals(listType)) {
                // In the ALL and APPLY lists, only an item in APPLYING gets the highlighted
                // background, the icon and a click listener on the state area. Every other state
                // gets the grey background, no icon and no listener.
                if ("APPLYING".equals(item.allActivityTypeEnum)) {
                    ll_state.setBackgroundResource(R.drawable.bg_3e74ca_r_2);
                    Drawable drawable = context.getDrawable(R.drawable.ic_baoming);
                    // setCompoundDrawables draws with the drawable's own bounds, so they must be
                    // set first or the icon does not appear.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
                    tv_state.setCompoundDrawables(drawable, null, null, null);
                    tv_state.setCompoundDrawablePadding(ResourceUtils.dip2px(context, 4));
                    ll_state.setOnClickListener(itemClickListener);
                } else {
                    ll_state.setBackgroundResource(R.drawable.bg_b3c1d6_r_2);
                    tv_state.setCompoundDrawables(null, null, null, null);
                    ll_state.setOnClickListener(null);
                }
            } else if ("HISTORY".equals(listType)) {
                ll_state.setBackgroundResource(R.drawable.bg_b3c1d6_r_2);
                tv_state.setCompoundDrawables(null, null, null, null);
                ll_state.setOnClickListener(null);
                // In the HISTORY list, the label is forced to the ended text whatever the item's
                // state.
                resultStateLable = "活动已结束";
            }
            tv_state.setText(resultStateLable);
            item_list_root.setOnClickListener(itemClickListener);
        } catch (Exception e) {
            // Each stack frame is logged as its own error line; the exception message itself is
            // not passed to Logger.
            StackTraceElement[] stackTrace = e.getStackTrace();
            for (StackTraceElement stack : stackTrace) {
                Logger.e(stack.toString());
            }
        }
    }

}
