/*
 * Connects a CompanyClaimHolder to its five views: the constructor finds each one by id under the
 * source view, checks its type and writes it to the matching holder field. Unbind drops the holder
 * and nulls those fields.
 */
package com.ixratia.investment.module.project.startup.submit.claim.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class CompanyClaimHolder_ViewBinding implements Unbinder {

    private CompanyClaimHolder target;

    @UiThread
    public CompanyClaimHolder_ViewBinding(CompanyClaimHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the layout must
        // contain all five views.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'",
            CompanyAvatar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'",
            TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description,
            "field 'tv_description'",
            TextView.class);
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'",
            TextView.class);
        target.tv_claim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tv_claim'",
            TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyClaimHolder target = this.target;
        // Only the first unbind succeeds; later calls throw because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_avatar = null;
        target.tv_name = null;
        target.tv_description = null;
        target.tv_tag = null;
        target.tv_claim = null;
    }
}
