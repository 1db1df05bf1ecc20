/*
 * Attaches the date and description text views of FinanceTitleViewHolder by id and releases them
 * in unbind. A second call to unbind throws.
 */
package com.ixratia.investment.module.discover.financelatest;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FinanceTitleViewHolder_ViewBinding implements Unbinder {
    private FinanceTitleViewHolder target;

    @UiThread
    public FinanceTitleViewHolder_ViewBinding(FinanceTitleViewHolder target, View source) {
        this.target = target;

        // Both views must be present in the header layout and be TextViews, or binding fails.
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceTitleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_date = null;
        target.tv_description = null;
    }
}
