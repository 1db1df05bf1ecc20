/*
 * Finds the tip holder's complete-tag text by id and assigns it to the holder's field. unbind
 * clears that field and detaches from the holder.
 */
package com.ixratia.investment.module.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class InvestorTagEditTipHolder_ViewBinding implements Unbinder {
    private InvestorTagEditTipHolder target;

    @UiThread
    public InvestorTagEditTipHolder_ViewBinding(InvestorTagEditTipHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or holds a view that is not a
        // TextView.
        target.tv_complete_tag = Utils.findRequiredViewAsType(source, R.id.tv_complete_tag, "field 'tv_complete_tag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestorTagEditTipHolder target = this.target;
        // unbind works only once, because the target is cleared just below; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_complete_tag = null;
    }
}
