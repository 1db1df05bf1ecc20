/*
 * Finds the four tab views of a ChanceHeaderHolder in its inflated layout and assigns them to the
 * holder's fields, then clears them again on unbind.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChanceHeaderHolder_ViewBinding implements Unbinder {
    private ChanceHeaderHolder target;

    @UiThread
    public ChanceHeaderHolder_ViewBinding(ChanceHeaderHolder target, View source) {
        this.target = target;

        target.tvEarlyProject = Utils.findRequiredViewAsType(source, R.id.tv_early_project, "field 'tvEarlyProject'", TextView.class);
        target.tvGrowingProject = Utils.findRequiredViewAsType(source, R.id.tv_growing_project, "field 'tvGrowingProject'", TextView.class);
        target.tvMaturityProject = Utils.findRequiredViewAsType(source, R.id.tv_maturity_project, "field 'tvMaturityProject'", TextView.class);
        target.tvAllProject = Utils.findRequiredViewAsType(source, R.id.tv_all_project, "field 'tvAllProject'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling target first makes a second unbind throw instead of running again,
        // and nulling the fields stops the holder from holding on to the view tree.
        ChanceHeaderHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvEarlyProject = null;
        target.tvGrowingProject = null;
        target.tvMaturityProject = null;
        target.tvAllProject = null;
    }
}
