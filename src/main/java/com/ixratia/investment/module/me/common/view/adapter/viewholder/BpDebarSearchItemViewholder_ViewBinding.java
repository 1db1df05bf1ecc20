/*
 * Sets BpDebarSearchItemViewholder's text field from the row layout and nulls it on unbind. The
 * row's click listener is set by the holder itself, not by this class.
 */
package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BpDebarSearchItemViewholder_ViewBinding implements Unbinder {

    private BpDebarSearchItemViewholder target;

    @UiThread
    public BpDebarSearchItemViewholder_ViewBinding(BpDebarSearchItemViewholder target, View source) {
        this.target = target;

        // Throws if the row layout lacks this id or the view there is not a TextView.
        target.tv_dpdebar = Utils.findRequiredViewAsType(source, R.id.tv_dpdebar, "field 'tv_dpdebar'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BpDebarSearchItemViewholder target = this.target;
        // Clearing the target here makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dpdebar = null;
    }
}
