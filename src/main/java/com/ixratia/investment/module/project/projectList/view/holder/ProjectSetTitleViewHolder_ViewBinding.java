/*
 * Butter Knife binder for ProjectSetTitleViewHolder: it finds the title view by id, stores it in
 * the holder, and clears it again on unbind.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetTitleViewHolder_ViewBinding implements Unbinder {

    private ProjectSetTitleViewHolder target;

    @UiThread
    public ProjectSetTitleViewHolder_ViewBinding(ProjectSetTitleViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the layout has no tv_title view.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectSetTitleViewHolder target = this.target;
        if (target == null) {
            // A second unbind throws, because the first already nulled target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
    }
}
