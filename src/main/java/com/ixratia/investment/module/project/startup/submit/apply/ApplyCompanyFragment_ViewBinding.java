/*
 * Connects ApplyCompanyFragment's annotated fields to the views in its layout and sends taps on
 * the secretary entry to its click method. The constructor fills every field at bind time and
 * fails at once if a view with the expected id or type is missing. unbind reverses this and may
 * run only once.
 */
package com.ixratia.investment.module.project.startup.submit.apply;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ApplyCompanyFragment_ViewBinding implements Unbinder {
    private ApplyCompanyFragment target;

    /**
     * Kept so that unbind can detach the listener set on it.
     */
    private View secretaryView;

    @UiThread
    public ApplyCompanyFragment_ViewBinding(final ApplyCompanyFragment target, View source) {
        this.target = target;

        View view;
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        view = Utils.findRequiredView(source, R.id.tv_secretary, "method 'click'");
        secretaryView = view;
        // The debouncing listener ignores a quick repeat tap before forwarding to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyCompanyFragment target = this.target;
        // A second unbind throws, because the target reference was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the fragment from holding on to views from a layout it no
        // longer uses.
        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_description = null;
        target.tv_tag = null;
        target.tv_position = null;
        target.container = null;

        secretaryView.setOnClickListener(null);
        secretaryView = null;
    }
}
