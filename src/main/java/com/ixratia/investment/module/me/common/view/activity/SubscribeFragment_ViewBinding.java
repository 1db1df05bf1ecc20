/*
 * Fills SubscribeFragment's tab strip and pager fields from the inflated layout and nulls them
 * again on unbind. No click listeners are installed, so there is nothing else to detach.
 */
package com.ixratia.investment.module.me.common.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

/**
 * 我的订阅
 */

public class SubscribeFragment_ViewBinding implements Unbinder {
    private SubscribeFragment target;

    @UiThread
    public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field.
        target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", PagerSlidingTabStrip.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubscribeFragment target = this.target;
        // The target is cleared first, so any later unbind call fails at the check above.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabMain = null;
        target.vpMain = null;
    }

}
