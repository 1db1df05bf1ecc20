/*
 * Shows one promoted live activity as a cover image and a title, and routes taps to the item's
 * location. The constructor fixes the cover height once from the type flag. Each bind then builds
 * fresh Glide options, loads the height-sized image URL or falls back to the default drawable, and
 * fills the title. It also installs a click handler that checks login through the hosting
 * BaseActivity before routing.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LiveRecommendBean;
import com.ixratia.investment.config.imageloder.CornerTransform;
import com.ixratia.investment.config.imageloder.RoundedRectTransformation;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.utils.ViewUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 直播推广
 */
public class LiveActivityViewHolder extends BaseLayoutViewHolder<LiveRecommendBean.DataBean> {
    /*活动图片*/
    @BindView(R.id.img_live_activity)
    ImageView imgLiveActivity;
    /*活动标题*/
    @BindView(R.id.tv_live_activity_title)
    TextView tvTitle;
    /**
     * Replaced on every bind; it carries the placeholder and the transform chosen for the current
     * item's URL.
     */
    RequestOptions requestOptions;
    /**
     * Passed to getImgUrl(int) to pick the sized image URL; it is set once in the constructor (190
     * for type 1, otherwise 156) and never changes.
     */
    private final int coverHeight;

    public LiveActivityViewHolder(Context context, ViewGroup container, View.OnClickListener itemClickListener, boolean isAttachToRoot,int type) {
        super(context, R.layout.holder_live_activity_item, container, itemClickListener, isAttachToRoot);
        // type 为 1 时使用不同的图片高度
        coverHeight = type == 1 ? 190 : 156;
    }

    @Override
    public void bind(LiveRecommendBean.DataBean item) {
        // The options are built on every bind, so each item gets the transform matching its URL.
        // URLs ending in ".gif" (checked case-insensitively) get RoundedRectTransformation.
        // All others get CornerTransform. Both use a 4dp radius.
        Transformation transformation = item.getImgUrl().toLowerCase().endsWith(".gif") ? new RoundedRectTransformation(ViewUtils.dp(4), false, false) : new CornerTransform(context, ViewUtils.dip2px(context, 4.0F));
        requestOptions = new RequestOptions().placeholder(R.drawable.icon_live_banner_default_logo).transform(transformation);
        // An empty or null sized URL skips the load and shows the default image instead.
        if (!TextUtils.isEmpty(item.getImgUrl(coverHeight))) {
            Glide.with(context).load(item.getImgUrl(coverHeight)).apply(requestOptions).into(imgLiveActivity);
        } else {
            // Clearing cancels any Glide request still running for this ImageView, so an image
            // started for an earlier item cannot later overwrite the default drawable.
            Glide.with(context).clear(imgLiveActivity);
            imgLiveActivity.setImageResource(R.drawable.icon_live_banner_default_logo);
        }
        // A null or empty title writes an empty string, so a later bind on these views never keeps
        // the previous item's title.
        if (!TextUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText("");
        }
        // The handler casts context to BaseActivity, so the holder must be built with a
        // BaseActivity context or a tap throws ClassCastException.
        itemView.setOnClickListener(v -> {
            // When needLogin() returns true the tap is still reported to the Sensors tracker, but
            // no routing happens. Otherwise the location is handed to UrlRouter first and the
            // click is tracked after it.
            if (((BaseActivity) context).needLogin()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            UrlRouter.webUrlFormat(item.getLocation(), ((BaseActivity) context));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
