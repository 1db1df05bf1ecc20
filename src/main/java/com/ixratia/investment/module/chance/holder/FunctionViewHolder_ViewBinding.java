/*
 * Binds the icon, name, dot and badge views of a FunctionViewHolder by id when constructed and
 * nulls them on unbind; the holder's bind depends on these fields being set.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FunctionViewHolder_ViewBinding implements Unbinder {
    private FunctionViewHolder target;

    @UiThread
    public FunctionViewHolder_ViewBinding(FunctionViewHolder target, View view) {
        this.target = target;

        target.ivFunction = Utils.findRequiredViewAsType(view, R.id.iv_function, "field 'ivFunction'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // ivDot is taken as a plain View, matching its declared type, so no cast check applies.
        target.ivDot = Utils.findRequiredView(view, R.id.iv_dot, "field 'ivDot'");
        target.ivBadge = Utils.findRequiredViewAsType(view, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FunctionViewHolder target = this.target;
        // Only the first unbind succeeds; a repeat throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFunction = null;
        target.tvName = null;
        target.ivDot = null;
        target.ivBadge = null;
    }
}
