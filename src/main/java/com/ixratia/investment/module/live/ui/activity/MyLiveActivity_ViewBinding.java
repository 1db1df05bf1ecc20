/*
 * Looks up MyLiveActivity's tab strip, pager and back icon from the layout into its fields and
 * nulls them in unbind; no click listeners are set here, since the activity attaches its own to
 * iv_backs.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class MyLiveActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyLiveActivity target;

    @UiThread
    public MyLiveActivity_ViewBinding(MyLiveActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        MyLiveActivity target = this.target;
        // Throws on a second unbind because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabPagerSlide = null;
        target.vpContainer = null;
        target.iv_backs = null;

        super.unbind();
    }

    @UiThread
    public MyLiveActivity_ViewBinding(MyLiveActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
    }
}
