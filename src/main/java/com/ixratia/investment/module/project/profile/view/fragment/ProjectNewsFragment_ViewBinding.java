/*
 * Binds ll_content of ProjectNewsFragment from the inflated view, failing if the view is missing
 * or of another type, and clears it again on unbind.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectNewsFragment_ViewBinding implements Unbinder {
    private ProjectNewsFragment target;

    @UiThread
    public ProjectNewsFragment_ViewBinding(ProjectNewsFragment target, View source) {
        this.target = target;
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectNewsFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ll_content = null;
    }
}
