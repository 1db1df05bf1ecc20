/*
 * Attaches BpDebarItemViewholder's text field and wires its remove control to the holder's
 * onClick. The remove view is kept only as a listener source and is not a field of the holder.
 * unbind nulls the text field, detaches that listener and throws if it is repeated.
 */
package com.ixratia.investment.module.me.common.view.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BpDebarItemViewholder_ViewBinding implements Unbinder {

    private BpDebarItemViewholder target;

    private View viewTvRemove;

    @UiThread
    public BpDebarItemViewholder_ViewBinding(final BpDebarItemViewholder target, View source) {
        this.target = target;

        target.tv_dpdebar = Utils.findRequiredViewAsType(source, R.id.tv_dpdebar, "field 'tv_dpdebar'", TextView.class);
        View view;
        // The message names only the method because no field of the holder receives this view.
        view = Utils.findRequiredView(source, R.id.tv_remove, "method 'onClick'");
        viewTvRemove = view;
        // Repeated taps that arrive before the first one is handled are dropped, so a quick double
        // tap on remove is not forwarded twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BpDebarItemViewholder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_dpdebar = null;

        // Detached so a discarded row cannot forward clicks through a holder whose field is now
        // null.
        viewTvRemove.setOnClickListener(null);
        viewTvRemove = null;
    }
}
