/*
 * Connects SearchInfoDialog's annotated fields and its onClick method to views from the inflated
 * layout. The constructor looks up each required view, writes it into the dialog's field, and for
 * the four clickable views installs a listener that forwards to target.onClick. It keeps those
 * four views so unbind can remove their listeners and clear every field it set.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchInfoDialog_ViewBinding implements Unbinder {
    private SearchInfoDialog target;

    /**
     * These four fields hold the clickable views so that unbind can remove their listeners.
     */
    private View projectView;
    private View orgView;
    private View serviceOrgView;
    private View cancelView;

    @UiThread
    public SearchInfoDialog_ViewBinding(final SearchInfoDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and the description string names the field
        // and method in that error. castView checks that the view is a TextView before assigning
        // it.
        view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onClick'");
        target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
        projectView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before they reach
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_org, "field 'tvOrg' and method 'onClick'");
        target.tvOrg = Utils.castView(view, R.id.tv_org, "field 'tvOrg'", TextView.class);
        orgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_service_org, "field 'tvServiceOrg' and method 'onClick'");
        target.tvServiceOrg = Utils.castView(view, R.id.tv_service_org, "field 'tvServiceOrg'", TextView.class);
        serviceOrgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_content gets no click listener, so it is the only bound view that unbind does not
        // need to detach.
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchInfoDialog target = this.target;
        // Nulling the target first makes a second unbind call throw instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProject = null;
        target.tvOrg = null;
        target.tvServiceOrg = null;
        target.tvCancel = null;
        target.rlContent = null;

        projectView.setOnClickListener(null);
        projectView = null;
        orgView.setOnClickListener(null);
        orgView = null;
        serviceOrgView.setOnClickListener(null);
        serviceOrgView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
