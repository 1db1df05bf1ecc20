/*
 * Binds VCFavHolder's three @BindView fields to views found under a source view, and clears them
 * again on unbind.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VCFavHolder_ViewBinding implements Unbinder {
    private VCFavHolder target;

    @UiThread
    public VCFavHolder_ViewBinding(VCFavHolder target, View source) {
        this.target = target;

        // Each lookup is required and throws when the view is absent or of another type.
        target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.headerReportErrors = Utils.findRequiredViewAsType(source, R.id.header_report_errors, "field 'headerReportErrors'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VCFavHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_container = null;
        target.ivEmpty = null;
        target.headerReportErrors = null;
    }
}
