/*
 * Binds LookMyProjectCountActivity's header, radio, tab strip and pager views by id on top of the
 * base activity binding, and routes toolbar_back clicks through a debouncing listener to the
 * activity's onClick. Unbind clears those fields, removes the listener, and then lets the base
 * binding release its own part; a second call throws.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.PagerSlidingTabStrip;

public class LookMyProjectCountActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null until unbind; null marks the binding as already cleared.
     */
    private LookMyProjectCountActivity target;
    /**
     * The activity has no field for toolbar_back, so this reference is the only way unbind can
     * reach that view to remove its listener.
     */
    private View toolbarBackView;

    /**
     * Uses the window's decor view as the search root, so it only succeeds once the activity's
     * content view is in place and holds every required id.
     */
    @UiThread
    public LookMyProjectCountActivity_ViewBinding(LookMyProjectCountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LookMyProjectCountActivity_ViewBinding(final LookMyProjectCountActivity target, View source) {
        // The base binding runs first, so its fields are set before the ones below.
        super(target, source);
        this.target = target;

        View view;
        target.rlTools = Utils.findRequiredViewAsType(source, R.id.rl_tools, "field 'rlTools'", RelativeLayout.class);
        target.llTodayUvNum = Utils.findRequiredViewAsType(source, R.id.ll_today_uv_num, "field 'llTodayUvNum'", LinearLayout.class);
        target.llTodayPvNum = Utils.findRequiredViewAsType(source, R.id.ll_today_pv_num, "field 'llTodayPvNum'", LinearLayout.class);
        target.llAllUvNum = Utils.findRequiredViewAsType(source, R.id.ll_all_uv_num, "field 'llAllUvNum'", LinearLayout.class);
        target.llAllPvNum = Utils.findRequiredViewAsType(source, R.id.ll_all_pv_num, "field 'llAllPvNum'", LinearLayout.class);
        target.rbNearWeek = Utils.findRequiredViewAsType(source, R.id.rb_near_week, "field 'rbNearWeek'", RadioButton.class);
        target.rbNearMonth = Utils.findRequiredViewAsType(source, R.id.rb_near_month, "field 'rbNearMonth'", RadioButton.class);
        target.rbNearThreeMonth = Utils.findRequiredViewAsType(source, R.id.rb_near_three_month, "field 'rbNearThreeMonth'", RadioButton.class);
        target.rgContainer = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rgContainer'", RadioGroup.class);
        target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.tvTodayUv = Utils.findRequiredViewAsType(source, R.id.tv_today_uv, "field 'tvTodayUv'", TextView.class);
        target.tvTodayPv = Utils.findRequiredViewAsType(source, R.id.tv_today_pv, "field 'tvTodayPv'", TextView.class);
        target.tvTotleUv = Utils.findRequiredViewAsType(source, R.id.tv_totle_uv, "field 'tvTotleUv'", TextView.class);
        target.tvTotlePv = Utils.findRequiredViewAsType(source, R.id.tv_totle_pv, "field 'tvTotlePv'", TextView.class);
        // Looked up only for its click; the description names just the method, and a missing id
        // throws.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Clears this class's fields and listener before calling super.unbind, the reverse of the
     * constructor's order.
     */
    @Override
    public void unbind() {
        LookMyProjectCountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTools = null;
        target.llTodayUvNum = null;
        target.llTodayPvNum = null;
        target.llAllUvNum = null;
        target.llAllPvNum = null;
        target.rbNearWeek = null;
        target.rbNearMonth = null;
        target.rbNearThreeMonth = null;
        target.rgContainer = null;
        target.tabPagerSlide = null;
        target.vpContainer = null;
        target.tvTodayUv = null;
        target.tvTodayPv = null;
        target.tvTotleUv = null;
        target.tvTotlePv = null;

        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;

        // Called last, so the subclass part is released before the base binding handles its own
        // fields.
        super.unbind();
    }
}
