/*
 * Binds the fragment's three view fields. The constructor finds each view in the source view by id
 * and assigns it to the target's package-visible field. unbind clears those fields and drops the
 * target, so a second unbind throws.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class OrgDynamicFragment_ViewBinding implements Unbinder {
    private OrgDynamicFragment target;

    @UiThread
    public OrgDynamicFragment_ViewBinding(OrgDynamicFragment target, View source) {
        this.target = target;

        // A required lookup: binding fails when the layout lacks the id or the view has another
        // type. The quoted field name is used in that failure message.
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'mRadioGroup'", RadioGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_org_dynamic, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgDynamicFragment target = this.target;
        // target is nulled right after this check, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRadioGroup = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
    }
}
