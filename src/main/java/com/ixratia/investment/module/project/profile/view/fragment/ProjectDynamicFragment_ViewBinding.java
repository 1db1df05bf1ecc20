/*
 * Connects a ProjectDynamicFragment to the nine views its bound fields name, and later disconnects
 * them. The constructor finds each view by id in the inflated source, checks its type and writes
 * it into the fragment. unbind sets the same nine fields back to null and throws if called again.
 * No listeners are attached here; the fragment wires its own in initViews.
 */
package com.ixratia.investment.module.project.profile.view.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectDynamicFragment_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value marks the bindings as already cleared.
     */
    private ProjectDynamicFragment target;

    /**
     * Each lookup throws, naming the field, when an id is missing or the view has another type, so
     * a mismatch between this fragment and its layout fails at bind time.
     */
    @UiThread
    public ProjectDynamicFragment_ViewBinding(ProjectDynamicFragment target, View source) {
        this.target = target;

        target.rb_all_dynamic = Utils.findRequiredViewAsType(source, R.id.rb_all_dynamic, "field 'rb_all_dynamic'", RadioButton.class);
        target.rb_org_dynamic = Utils.findRequiredViewAsType(source, R.id.rb_org_dynamic, "field 'rb_org_dynamic'", RadioButton.class);
        target.rb_ic_change = Utils.findRequiredViewAsType(source, R.id.rb_ic_change, "field 'rb_ic_change'", RadioButton.class);
        target.rb_shareholder_change = Utils.findRequiredViewAsType(source, R.id.rb_shareholder_change, "field 'rb_shareholder_change'", RadioButton.class);
        target.rb_manager_change = Utils.findRequiredViewAsType(source, R.id.rb_manager_change, "field 'rb_manager_change'", RadioButton.class);
        target.rb_risk_change = Utils.findRequiredViewAsType(source, R.id.rb_risk_change, "field 'rb_risk_change'", RadioButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_org_dynamic, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target before clearing it so the fields can still be reset afterwards; a
        // second call finds null and throws.
        ProjectDynamicFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rb_all_dynamic = null;
        target.rb_org_dynamic = null;
        target.rb_ic_change = null;
        target.rb_shareholder_change = null;
        target.rb_manager_change = null;
        target.rb_risk_change = null;
        target.mRadioGroup = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
