/*
 * Wires the message holder's TextView. The constructor looks up tv_live_scroll_message in the
 * inflated source view and stores it on the target. unbind clears that field and the stored target
 * reference.
 */
package com.ixratia.investment.module.live.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LiveScrollMessageHolder_ViewBinding implements Unbinder {
    private LiveScrollMessageHolder target;

    @UiThread
    public LiveScrollMessageHolder_ViewBinding(LiveScrollMessageHolder target, View source) {
        this.target = target;

        target.tv_live_scroll_message = Utils.findRequiredViewAsType(source, R.id.tv_live_scroll_message, "field 'tv_live_scroll_message'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveScrollMessageHolder target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_live_scroll_message = null;
    }
}
