/*
 * Connects IndustryProjectsFragment to its layout: the constructor looks up the required view with
 * id vht_table and assigns it to vhtTable. unbind clears that field and the target, and throws
 * IllegalStateException if it is called a second time.
 */
package com.ixratia.investment.module.project.tags.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.table.VHTableView;

public class IndustryProjectsFragment_ViewBinding implements Unbinder {
    private IndustryProjectsFragment target;

    @UiThread
    public IndustryProjectsFragment_ViewBinding(IndustryProjectsFragment target, View source) {
        this.target = target;

        target.vhtTable = Utils.findRequiredViewAsType(source, R.id.vht_table, "field 'vhtTable'", VHTableView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryProjectsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vhtTable = null;
    }
}
