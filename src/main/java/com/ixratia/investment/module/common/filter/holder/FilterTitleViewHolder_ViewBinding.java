/*
 * Butter Knife binding that assigns the holder's title text and its frame from the inflated
 * layout. On unbind it clears both fields and the holder reference.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FilterTitleViewHolder_ViewBinding implements Unbinder {
    private FilterTitleViewHolder target;

    @UiThread
    public FilterTitleViewHolder_ViewBinding(FilterTitleViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The lookup fails unless the view with this id is a FrameLayout.
        target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterTitleViewHolder target = this.target;
        // Calling unbind twice throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.fl_title = null;
    }
}
