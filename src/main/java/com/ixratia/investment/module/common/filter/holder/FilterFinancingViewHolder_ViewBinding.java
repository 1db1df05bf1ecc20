/*
 * Butter Knife binding that looks up the switch in the holder's inflated view, assigns it to the
 * holder's field, and clears it again on unbind.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FilterFinancingViewHolder_ViewBinding implements Unbinder {
    private FilterFinancingViewHolder target;

    @UiThread
    public FilterFinancingViewHolder_ViewBinding(FilterFinancingViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source holds no view with this id.
        target.switch_financing = Utils.findRequiredViewAsType(source, R.id.switch_financing, "field 'switch_financing'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterFinancingViewHolder target = this.target;
        // A second unbind throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switch_financing = null;
    }
}
