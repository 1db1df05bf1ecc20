/*
 * Binds a fragment's layout to a FindInvestmentFragment by looking up views by resource id,
 * storing 21 of them in the fragment's fields and sending clicks on ten views to the fragment's
 * single onClick(View). The constructor does all the binding at once and must run on the UI thread
 * with the inflated layout root as source. unbind reverses it: it clears the fragment's fields,
 * detaches every click listener and drops the fragment reference, so it can succeed only once. The
 * private view fields exist only so unbind can reach the clickable views again.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CustomSwipeRefreshLayout;
import com.ixratia.investment.widget.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;

public class FindInvestmentFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private FindInvestmentFragment target;

    /**
     * Each of these ten fields holds a clickable view so unbind can remove its listener; the last
     * four are never stored on the fragment, so these fields are their only reference here.
     */
    private View viewIvExposureIntro;
    private View viewIvNoProjectExposureIntro;
    private View viewTvExposureProjectName;
    private View viewIvMoreExposureProject;
    private View viewTvMoreExposureInvestor;
    private View viewLlErrorLayout;
    private View viewTvIncreaseExposure;
    private View viewTvNoProjectIncreaseExposure;
    private View viewTvFindNoProjectNewAdd;
    private View viewLlNoProjectFindInvestor;

    /**
     * Every lookup is required, so a layout missing any of these ids, or holding a view of another
     * type, fails with an exception whose message includes the quoted field or method description.
     */
    @UiThread
    public FindInvestmentFragment_ViewBinding(FindInvestmentFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call, which is used for views
        // that are only stored and never get a click listener.
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exposure_swipe_refresh, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
        target.appbar_layout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appbar_layout'", AppBarLayout.class);
        target.tabPagerSlide = Utils.findRequiredViewAsType(source, R.id.tab_pager_slide, "field 'tabPagerSlide'", PagerSlidingTabStrip.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.vp_container, "field 'vpContainer'", ViewPager.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.ll_no_project_content = Utils.findRequiredViewAsType(source, R.id.ll_no_project_content, "field 'll_no_project_content'", LinearLayout.class);
        target.ll_exposure_times = Utils.findRequiredViewAsType(source, R.id.ll_exposure_times, "field 'll_exposure_times'", LinearLayout.class);
        // For views that are both fields and click targets, lookup and cast are split so the
        // uncast View can also be kept in a private field for listener cleanup.
        View iv_exposure_intro = Utils.findRequiredView(source, R.id.iv_exposure_intro, "field 'iv_exposure_intro' and method 'onClick'");
        target.iv_exposure_intro = Utils.castView(iv_exposure_intro, R.id.iv_exposure_intro, "field 'iv_exposure_intro'", ImageView.class);
        this.viewIvExposureIntro = iv_exposure_intro;
        // ButterKnife's debouncing listener ignores further clicks until a reset it posts to the
        // main thread has run, so a fast double tap reaches target.onClick only once.
        iv_exposure_intro.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every click listener calls the same onClick, so the fragment has to tell the
                // views apart, for example by v.getId().
                target.onClick(v);
            }
        });
        View iv_no_project_exposure_intro = Utils.findRequiredView(source, R.id.iv_no_project_exposure_intro, "field 'iv_no_project_exposure_intro' and method 'onClick'");
        target.iv_no_project_exposure_intro = Utils.castView(iv_no_project_exposure_intro, R.id.iv_no_project_exposure_intro, "field 'iv_no_project_exposure_intro'", ImageView.class);
        this.viewIvNoProjectExposureIntro = iv_no_project_exposure_intro;
        iv_no_project_exposure_intro.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_exposure_in_progress = Utils.findRequiredViewAsType(source, R.id.tv_exposure_in_progress, "field 'tv_exposure_in_progress'", TextView.class);
        View tv_exposure_project_name = Utils.findRequiredView(source, R.id.tv_exposure_project_name, "field 'tv_exposure_project_name' and method 'onClick'");
        target.tv_exposure_project_name = Utils.castView(tv_exposure_project_name, R.id.tv_exposure_project_name, "field 'tv_exposure_project_name'", TextView.class);
        this.viewTvExposureProjectName = tv_exposure_project_name;
        tv_exposure_project_name.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View iv_more_exposure_project = Utils.findRequiredView(source, R.id.iv_more_exposure_project, "field 'iv_more_exposure_project' and method 'onClick'");
        target.iv_more_exposure_project = Utils.castView(iv_more_exposure_project, R.id.iv_more_exposure_project, "field 'iv_more_exposure_project'", ImageView.class);
        this.viewIvMoreExposureProject = iv_more_exposure_project;
        iv_more_exposure_project.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl_more_investor_looking_me = Utils.findRequiredViewAsType(source, R.id.rl_more_investor_looking_me, "field 'rl_more_investor_looking_me'", RelativeLayout.class);
        target.tv_today_exposure_num = Utils.findRequiredViewAsType(source, R.id.tv_today_exposure_num, "field 'tv_today_exposure_num'", TextView.class);
        target.tv_extreme_no_project_exposure_num = Utils.findRequiredViewAsType(source, R.id.tv_extreme_no_project_exposure_num, "field 'tv_extreme_no_project_exposure_num'", TextView.class);
        target.tv_extreme_exposure_num = Utils.findRequiredViewAsType(source, R.id.tv_extreme_exposure_num, "field 'tv_extreme_exposure_num'", TextView.class);
        View tv_more_exposure_investor = Utils.findRequiredView(source, R.id.tv_more_exposure_investor, "field 'tv_more_exposure_investor' and method 'onClick'");
        target.tv_more_exposure_investor = Utils.castView(tv_more_exposure_investor, R.id.tv_more_exposure_investor, "field 'tv_more_exposure_investor'", TextView.class);
        this.viewTvMoreExposureInvestor = tv_more_exposure_investor;
        tv_more_exposure_investor.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The whole error layout is a click target, so a tap anywhere in that region reaches
        // onClick.
        View ll_error_layout = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'll_error_layout' and method 'onClick'");
        target.ll_error_layout = Utils.castView(ll_error_layout, R.id.ll_error_layout, "field 'll_error_layout'", LinearLayout.class);
        this.viewLlErrorLayout = ll_error_layout;
        ll_error_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_error_info = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tv_error_info'", TextView.class);
        target.rlNoProject = Utils.findRequiredViewAsType(source, R.id.rl_find_investment_no_project, "field 'rlNoProject'", RelativeLayout.class);
        target.rlLoadStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLoadStatus'", RelativeLayout.class);
        // These four views are bound for clicks only; the description names just the method, and
        // no fragment field receives them.
        this.viewTvIncreaseExposure = Utils.findRequiredView(source, R.id.tv_increase_exposure, "method 'onClick'");
        this.viewTvIncreaseExposure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.viewTvNoProjectIncreaseExposure = Utils.findRequiredView(source, R.id.tv_no_project_increase_exposure, "method 'onClick'");
        this.viewTvNoProjectIncreaseExposure.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.viewTvFindNoProjectNewAdd = Utils.findRequiredView(source, R.id.tv_find_no_project_new_add, "method 'onClick'");
        this.viewTvFindNoProjectNewAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        this.viewLlNoProjectFindInvestor = Utils.findRequiredView(source, R.id.ll_no_project_find_investor, "method 'onClick'");
        this.viewLlNoProjectFindInvestor.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is copied to a local before the field is nulled, so the lines below can
        // still clear its view fields.
        FindInvestmentFragment target = this.target;
        // A repeated call throws here instead of failing later with a NullPointerException on the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's view fields drops its references into the view hierarchy, so the
        // views can be collected while the fragment object lives on; fragment code that reads
        // these fields afterwards gets null.
        target.swipeRefreshLayout = null;
        target.appbar_layout = null;
        target.tabPagerSlide = null;
        target.vpContainer = null;
        target.ll_content = null;
        target.ll_no_project_content = null;
        target.ll_exposure_times = null;
        target.iv_exposure_intro = null;
        target.iv_no_project_exposure_intro = null;
        target.tv_exposure_in_progress = null;
        target.tv_exposure_project_name = null;
        target.iv_more_exposure_project = null;
        target.rl_more_investor_looking_me = null;
        target.tv_today_exposure_num = null;
        target.tv_extreme_no_project_exposure_num = null;
        target.tv_extreme_exposure_num = null;
        target.tv_more_exposure_investor = null;
        target.ll_error_layout = null;
        target.tv_error_info = null;
        target.rlNoProject = null;
        target.rlLoadStatus = null;

        // Each anonymous listener captures the fragment, so removing listeners cuts the
        // view-to-fragment reference; the listener must be removed before the field is nulled,
        // because the field is the only handle on the view.
        this.viewIvExposureIntro.setOnClickListener(null);
        this.viewIvExposureIntro = null;
        this.viewIvNoProjectExposureIntro.setOnClickListener(null);
        this.viewIvNoProjectExposureIntro = null;
        this.viewTvExposureProjectName.setOnClickListener(null);
        this.viewTvExposureProjectName = null;
        this.viewIvMoreExposureProject.setOnClickListener(null);
        this.viewIvMoreExposureProject = null;
        this.viewTvMoreExposureInvestor.setOnClickListener(null);
        this.viewTvMoreExposureInvestor = null;
        this.viewLlErrorLayout.setOnClickListener(null);
        this.viewLlErrorLayout = null;
        // These four views are reachable only through this object, so skipping their cleanup would
        // leave listeners that still call the fragment's onClick after unbind.
        this.viewTvIncreaseExposure.setOnClickListener(null);
        this.viewTvIncreaseExposure = null;
        this.viewTvNoProjectIncreaseExposure.setOnClickListener(null);
        this.viewTvNoProjectIncreaseExposure = null;
        this.viewTvFindNoProjectNewAdd.setOnClickListener(null);
        this.viewTvFindNoProjectNewAdd = null;
        this.viewLlNoProjectFindInvestor.setOnClickListener(null);
        this.viewLlNoProjectFindInvestor = null;
    }
}
