/*
 * Butter Knife binder for ProjectSetInfoViewHolder. It finds the name, count, divider line, delete
 * icon and row layout in the inflated view, assigns them to the holder's fields, and unbind
 * releases them. Between the two calls the binder holds the holder as target.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetInfoViewHolder_ViewBinding implements Unbinder {

    private ProjectSetInfoViewHolder target;

    @UiThread
    public ProjectSetInfoViewHolder_ViewBinding(ProjectSetInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field when its id is not in the
        // layout, and a view of a different class fails the typed lookup.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.rlProSet = Utils.findRequiredViewAsType(source, R.id.rl_pro_set, "field 'rlProSet'",
                RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectSetInfoViewHolder target = this.target;
        // unbind works only once: the first call nulls target, so any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvName = null;
        target.tvCount = null;
        target.ivLine = null;
        target.ivDelete = null;
        target.rlProSet = null;
    }
}
