/*
 * Attaches a ProjectStartUpFooterViewHolder to its layout. The constructor resolves the contact
 * button by id into the holder's field, and unbind resets that field to null.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectStartUpFooterViewHolder_ViewBinding implements Unbinder {
    private ProjectStartUpFooterViewHolder target;

    @UiThread
    public ProjectStartUpFooterViewHolder_ViewBinding(ProjectStartUpFooterViewHolder target, View source) {
        this.target = target;

        // The field is a plain View, so only presence is checked. A missing id fails with the
        // quoted field name.
        target.tv_contact_secretary = Utils.findRequiredView(source, R.id.tv_contact_secretary, "field 'tv_contact_secretary'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectStartUpFooterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes a second unbind throw.
        this.target = null;

        target.tv_contact_secretary = null;
    }
}
