/*
 * ButterKnife binding for RecLabelViewHolder: the constructor finds the required ll_container
 * LinearLayout in the source view and assigns it to the holder, and unbind clears that field and
 * the link to the holder.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class RecLabelViewHolder_ViewBinding implements Unbinder {
    private RecLabelViewHolder target;

    @UiThread
    public RecLabelViewHolder_ViewBinding(RecLabelViewHolder target, View source) {
        this.target = target;

        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecLabelViewHolder target = this.target;
        // A second unbind throws, because the first one already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_container = null;
    }
}
