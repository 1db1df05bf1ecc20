/*
 * Assigns the checkbox field of CorrectOptionViewHolder by looking up its id in the item view and
 * casting it. unbind nulls that field again.
 */
package com.ixratia.investment.module.correction.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class CorrectOptionViewHolder_ViewBinding implements Unbinder {
    private CorrectOptionViewHolder target;

    @UiThread
    public CorrectOptionViewHolder_ViewBinding(CorrectOptionViewHolder target, View source) {
        this.target = target;

        target.cbOption = Utils.findRequiredViewAsType(source, R.id.cb_option, "field 'cbOption'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CorrectOptionViewHolder target = this.target;
        // Unbinding twice throws, because the target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cbOption = null;
    }
}
