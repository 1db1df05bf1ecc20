/*
 * Attaches the holder's two annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind.
 */
package com.ixratia.investment.module.situation.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AllIndustryViewHolder_ViewBinding implements Unbinder {
    private AllIndustryViewHolder target;

    @UiThread
    public AllIndustryViewHolder_ViewBinding(AllIndustryViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class, so a layout change fails here at construction.
        target.llAllIndustryList = Utils.findRequiredViewAsType(source, R.id.ll_all_industry_list, "field 'llAllIndustryList'", LinearLayout.class);
        target.tvBottomText = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllIndustryViewHolder target = this.target;
        // Unbinding twice throws, because target is cleared after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llAllIndustryList = null;
        target.tvBottomText = null;
    }
}
