/*
 * Connects a ClaimFooterHolder to its layout: the constructor looks up both text views by id under
 * the source view and stores them in the holder's fields, and unbind clears them again.
 */
package com.ixratia.investment.module.project.startup.submit.claim.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ClaimFooterHolder_ViewBinding implements Unbinder {

    private ClaimFooterHolder target;

    @UiThread
    public ClaimFooterHolder_ViewBinding(ClaimFooterHolder target, View source) {
        this.target = target;

        target.bt_continue = Utils.findRequiredViewAsType(source, R.id.bt_continue, "field 'bt_continue'",
            TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'",
            TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimFooterHolder target = this.target;
        // Clearing target before the fields makes a second unbind fail here rather than do
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_continue = null;
        target.tv_title = null;
    }
}
