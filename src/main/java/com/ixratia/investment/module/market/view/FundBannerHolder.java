/*
 * Shows a list of banners in an auto-paging view wrapped in a shadow container. bind passes the
 * banners to the pager, starts paging, and fixes the pager height at 100dp and the shadow height
 * at 110dp with 15dp horizontal padding. It then installs a click handler that opens the tapped
 * banner's location.
 */
package com.ixratia.investment.module.market.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.BannerBean;
import com.ixratia.investment.link.UrlRouter;
import com.ixratia.investment.tracking.TrackHelper;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.dd.ShadowLayout;

import java.util.List;

public class FundBannerHolder extends BaseLayoutViewHolder<List<BannerBean>> {

    @BindView(R.id.vp_banner)
    VPFrameLayout vpBanner;

    @BindView(R.id.shadowLayout)
    ShadowLayout shadowLayout;

    public FundBannerHolder(Context context, ViewGroup root, View.OnClickListener clickListener) {
        super(context, R.layout.item_base_banner_layout, root, clickListener);
    }

    @Override
    public void bind(final List<BannerBean> bannerBeans) {
        // A null list returns before paging starts or any sizes change, so the holder keeps
        // whatever it showed before.
        if (bannerBeans == null) return;
        vpBanner.setViews(bannerBeans).start();
        if (vpBanner.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) vpBanner.getLayoutParams()).height = ViewUtils.dp(100);
        }
        ((RelativeLayout.LayoutParams) shadowLayout.getLayoutParams()).height = ViewUtils.dp(110);
        shadowLayout.setPadding(ViewUtils.dp(15), 0, ViewUtils.dp(15), 0);
        // The click is tracked before the login check, so it is recorded even when needLogin stops
        // the navigation. Both casts require the holder's context to be a BaseActivity.
        vpBanner.setOnBannerListener(position -> {
            TrackHelper.trackClick("welrorix://market/zmjj", "$element_id", "banner_zmjj");
            if (((BaseActivity) context).needLogin()) {
                return;
            }
            // Guards against a pager position beyond the captured list; with 3 banners, position 3
            // fails 3 > 3 and nothing opens.
            if (bannerBeans.size() > position) {
                UrlRouter.webUrlFormat(bannerBeans.get(position).getLocation(), (BaseActivity) context);
            }
        });
    }

}
