/*
 * Connects a BasicInfoViewHolder to the views in its item layout and later releases them. The
 * constructor looks up each required view by id and casts it to the field's type. unbind drops the
 * holder reference and nulls all five fields, and it may run only once.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class BasicInfoViewHolder_ViewBinding implements Unbinder {
    private BasicInfoViewHolder target;

    @UiThread
    public BasicInfoViewHolder_ViewBinding(BasicInfoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or holds a view
        // of another type, so the layout must contain all five ids.
        target.tv_phase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tv_phase'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
        target.money_ll = Utils.findRequiredViewAsType(source, R.id.money_ll, "field 'money_ll'", LinearLayout.class);
        target.phase_ll = Utils.findRequiredViewAsType(source, R.id.phase_ll, "field 'phase_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasicInfoViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_phase = null;
        target.tv_money = null;
        target.tv_location = null;
        target.money_ll = null;
        target.phase_ll = null;
    }
}
