/*
 * Butter Knife binding that assigns the holder's toggle image and label text from its inflated
 * layout. On unbind it clears both fields and drops the holder reference.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FilterLabelTitleViewHolder_ViewBinding implements Unbinder {
    private FilterLabelTitleViewHolder target;

    @UiThread
    public FilterLabelTitleViewHolder_ViewBinding(FilterLabelTitleViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source, so the layout must contain both
        // views.
        target.iv_showAllOrNot = Utils.findRequiredViewAsType(source, R.id.iv_showAllOrNot, "field 'iv_showAllOrNot'", ImageView.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterLabelTitleViewHolder target = this.target;
        // A repeated unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_showAllOrNot = null;
        target.tv_label = null;
    }
}
