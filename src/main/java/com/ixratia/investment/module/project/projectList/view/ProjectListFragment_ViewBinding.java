/*
 * Looks up the fragment's pinned filter bar and added-count label in the root view after the base
 * bindings, and clears them again on unbind.
 */
package com.ixratia.investment.module.project.projectList.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ProjectListFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private ProjectListFragment fragment;

    @UiThread
    public ProjectListFragment_ViewBinding(ProjectListFragment target, View source) {
        super(target, source);
        this.fragment = target;
        // Each lookup throws if the layout lacks the id, naming the field in the message.
        target.container_filter_text = Utils.findRequiredView(source, R.id.container_filter_text, "field 'container_filter_text'");
        target.tv_count_added = Utils.findRequiredViewAsType(source, R.id.tv_count_added, "field 'tv_count_added'", TextView.class);
    }

    @Override
    public void unbind() {
        ProjectListFragment target = this.fragment;
        // The target reference is cleared on the first unbind, so a second unbind throws. The
        // fields are nulled before the base unbind runs.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;
        target.container_filter_text = null;
        target.tv_count_added = null;
        super.unbind();
    }
}
