/*
 * Attaches a CompanyClaimHolder to its inflated layout. The constructor resolves the avatar, name,
 * description and claim views by id into the holder's fields, and unbind clears them. The holder's
 * views are usable only between these two calls.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CompanyClaimHolder_ViewBinding implements Unbinder {
    private CompanyClaimHolder target;

    @UiThread
    public CompanyClaimHolder_ViewBinding(CompanyClaimHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name if the id is missing or the view
        // has another type. The layout must therefore provide a CompanyAvatar here and TextViews
        // for the other three ids.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.tv_claim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tv_claim'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyClaimHolder target = this.target;
        // Guards against unbinding twice: target is nulled on the first call, so the second one
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_description = null;
        target.tv_claim = null;
    }
}
