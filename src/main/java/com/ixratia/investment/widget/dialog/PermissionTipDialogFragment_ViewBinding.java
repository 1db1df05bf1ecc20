/*
 * Fills the four TextView fields of PermissionTipDialogFragment from an inflated view by id and
 * checked type, and sets them back to null on unbind. Binding throws if an id is missing or its
 * view is not a TextView.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class PermissionTipDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind. Null marks the bindings as already cleared.
     */
    private PermissionTipDialogFragment target;

    @UiThread
    public PermissionTipDialogFragment_ViewBinding(PermissionTipDialogFragment target, View source) {
        this.target = target;

        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvMiddle = Utils.findRequiredViewAsType(source, R.id.tv_middle, "field 'tvMiddle'", TextView.class);
        target.tvPermission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionTipDialogFragment target = this.target;
        // Calling unbind a second time throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNext = null;
        target.tvCancel = null;
        target.tvMiddle = null;
        target.tvPermission = null;
    }
}
