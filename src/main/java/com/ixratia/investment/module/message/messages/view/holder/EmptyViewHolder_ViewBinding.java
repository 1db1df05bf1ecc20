/*
 * ButterKnife binding that assigns `rlEmpty` from the row view and clears it again in `unbind`.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EmptyViewHolder_ViewBinding implements Unbinder {
    private EmptyViewHolder target;

    @UiThread
    public EmptyViewHolder_ViewBinding(EmptyViewHolder target, View source) {
        this.target = target;

        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EmptyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlEmpty = null;
    }
}
