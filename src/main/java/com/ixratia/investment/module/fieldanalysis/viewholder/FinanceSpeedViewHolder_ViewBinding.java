/*
 * Looks up the five views of a FinanceSpeedViewHolder in a source view by id and type and stores
 * them in the holder's fields, then clears them again. The constructor fills every field at once,
 * so it must run before the holder reads them. unbind drops the holder reference before nulling
 * the fields, so a second call fails.
 */
package com.ixratia.investment.module.fieldanalysis.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class FinanceSpeedViewHolder_ViewBinding implements Unbinder {
    private FinanceSpeedViewHolder target;

    @UiThread
    public FinanceSpeedViewHolder_ViewBinding(FinanceSpeedViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class; the
        // quoted field name only labels that error.
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FinanceSpeedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first lets the null check above reject any later unbind.
        this.target = null;

        target.tvPosition = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvBrief = null;
        target.tvContent = null;
    }
}
