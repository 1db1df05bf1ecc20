/*
 * Butter Knife binding that assigns the holder's text view and marker view from its inflated
 * layout, and nulls both on unbind.
 */
package com.ixratia.investment.module.common.filter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FilterItemViewHolder_ViewBinding implements Unbinder {
    private FilterItemViewHolder target;

    @UiThread
    public FilterItemViewHolder_ViewBinding(FilterItemViewHolder target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        // tag_img is fetched without a type check, because the field is declared as a plain View.
        target.tag_img = Utils.findRequiredView(source, R.id.tag_img, "field 'tag_img'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FilterItemViewHolder target = this.target;
        // Unbinding twice throws, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
        target.tag_img = null;
    }
}
