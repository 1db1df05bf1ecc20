/*
 * Binds the six ProjectBpView fields to views found by id in a source view, and clears them again
 * on unbind. The target reference is the only state, and a binding can be cleared once.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectBpView_ViewBinding implements Unbinder {
    private ProjectBpView target;

    @UiThread
    public ProjectBpView_ViewBinding(ProjectBpView target) {
        // Searches the target's own view tree, so the target must already hold its inflated
        // layout.
        this(target, target);
    }

    @UiThread
    public ProjectBpView_ViewBinding(ProjectBpView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, and the message
        // names the field.
        target.tv_bp_set = Utils.findRequiredViewAsType(source, R.id.tv_bp_set, "field 'tv_bp_set'", TextView.class);
        target.tv_bp_edit = Utils.findRequiredViewAsType(source, R.id.tv_bp_edit, "field 'tv_bp_edit'", TextView.class);
        target.tv_bp_tip = Utils.findRequiredViewAsType(source, R.id.tv_bp_tip, "field 'tv_bp_tip'", TextView.class);
        target.ll_bp_content = Utils.findRequiredViewAsType(source, R.id.ll_bp_content, "field 'll_bp_content'", LinearLayout.class);
        target.iv_bp_advice_tip = Utils.findRequiredViewAsType(source, R.id.iv_bp_advice_tip, "field 'iv_bp_advice_tip'", ImageView.class);
        target.layout_bp_ad = Utils.findRequiredViewAsType(source, R.id.layout_bp_ad, "field 'layout_bp_ad'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectBpView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        this.target = null;

        target.tv_bp_set = null;
        target.tv_bp_edit = null;
        target.tv_bp_tip = null;
        target.ll_bp_content = null;
        target.iv_bp_advice_tip = null;
        target.layout_bp_ad = null;
    }
}
