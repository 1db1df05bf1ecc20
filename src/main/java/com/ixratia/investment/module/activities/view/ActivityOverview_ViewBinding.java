/*
 * Binds fourteen views from the ActivityOverview layout to that activity's fields, and clears them
 * again. The single-argument constructor searches from the window's decor view. The base binding
 * handles its own fields before this class looks up each id and casts the view to its field type;
 * Butter Knife throws on a missing or mismatched view. unbind works only once: it nulls these
 * fields and then calls the base unbind.
 */
package com.ixratia.investment.module.activities.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class ActivityOverview_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null after unbind, which is what blocks a second unbind.
     */
    private ActivityOverview target;

    @UiThread
    public ActivityOverview_ViewBinding(ActivityOverview target) {
        // Uses the decor view so that ids are resolved across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityOverview_ViewBinding(ActivityOverview target, View source) {
        // Base-class fields are bound before the ones below.
        super(target, source);
        this.target = target;

        target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
        // The view with the tv_renew id is bound as an ImageView, so the layout must declare that
        // id on an ImageView or the cast here fails.
        target.tv_renew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tv_renew'", ImageView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_other = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tv_other'", TextView.class);
        target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        target.tv_adopt = Utils.findRequiredViewAsType(source, R.id.tv_adopt, "field 'tv_adopt'", TextView.class);
    }

    @Override
    public void unbind() {
        ActivityOverview target = this.target;
        if (target == null) {
            // A repeated unbind fails here.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The activity reference is released before its fields are cleared.
        this.target = null;

        target.tabPagerSlide = null;
        target.vpContainer = null;
        target.iv_backs = null;
        target.tv_renew = null;
        target.tv_state = null;
        target.tvTitle = null;
        target.tv_time = null;
        target.tv_address = null;
        target.tv_other = null;
        target.tv_end_time = null;
        target.iv_cover = null;
        target.tv_count = null;
        target.tv_sign = null;
        target.tv_adopt = null;

        // Base fields are cleared last, after this class's own fields.
        super.unbind();
    }
}
