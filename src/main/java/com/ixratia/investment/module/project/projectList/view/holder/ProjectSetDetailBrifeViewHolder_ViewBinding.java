/*
 * Assigns ProjectSetDetailBrifeViewHolder's title and brief TextViews from the item view by id,
 * throwing if either is missing or of another class, and nulls them again on unbind.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetDetailBrifeViewHolder_ViewBinding implements Unbinder {
    private ProjectSetDetailBrifeViewHolder target;

    @UiThread public ProjectSetDetailBrifeViewHolder_ViewBinding(ProjectSetDetailBrifeViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProjectBrief = Utils.findRequiredViewAsType(source, R.id.tv_project_brief, "field 'tvProjectBrief'", TextView.class);
    }

    @Override @CallSuper public void unbind() {
        ProjectSetDetailBrifeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind fails the null check above rather than running twice.
        this.target = null;

        target.tvTitle = null;
        target.tvProjectBrief = null;
    }
}
