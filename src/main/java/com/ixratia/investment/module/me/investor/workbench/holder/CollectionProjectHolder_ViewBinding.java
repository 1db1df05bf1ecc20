/*
 * ButterKnife binding for CollectionProjectHolder: the constructor looks up each annotated view in
 * the inflated row and stores it in the holder's fields. unbind nulls those fields and may be
 * called only once.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class CollectionProjectHolder_ViewBinding implements Unbinder {
    private CollectionProjectHolder target;

    @UiThread
    public CollectionProjectHolder_ViewBinding(CollectionProjectHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has the
        // wrong type, so the layout must define all five views.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowLayout.class);
        target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CollectionProjectHolder target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference before clearing the holder's view fields.
        this.target = null;
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvProjectDescribe = null;
        target.flTags = null;
        target.tv_project_highlights = null;
    }
}
