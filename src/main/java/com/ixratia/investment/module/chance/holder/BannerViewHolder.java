/*
 * Renders a banner carousel from a MainProjectDataBean's banner list in a VPFrameLayout whose
 * height is derived from the screen width. Taps go to tracking and then to either an in-app web
 * page or UrlRouter. bind hides the carousel when there is no banner list, and changeBannerPlay
 * starts or stops autoplay from outside the holder.
 */
package com.ixratia.investment.module.chance.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.bean.MainProjectDataBean;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.module.me.investor.speedFinancing.BridgeWebviewActivity;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;

import java.util.List;

public class BannerViewHolder extends BaseLayoutViewHolder<MainProjectDataBean> {

    @BindView(R.id.vp_banner)
    VPFrameLayout vpBanner;
    @BindView(R.id.banner_root_view)
    RelativeLayout bannerRootView;

    public BannerViewHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.item_base_banner_layout, parent, listener);
    }

    /**
     * Does nothing when vpBanner is null, as it is after the binding has been cleared.
     */
    public void changeBannerPlay(boolean isAutoPlay){
        if(vpBanner != null){
            if(isAutoPlay){
                vpBanner.startAutoPlay();
            }else{
                vpBanner.stopAutoPlay();
            }
        }
    }

    @Override
    public void bind(MainProjectDataBean data) {
        if (data == null) {
            return;
        }
        // Keeps a 4.28:1 ratio to the width left after ViewUtils.dp(32). For example, with a 1080
        // px screen and dp(32) = 96, (1080 - 96) / 4.28 = 229.9, which truncates to 229.
        int height = (int) ((AppUtils.getScreenWidth(context) - ViewUtils.dp(32)) / 4.28f);
        // Only these three LayoutParams types receive the new height; any other type keeps its old
        // height.
        if (vpBanner.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) vpBanner.getLayoutParams()).height = height;
        } else if (vpBanner.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) vpBanner.getLayoutParams()).height = height;
        } else if (vpBanner.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) vpBanner.getLayoutParams()).height = height;
        }
        // Reset to visible because a recycled holder may have been hidden by an earlier bind that
        // had no banners.
        vpBanner.setVisibility(View.VISIBLE);
        List<BannerBean> banner = data.banner;
        if (banner != null) {
            vpBanner.setViews(banner)
                    .setBannerHeight(ViewUtils.px2dip(context, height))
                    .start();
            vpBanner.setOnBannerListener(position -> {
                // context must be a BaseActivity, here and in UrlRouter below. A logged-out user
                // gets only needLogin's handling.
                if (((BaseActivity) context).needLogin()) return;
                // Ignores positions past the captured list. position_num is 1-based, so the first
                // banner reports 1.
                if (banner.size() > position) {
                    BannerBean bean = banner.get(position);
                    TrackHelper.trackClick("welrorix://home", "$element_id", "banner",
                            "landing_url", bean.getLocation(), "position_num", (position + 1),
                            "banner_name", bean.getTitle());
                    // Locations containing "m/#/activity" open BridgeWebviewActivity titled
                    // "活动日历"; every other location goes through UrlRouter.
                    if (bean.getLocation().contains("m/#/activity")){
                        BridgeWebviewActivity.toHere(context,"活动日历",bean.getLocation());
                    }else {
                        UrlRouter.webUrlFormat(bean.getLocation(), (BaseActivity) context);
                    }
                }

            });
        } else {
            vpBanner.setVisibility(View.GONE);
        }
    }
}
