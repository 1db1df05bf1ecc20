/*
 * Assigns FundBannerHolder's pager and shadow fields from the source view, and unbind nulls both.
 * A missing id or a mismatched view type makes findRequiredViewAsType throw while the binding is
 * built.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.dd.ShadowLayout;

public class FundBannerHolder_ViewBinding implements Unbinder {
    private FundBannerHolder target;

    @UiThread
    public FundBannerHolder_ViewBinding(FundBannerHolder target, View source) {
        this.target = target;

        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", VPFrameLayout.class);
        target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FundBannerHolder target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpBanner = null;
        target.shadowLayout = null;
    }
}
