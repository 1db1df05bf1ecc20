/*
 * Connects FootprintFragment's view fields to the inflated layout and routes back-icon clicks to
 * its onClick. The constructor looks up each view by id and assigns it into the fragment. unbind
 * reverses this by nulling the fields and detaching the listener, and it may run only once per
 * binding.
 */
package com.ixratia.investment.module.me.common.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

/**
 * 足迹
 */

public class FootprintFragment_ViewBinding implements Unbinder {
    private FootprintFragment target;

    /**
     * Kept so unbind can remove the click listener installed on it.
     */
    private View viewIvBack;

    @UiThread
    public FootprintFragment_ViewBinding(final FootprintFragment target, View source) {
        this.target = target;

        target.tabMain = Utils.findRequiredViewAsType(source, R.id.tab_main, "field 'tabMain'", PagerSlidingTabStrip.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        View view;
        // Looked up once and used for both the field and the listener. A missing id fails here
        // with a message naming both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Taps that arrive before an earlier click has been handled are dropped by the debouncing
        // listener, so they never reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FootprintFragment target = this.target;
        // After the first unbind the target is null, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabMain = null;
        target.vpMain = null;
        target.ivBack = null;

        // Without this, the icon would keep calling into a fragment whose view fields have just
        // been nulled.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

    }
}
