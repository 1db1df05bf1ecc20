/*
 * Binds thirteen views from the layout of an ActivityHomeActivity to its fields, and clears them
 * again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument constructor lets the base binding bind its own fields first. It then finds each
 * view by id and casts it to the field's type, and Butter Knife throws if a required view is
 * missing or of another type. unbind may run only once: it nulls this class's fields, then hands
 * over to the base class.
 */
package com.ixratia.investment.module.activities.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.ixratia.investment.widget.autoviewpager.VPFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import pl.droidsonroids.gif.GifImageView;

public class ActivityHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Kept only so unbind can reach the activity; null after unbind, which is how a second unbind
     * is detected.
     */
    private ActivityHomeActivity target;

    @UiThread
    public ActivityHomeActivity_ViewBinding(ActivityHomeActivity target) {
        // The decor view is the root of the whole window, so every id below is searched across the
        // full activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityHomeActivity_ViewBinding(ActivityHomeActivity target, View source) {
        // The base binding runs first, so fields declared in the base activity are bound before
        // this subclass's fields.
        super(target, source);
        this.target = target;

        target.ll_release_activity = Utils.findRequiredViewAsType(source, R.id.ll_release_activity, "field 'll_release_activity'", LinearLayout.class);
        target.ll_my_activity = Utils.findRequiredViewAsType(source, R.id.ll_my_activity, "field 'll_my_activity'", LinearLayout.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.vpBanner = Utils.findRequiredViewAsType(source, R.id.vp_banner, "field 'vpBanner'", VPFrameLayout.class);
        target.tv_recommend_activity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_activity, "field 'tv_recommend_activity'", TextView.class);
        // The field rlRecommend is filled from the view whose id is rv_recommend_activity, so the
        // field and id names differ here.
        target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend_activity, "field 'rlRecommend'", RecyclerView.class);
        target.tab_pager_slide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tab_pager_slide'", PagerSlidingTabStrip.class);
        target.vp_container = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vp_container'", ViewPager.class);
        target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", CustomSwipeRefreshLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.ll_error_layout = Utils.findRequiredViewAsType(source, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
        target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", GifImageView.class);
        target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActivityHomeActivity target = this.target;
        if (target == null) {
            // A second unbind, or an unbind after the target was cleared, fails here instead of
            // silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are nulled, so the activity is no longer held
        // even if a later step throws.
        this.target = null;

        target.ll_release_activity = null;
        target.ll_my_activity = null;
        target.ivBack = null;
        target.vpBanner = null;
        target.tv_recommend_activity = null;
        target.rlRecommend = null;
        target.tab_pager_slide = null;
        target.vp_container = null;
        target.swipe_refresh = null;
        target.appBarLayout = null;
        target.ll_error_layout = null;
        target.iv_loading = null;
        target.rl_load_status = null;

        // Base-class fields are cleared last, the reverse of the binding order in the constructor.
        super.unbind();
    }
}
