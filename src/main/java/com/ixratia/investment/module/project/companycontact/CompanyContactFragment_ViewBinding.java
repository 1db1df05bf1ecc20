/*
 * Binds CompanyContactFragment's list view from its layout and clears it again. The constructor
 * looks up recyclerView_company_contact in the given root and fails if that view is missing or is
 * not a RecyclerView. unbind nulls the field and also drops the target, so it can be called only
 * once.
 */
package com.ixratia.investment.module.project.companycontact;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CompanyContactFragment_ViewBinding implements Unbinder {
    private CompanyContactFragment target;

    @UiThread
    public CompanyContactFragment_ViewBinding(CompanyContactFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_company_contact, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyContactFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
