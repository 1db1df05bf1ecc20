/*
 * Binds ProjectControlFragment's view fields to their layout views and routes the clicks of six of
 * them to the fragment's onClick. The constructor looks up every view, casts it and keeps the
 * clickable ones so that unbind can detach their listeners. unbind can run only once; it clears
 * the fragment's view fields and listeners before the base class unbinds.
 */
package com.ixratia.investment.module.project.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ProjectControlFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Set by the constructor and nulled by unbind. A null value marks the bindings as already
     * cleared.
     */
    private ProjectControlFragment target;

    /**
     * Kept only so that unbind can remove the click listener from each clickable view.
     */
    private View rlSearchView;
    private View tvDomainView;
    private View tvStageView;
    private View ivFilterView;
    private View ivStageIconView;
    private View ivFieldIconView;

    @UiThread
    public ProjectControlFragment_ViewBinding(ProjectControlFragment target, View view) {
        super(target, view);
        this.target = target;
        // A required lookup fails with an exception naming the field if the layout lacks the id or
        // the view has the wrong type.
        target.ivClear = Utils.findRequiredViewAsType(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        View view1 = Utils.findRequiredView(view, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
        target.rlSearch = Utils.castView(view1, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        rlSearchView = view1;
        // The debouncing listener drops rapid repeat taps before forwarding the view to the
        // fragment's onClick, where the view id picks the action.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View therel) {
                target.onClick(therel);
            }
        });
        target.tvSearch = Utils.findRequiredViewAsType(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.tv_domain, "field 'tvDomain' and method 'onClick'");
        target.tvDomain = Utils.castView(view2, R.id.tv_domain, "field 'tvDomain'", TextView.class);
        tvDomainView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View therel) {
                target.onClick(therel);
            }
        });
        View view3 = Utils.findRequiredView(view, R.id.tv_stage, "field 'tvStage' and method 'onClick'");
        target.tvStage = Utils.castView(view3, R.id.tv_stage, "field 'tvStage'", TextView.class);
        tvStageView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View therel) {
                target.onClick(therel);
            }
        });
        target.llFilter = Utils.findRequiredViewAsType(view, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
        View view4 = Utils.findRequiredView(view, R.id.iv_filter, "field 'ivFilter' and method 'onClick'");
        target.ivFilter = Utils.castView(view4, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
        ivFilterView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View therel) {
                target.onClick(therel);
            }
        });
        View view5 = Utils.findRequiredView(view, R.id.iv_stage_icon, "field 'iv_stage_icon' and method 'onClick'");
        target.iv_stage_icon = Utils.castView(view5, R.id.iv_stage_icon, "field 'iv_stage_icon'", ImageView.class);
        ivStageIconView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View therel) {
                target.onClick(therel);
            }
        });
        View view6 = Utils.findRequiredView(view, R.id.iv_field_icon, "field 'iv_field_icon' and method 'onClick'");
        target.iv_field_icon = Utils.castView(view6, R.id.iv_field_icon, "field 'iv_field_icon'", ImageView.class);
        ivFieldIconView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View therel) {
                target.onClick(therel);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectControlFragment target = this.target;
        // A second call fails here instead of clearing fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clears the target first, so any later call is caught by the check above.
        this.target = null;
        target.ivClear = null;
        target.rlSearch = null;
        target.tvSearch = null;
        target.tvDomain = null;
        target.tvStage = null;
        target.llFilter = null;
        target.ivFilter = null;
        target.iv_stage_icon = null;
        target.iv_field_icon = null;

        rlSearchView.setOnClickListener(null);
        rlSearchView = null;
        tvDomainView.setOnClickListener(null);
        tvDomainView = null;
        tvStageView.setOnClickListener(null);
        tvStageView = null;
        ivFilterView.setOnClickListener(null);
        ivFilterView = null;
        ivStageIconView.setOnClickListener(null);
        ivStageIconView = null;
        ivFieldIconView.setOnClickListener(null);
        ivFieldIconView = null;


        // The base class unbinds its own views last, after this class has released the fragment's
        // views.
        super.unbind();
    }
}
