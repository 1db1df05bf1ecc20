/*
 * Assigns the three text views of an IndustryReportViewHolder from its row layout and nulls them
 * on unbind. This must use the same ids that the holder's @BindView annotations name.
 */
package com.ixratia.investment.module.project.tags.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class IndustryReportViewHolder_ViewBinding implements Unbinder {
    private IndustryReportViewHolder target;

    @UiThread
    public IndustryReportViewHolder_ViewBinding(IndustryReportViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws when its id is absent from source or when the view is not a
        // TextView.
        target.tvTitle = Utils.findRequiredViewAsType(source,R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTimeWeb =  Utils.findRequiredViewAsType(source, R.id.tv_time_web, "field 'tvTimeWeb'", TextView.class);
        target.tvPdf = Utils.findRequiredViewAsType(source, R.id.report_pdf, "field 'tvPdf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndustryReportViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call throws "Bindings already cleared."
        this.target = null;

        target.tvTitle = null;
        target.tvTimeWeb = null;
        target.tvPdf = null;

    }
}
