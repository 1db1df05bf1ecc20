/*
 * Finds the function-entry RecyclerView of a HeaderViewHolder by id on construction and clears
 * that field on unbind; a second unbind throws.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class HeaderViewHolder_ViewBinding implements Unbinder {

    private HeaderViewHolder target;


    @UiThread
    public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View view) {
        this.target = target;

        // The lookup throws if the id is missing or the view is not a RecyclerView, so a bad
        // layout fails as soon as the binding is built.
        target.rvFunctionEntrys = Utils.findRequiredViewAsType(view, R.id.rv_function_entrys, "field 'rvFunctionEntrys'",
                RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvFunctionEntrys = null;
    }
}
