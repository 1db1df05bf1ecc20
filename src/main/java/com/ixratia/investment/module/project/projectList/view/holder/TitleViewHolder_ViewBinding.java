/*
 * Connects a TitleViewHolder's tv_title field to the TextView with id tv_title inside a given
 * view, and nulls that field again on unbind.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class TitleViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value marks the bindings as already cleared.
     */
    private TitleViewHolder target;

    @UiThread
    public TitleViewHolder_ViewBinding(TitleViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from the source view or the view there is not a TextView.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleViewHolder target = this.target;
        // A second unbind call fails here because the target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
    }
}
