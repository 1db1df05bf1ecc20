/*
 * Binds FinancingActivity's pager, back button, filter button and tab strip by view id on
 * construction and clears them in unbind, chaining to the base activity binding both times.
 */
package com.ixratia.investment.module.chance.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class FinancingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FinancingActivity target;

    @UiThread
    public FinancingActivity_ViewBinding(FinancingActivity target) {
        // Uses the window's decor view as the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinancingActivity_ViewBinding(FinancingActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.img_apply_name_back, "field 'mBack'", ImageView.class);
        target.mFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mFilter'", ImageView.class);
        target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
    }

    @Override
    public void unbind() {
        FinancingActivity target = this.target;
        // unbind works once; a second call throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpContainer = null;
        target.mBack = null;
        target.mFilter = null;
        target.tabPagerSlide = null;

        // The base class unbinds only after this class's own fields are cleared.
        super.unbind();
    }
}
