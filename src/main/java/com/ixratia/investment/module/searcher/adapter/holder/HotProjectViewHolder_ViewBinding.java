/*
 * Assigns HotProjectViewHolder's four view fields from a row view and later clears them. The
 * constructor looks up each id in the source view and checks its type. unbind nulls the fields and
 * can succeed only once.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class HotProjectViewHolder_ViewBinding implements Unbinder {
    private HotProjectViewHolder target;

    @UiThread
    public HotProjectViewHolder_ViewBinding(HotProjectViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view
        // has another type. A layout that drops or retypes one of these views therefore fails here
        // rather than later in bind.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotProjectViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding lets go of the holder before clearing the holder's fields.
        this.target = null;

        target.ivLogo = null;
        target.tvName = null;
        target.tvBrief = null;
        target.tv_project_highlights = null;
    }
}
