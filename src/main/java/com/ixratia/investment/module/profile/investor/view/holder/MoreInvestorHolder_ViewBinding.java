/*
 * Connects a MoreInvestorHolder to the six views it declares and releases them. The constructor
 * assigns each field by looking up its id in the source view. unbind sets the same six fields to
 * null and marks itself spent, and after that the holder's bind would fail on the cleared
 * references.
 */
package com.ixratia.investment.module.profile.investor.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class MoreInvestorHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled; unbind sets it to null, which makes any later unbind call throw.
     */
    private MoreInvestorHolder target;

    @UiThread
    public MoreInvestorHolder_ViewBinding(MoreInvestorHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing or the view
        // has another type, so the layout must provide all six ids.
        target.tv_user_profile_view_name = Utils.findRequiredViewAsType(source, R.id.tv_user_profile_view_name, "field 'tv_user_profile_view_name'", TextView.class);
        target.item_company_avatar = Utils.findRequiredViewAsType(source, R.id.item_company_avatar, "field 'item_company_avatar'", CompanyAvatar.class);
        target.tv_communicated = Utils.findRequiredViewAsType(source, R.id.tv_communicated, "field 'tv_communicated'", TextView.class);
        target.tv_user_profile_bg_tv = Utils.findRequiredViewAsType(source, R.id.tv_user_profile_bg_tv, "field 'tv_user_profile_bg_tv'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_sec_content = Utils.findRequiredViewAsType(source, R.id.tv_sec_content, "field 'tv_sec_content'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MoreInvestorHolder target = this.target;
        // A second unbind throws IllegalStateException instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_user_profile_view_name = null;
        target.item_company_avatar = null;
        target.tv_communicated = null;
        target.tv_user_profile_bg_tv = null;
        target.tv_content = null;
        target.tv_sec_content = null;

    }
}
