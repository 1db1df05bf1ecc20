/*
 * Looks up the title, list container, more link and divider views that a BaseTrackViewHolder needs
 * from its root view and stores them in the holder's fields. The constructor fills all four fields
 * at once, and unbind clears them again.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BaseTrackViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; set to null by unbind, which marks this binding as cleared.
     */
    private BaseTrackViewHolder target;

    @UiThread
    public BaseTrackViewHolder_ViewBinding(BaseTrackViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view has another type, so
        // construction fails rather than leaving a field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llListContainer = Utils.findRequiredViewAsType(source, R.id.ll_list_container, "field 'llListContainer'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        // The divider is taken as a plain View, so no type check applies.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseTrackViewHolder target = this.target;
        // A second unbind call fails here instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's references to its views are dropped, so the views can no longer be reached
        // through the holder.
        target.tvTitle = null;
        target.llListContainer = null;
        target.tvMore = null;
        target.divider = null;
    }
}
