/*
 * Binds a table row holder's first-column group, data group and row container from the row layout,
 * and nulls them again on `unbind`, which may be called only once.
 */
package com.ixratia.investment.module.industry.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class MarketContentRecAdapter$ContentViewHolder_ViewBinding implements Unbinder {

    private MarketContentRecAdapter.ContentViewHolder target;

    @UiThread
    public MarketContentRecAdapter$ContentViewHolder_ViewBinding(MarketContentRecAdapter.ContentViewHolder target, View source) {
        this.target = target;

        // All three views are required; a layout without any of them fails here with the field
        // name in the message.
        target.llFirstcolumn = Utils.findRequiredViewAsType(source, R.id.ll_firstcolumn, "field 'llFirstcolumn'", LinearLayout.class);
        target.llDatagroup = Utils.findRequiredViewAsType(source, R.id.ll_datagroup, "field 'llDatagroup'", LinearLayout.class);
        target.rowHlistview = Utils.findRequiredViewAsType(source, R.id.row_hlistview, "field 'rowHlistview'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MarketContentRecAdapter.ContentViewHolder target = this.target;
        // The target is cleared first, so a repeated call is detected and rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFirstcolumn = null;
        target.llDatagroup = null;
        target.rowHlistview = null;
    }
}
