/*
 * Connects a MoreFavoriteProjectHolder to the five views it declares and releases them again. The
 * constructor looks up each field's id in the source view and assigns the result to the holder.
 * unbind sets those same fields to null, so the holder's bind must not run after unbind.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class MoreFavoriteProjectHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private MoreFavoriteProjectHolder target;

    @UiThread
    public MoreFavoriteProjectHolder_ViewBinding(MoreFavoriteProjectHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the source view has no view
        // with that id or it has another type, so the layout must keep all five ids.
        target.rl_interest = Utils.findRequiredViewAsType(source, R.id.rl_interest, "field 'rl_interest'", RelativeLayout.class);
        target.item_company_avatar = Utils.findRequiredViewAsType(source, R.id.item_company_avatar, "field 'item_company_avatar'", CompanyAvatar.class);
        target.tv_user_profile_view_name = Utils.findRequiredViewAsType(source, R.id.tv_user_profile_view_name, "field 'tv_user_profile_view_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MoreFavoriteProjectHolder target = this.target;
        // A second unbind throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so this binding counts as spent once the
        // check has passed.
        this.target = null;

        target.rl_interest = null;
        target.item_company_avatar = null;
        target.tv_user_profile_view_name = null;
        target.tv_content = null;
        target.tv_project_highlights = null;

    }
}
