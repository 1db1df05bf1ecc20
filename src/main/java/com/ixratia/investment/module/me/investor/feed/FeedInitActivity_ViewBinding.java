/*
 * Binds FeedInitActivity's views: it looks up the tab strip and pager by id into the activity's
 * fields and routes clicks on the cancel icon to the activity's onClick. unbind reverses each
 * step, and a second unbind throws IllegalStateException.
 */
package com.ixratia.investment.module.me.investor.feed;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class FeedInitActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FeedInitActivity target;

    /**
     * Kept only so unbind can detach the click listener it installed.
     */
    private View cancelView;

    @UiThread
    public FeedInitActivity_ViewBinding(FeedInitActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedInitActivity_ViewBinding(final FeedInitActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The required lookups throw if the id is absent from the layout or the view has another
        // type, so a layout change fails at bind time rather than later.
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", PagerSlidingTabStrip.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        cancelView = view;
        // ButterKnife's debouncing listener ignores further clicks that arrive before the current
        // one has been dispatched, so quick double taps call onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        FeedInitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind hits the check above.
        this.target = null;

        target.tabIndicator = null;
        target.viewPager = null;

        cancelView.setOnClickListener(null);
        cancelView = null;

        super.unbind();
    }
}
