/*
 * Butter Knife binder for ProjectSetDetailMoreViewHolder. It looks up the footer's label and
 * container by id, stores them in the holder, and unbind nulls them again.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetDetailMoreViewHolder_ViewBinding implements Unbinder {

    private ProjectSetDetailMoreViewHolder target;

    @UiThread
    public ProjectSetDetailMoreViewHolder_ViewBinding(ProjectSetDetailMoreViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if either id is missing from the footer
        // layout.
        target.tvMoreClick = Utils.findRequiredViewAsType(source, R.id.tv_more_click, "field 'tvMoreClick'",
                TextView.class);
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read once into a local so the field can be cleared and a second unbind detected.
        ProjectSetDetailMoreViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMoreClick = null;
        target.llMore = null;
    }
}
