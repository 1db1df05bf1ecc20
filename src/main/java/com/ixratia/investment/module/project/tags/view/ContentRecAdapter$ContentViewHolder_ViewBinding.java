/*
 * Connects the three layout fields of a ContentViewHolder to their views in a row, and unbind sets
 * them back to null.
 */
package com.ixratia.investment.module.project.tags.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ContentRecAdapter$ContentViewHolder_ViewBinding implements Unbinder {
    private ContentRecAdapter.ContentViewHolder target;

    /**
     * Looks up each id under source, and fails with an error naming the field if the view is
     * missing or has the wrong type.
     */
    @UiThread
    public ContentRecAdapter$ContentViewHolder_ViewBinding(ContentRecAdapter.ContentViewHolder target,
            View source) {this.target = target;
        target.llFirstcolumn = Utils.findRequiredViewAsType(source, R.id.ll_firstcolumn, "field 'llFirstcolumn'", LinearLayout.class);
        target.llDatagroup = Utils.findRequiredViewAsType(source, R.id.ll_datagroup, "field 'llDatagroup'", LinearLayout.class);
        target.rowHlistview = Utils.findRequiredViewAsType(source, R.id.row_hlistview, "field 'rowHlistview'", RelativeLayout.class);}

    /**
     * Clears the target and its fields. A second call throws IllegalStateException because the
     * target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ContentRecAdapter.ContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llFirstcolumn = null;
        target.llDatagroup = null;
        target.rowHlistview = null;
    }
}
