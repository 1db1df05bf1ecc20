/*
 * ButterKnife binding for TagAnalysisFragment, with no base binding. It looks up the fragment's
 * eight views by id and type and assigns them to its fields. It routes clicks on the error layout
 * to the fragment's onClick. unbind nulls those fields and removes that listener.
 */
package com.welrorix.data.tags.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.discretescrollview.DiscreteScrollView;
import com.google.android.material.appbar.AppBarLayout;

import pl.droidsonroids.gif.GifImageView;

public class TagAnalysisFragment_ViewBinding implements Unbinder {
    private TagAnalysisFragment target;

    private View errorLayoutView;

    @UiThread
    public TagAnalysisFragment_ViewBinding(final TagAnalysisFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source or the view has a
        // different type, so a layout change breaks binding at construction.
        target.gallery = Utils.findRequiredViewAsType(source, R.id.gallery, "field 'gallery'", DiscreteScrollView.class);
        target.appbarlayout = Utils.findRequiredViewAsType(source, R.id.appbarlayout, "field 'appbarlayout'", AppBarLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.domainCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.domain_coordinator_layout, "field 'domainCoordinatorLayout'", CoordinatorLayout.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", GifImageView.class);
        target.tvErrorInfo = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvErrorInfo'", TextView.class);
        // The error layout is looked up once as a plain View, then cast to LinearLayout for the
        // field. That same view receives the click listener.
        view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llErrorLayout' and method 'onClick'");
        target.llErrorLayout = Utils.castView(view, R.id.ll_error_layout, "field 'llErrorLayout'", LinearLayout.class);
        errorLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlLoadStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLoadStatus'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TagAnalysisFragment target = this.target;
        // A second call throws, because the target was nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gallery = null;
        target.appbarlayout = null;
        target.llContent = null;
        target.domainCoordinatorLayout = null;
        target.ivLoading = null;
        target.tvErrorInfo = null;
        target.llErrorLayout = null;
        target.rlLoadStatus = null;

        // The listener is removed so the error layout keeps no reference to the fragment once
        // unbound.
        errorLayoutView.setOnClickListener(null);
        errorLayoutView = null;
    }
}
