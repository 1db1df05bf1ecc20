/*
 * Assigns the holder's four @BindView fields from the source view, and unbind nulls them again.
 * ButterKnife's findRequiredViewAsType throws when an id is missing or the view has a different
 * type, so the layout must contain all four views.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChanceTypeProjectsHolder_ViewBinding implements Unbinder {
    private ChanceTypeProjectsHolder target;

    @UiThread
    public ChanceTypeProjectsHolder_ViewBinding(ChanceTypeProjectsHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.ivEmptyLine = Utils.findRequiredViewAsType(source, R.id.iv_empty_line, "field 'ivEmptyLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChanceTypeProjectsHolder target = this.target;
        // The first unbind nulls target, so calling unbind a second time throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llContent = null;
        target.tvMore = null;
        target.ivEmptyLine = null;
    }
}
