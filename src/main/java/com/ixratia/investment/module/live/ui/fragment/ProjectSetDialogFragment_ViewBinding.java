/*
 * Copies three views from the inflated layout into the fragment's fields, and nulls them again on
 * unbind.
 */
package com.ixratia.investment.module.live.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetDialogFragment_ViewBinding implements Unbinder {
    private ProjectSetDialogFragment fragment;

    @UiThread
    public ProjectSetDialogFragment_ViewBinding(ProjectSetDialogFragment target, View source) {
        this.fragment = target;

        // Throws if a view is missing or has the wrong type, naming the field in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.project_set_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_project_set_title = Utils.findRequiredViewAsType(source, R.id.tv_project_set_title, "field 'tv_project_set_title'", TextView.class);
        target.ll_bottom_balance = Utils.findRequiredViewAsType(source, R.id.ll_bottom_balance, "field 'll_bottom_balance'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectSetDialogFragment target = fragment;
        // A second unbind throws because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a repeat call fails early.
        fragment = null;

        target.mRecyclerView = null;
        target.tv_project_set_title = null;
        target.ll_bottom_balance = null;
    }
}
