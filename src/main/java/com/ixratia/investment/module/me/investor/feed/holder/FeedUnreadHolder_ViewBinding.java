/*
 * Wires the unread-count text view of a FeedUnreadHolder from its item view, and clears that field
 * again on unbind so the holder drops its view reference.
 */
package com.ixratia.investment.module.me.investor.feed.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FeedUnreadHolder_ViewBinding implements Unbinder {
    private FeedUnreadHolder holder;

    @UiThread
    public FeedUnreadHolder_ViewBinding(FeedUnreadHolder target, View source) {
        this.holder = target;

        target.tv_feed_unread = Utils.findRequiredViewAsType(source, R.id.tv_feed_unread, "field 'tv_feed_unread'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedUnreadHolder target = holder;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is cleared first, so a second unbind call hits the
        // IllegalStateException above instead of running again.
        holder = null;

        target.tv_feed_unread = null;
    }
}
