/*
 * Wires the title, content container and "more" views of a ChanceReportHolder to their layout ids,
 * on top of the fields its base binding fills, and clears them again on unbind.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChanceReportHolder_ViewBinding extends ChanceBaseViewHolder_ViewBinding {

    private ChanceReportHolder target;

    @UiThread
    public ChanceReportHolder_ViewBinding(ChanceReportHolder target, View view) {
        // The base binding runs first, so the inherited fields are set before this class adds its
        // own three.
        super(target, view);
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        ChanceReportHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llContent = null;
        target.tvMore = null;

        super.unbind();
    }
}
