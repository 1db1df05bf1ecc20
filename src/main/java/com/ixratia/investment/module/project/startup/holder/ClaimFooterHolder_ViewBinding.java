/*
 * Attaches a ClaimFooterHolder to its inflated layout. The constructor looks up the continue
 * button and the title by id and stores them in the holder's fields, and unbind sets those fields
 * back to null.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ClaimFooterHolder_ViewBinding implements Unbinder {
    private ClaimFooterHolder target;

    @UiThread
    public ClaimFooterHolder_ViewBinding(ClaimFooterHolder target, View source) {
        this.target = target;

        // Each lookup fails, naming the quoted field, if the id is absent or the view is not a
        // TextView.
        target.bt_continue = Utils.findRequiredViewAsType(source, R.id.bt_continue, "field 'bt_continue'", TextView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClaimFooterHolder target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_continue = null;
        target.tv_title = null;
    }
}
