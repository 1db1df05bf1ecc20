/*
 * Draws one function entry in a grid: its icon and name, plus a red dot, an image badge, or
 * neither. For the entries named 活跃机构 and 活跃投资人, it also waits for the next layout pass, reads the
 * icon's window position and posts it on the default EventBus as a CallResult with code 1276 or
 * 1277. Each code is posted at most once per holder. The Glide request options and the two layout
 * listeners are created on first bind and reused when the holder is recycled.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ConfigListResult;
import com.ixratia.investment.event.CallResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import org.greenrobot.eventbus.EventBus;

public class FunctionViewHolder extends BaseLayoutViewHolder<ConfigListResult> {
    @BindView(R.id.iv_function)
    ImageView ivFunction;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_dot)
    View ivDot;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    private RequestOptions iconOptions;
    private RequestOptions badgeOptions;
    private FirstPositionListener institutionListener;
    private SecondPositionListener investorListener;
    /**
     * Set once a position has been posted, so later layout passes or rebinds of this holder do not
     * post again.
     */
    private boolean institutionPositionSent;
    private boolean investorPositionSent;

    public FunctionViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_base_function_layout,parent, listener);
    }

    @Override
    public void bind(ConfigListResult data) {
        if (data == null) return;

        if (iconOptions == null) {
            iconOptions = new RequestOptions()
                    .placeholder(R.drawable.default_logo)
                    .error(R.drawable.default_logo);
        }

        Glide.with(context)
                .asBitmap()
                .load(data.iconUrl)
                .apply(iconOptions)
                .into(ivFunction);


        tvName.setText(data.name);

        if (institutionListener == null) {
            institutionListener = new FirstPositionListener();
        }

        if (investorListener == null) {
            investorListener = new SecondPositionListener();
        }

        // Listeners from the previous bind are removed first, so a holder recycled from one of
        // these two entries to another entry does not report a position for the wrong icon.
        ivFunction.getViewTreeObserver().removeOnGlobalLayoutListener(institutionListener);
        ivFunction.getViewTreeObserver().removeOnGlobalLayoutListener(investorListener);

        if ("活跃机构".equals(data.name)) {

            ivFunction.getViewTreeObserver().addOnGlobalLayoutListener(institutionListener);
        }

        if ("活跃投资人".equals(data.name)) {
            ivFunction.getViewTreeObserver()
                    .addOnGlobalLayoutListener(investorListener);
        }

        //每日推荐按红点状态单独判断
        if (data.url.startsWith("krtou://dailyRecommend")) {
            // When redDotStatus is true, the dailyRecommend entry skips the consumed and iconBgUrl
            // checks and falls through to the redDot choice below.
            if (!data.redDotStatus) {//已读
                ivBadge.setVisibility(View.GONE);
                ivDot.setVisibility(View.GONE);
                return;
            }
        } else if (data.consumed || TextUtils.isEmpty(data.iconBgUrl)) {
            //判断本地消费状态 只有本地未消费过，才显示更新状态
            ivDot.setVisibility(View.GONE);
            ivBadge.setVisibility(View.GONE);
            return;
        }

        // A redDot of 1 shows the plain dot; any other value shows the badge image loaded from
        // iconBgUrl.
        if (data.redDot == 1) {
            ivDot.setVisibility(View.VISIBLE);
            ivBadge.setVisibility(View.GONE);
        } else {
            ivDot.setVisibility(View.GONE);
            ivBadge.setVisibility(View.VISIBLE);

            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the badge loads at its source
            // size; with disk caching off, a changed badge at the same URL is fetched again.
            if (badgeOptions == null) {
                badgeOptions = new RequestOptions()
                        .override(Integer.MIN_VALUE)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.drawable.icon_recommend_red)
                        .error(R.drawable.icon_recommend_red);
            }

            Glide.with(context)
                    .asBitmap()
                    .load(data.iconBgUrl)
                    .apply(badgeOptions)
                    .into(ivBadge);
        }
    }

    /**
     * Reports the investor icon's position once. The listener unregisters itself on the first
     * layout callback, then posts code 1277 with the x and y window coordinates in a two-element
     * array.
     */
    private class SecondPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {


        @Override
        public void onGlobalLayout() {
            //Remove the listener before proceeding
            ivFunction.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            if (!investorPositionSent) {
                int[] location = new int[2];
                ivFunction
                        .getLocationInWindow(location);
                investorPositionSent = true;
                EventBus.getDefault().post(new CallResult(1277, location));
            }

        }
    }

    /**
     * Works like SecondPositionListener but for the institution icon: it posts code 1276 and is
     * guarded by institutionPositionSent.
     */
    private class FirstPositionListener implements ViewTreeObserver.OnGlobalLayoutListener {


        @Override
        public void onGlobalLayout() {
            //Remove the listener before proceeding
            ivFunction.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            if (!institutionPositionSent) {
                int[] location = new int[2];
                ivFunction
                        .getLocationInWindow(location);
                institutionPositionSent = true;
                EventBus.getDefault().post(new CallResult(1276, location));
            }
        }
    }
}
