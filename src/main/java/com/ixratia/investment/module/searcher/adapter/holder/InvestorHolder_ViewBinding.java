/*
 * Assigns the six view fields that InvestorHolder's bind reads from a row view, and nulls them on
 * unbind. Each lookup requires the id to exist with the declared type, so a layout without
 * tv_communicate, for example, throws as soon as the binding is built. unbind works once; a second
 * call throws.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class InvestorHolder_ViewBinding implements Unbinder {
    private InvestorHolder target;

    @UiThread
    public InvestorHolder_ViewBinding(InvestorHolder target, View source) {
        this.target = target;

        // The layout must hold the CompanyAvatar widget under iv_avatar, not a plain ImageView, or
        // this lookup throws.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
        target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.tvCommunicate = Utils.findRequiredViewAsType(source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestorHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the guard above.
        this.target = null;

        target.iv_avatar = null;
        target.tv_title = null;
        target.tv_brief = null;
        target.tv_info = null;
        target.iv_line = null;
        target.tvCommunicate = null;
    }
}
