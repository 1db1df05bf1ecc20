/*
 * Binds the single divider view of a ChanceBaseViewHolder and clears it on unbind. Construction
 * throws if iv_line is absent, and a second unbind throws.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChanceBaseViewHolder_ViewBinding implements Unbinder {
    private ChanceBaseViewHolder target;

    @UiThread
    public ChanceBaseViewHolder_ViewBinding(ChanceBaseViewHolder target, View source) {
        this.target = target;

        // Taken as a plain View, matching the field's type.
        target.ivLine = Utils.findRequiredView(source, R.id.iv_line, "field 'ivLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanceBaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on, showLine returns without touching any view.
        target.ivLine = null;
    }
}
