/*
 * Attaches a ProjectStartUpEmptyViewHolder to its layout. The constructor finds the single button
 * by id and stores it in the holder, and unbind clears that field.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectStartUpEmptyViewHolder_ViewBinding implements Unbinder {
    private ProjectStartUpEmptyViewHolder target;

    @UiThread
    public ProjectStartUpEmptyViewHolder_ViewBinding(ProjectStartUpEmptyViewHolder target, View source) {
        this.target = target;

        // findRequiredView is used without a type check because the field is a plain View. It
        // still fails, naming the field, when the id is missing.
        target.tv_wanted_finance = Utils.findRequiredView(source, R.id.tv_wanted_finance, "field 'tv_wanted_finance'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectStartUpEmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw.
        this.target = null;

        target.tv_wanted_finance = null;
    }
}
