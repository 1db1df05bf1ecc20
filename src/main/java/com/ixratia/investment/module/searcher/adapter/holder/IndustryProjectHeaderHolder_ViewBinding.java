/*
 * Assigns the header holder's single filter icon field and clears it on unbind. The constructor
 * fails fast if iv_filter is missing or is not an ImageView.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class IndustryProjectHeaderHolder_ViewBinding implements Unbinder {
    private IndustryProjectHeaderHolder target;

    @UiThread
    public IndustryProjectHeaderHolder_ViewBinding(IndustryProjectHeaderHolder target, View source) {
        this.target = target;

        target.filterIv = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'filterIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryProjectHeaderHolder target = this.target;
        // A repeated unbind finds target null and throws, so each binding is cleared at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.filterIv = null;
    }
}
