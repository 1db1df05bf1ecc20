/*
 * Binds and releases the single container field of a PastInvestorViewHolder. The constructor
 * requires a LinearLayout at R.id.ll_container. unbind clears that field once and throws on any
 * later call.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PastInvestorViewHolder_ViewBinding implements Unbinder {
    private PastInvestorViewHolder target;

    @UiThread
    public PastInvestorViewHolder_ViewBinding(PastInvestorViewHolder target, View source) {
        this.target = target;

        // The rows that bind builds are added to and removed from this container.
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PastInvestorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_container = null;
    }
}
