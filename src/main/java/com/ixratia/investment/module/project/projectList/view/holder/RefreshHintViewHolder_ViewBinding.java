/*
 * Butter Knife binder for RefreshHintViewHolder. It finds the hint text view in the inflated
 * layout, stores it in the holder, and unbind clears it.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class RefreshHintViewHolder_ViewBinding implements Unbinder {

    private RefreshHintViewHolder target;

    @UiThread
    public RefreshHintViewHolder_ViewBinding(RefreshHintViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the hint id is missing from the layout.
        target.tv_hint_refresh = Utils.findRequiredViewAsType(source, R.id.tv_hint_refresh, "field 'tv_hint_refresh'",
                TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RefreshHintViewHolder target = this.target;
        if (target == null) {
            // Guards against a second unbind once target has already been cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_hint_refresh = null;
    }
}
