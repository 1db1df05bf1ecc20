/*
 * ButterKnife binding for CreditItemHolder: the constructor fills each of the holder's view fields
 * from the inflated row by id, checking the type where the field needs one. unbind sets all of
 * them back to null and rejects a second call.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.KrShapeButton;

public class CreditItemHolder_ViewBinding implements Unbinder {
    private CreditItemHolder target;

    @UiThread
    public CreditItemHolder_ViewBinding(CreditItemHolder target, View source) {
        this.target = target;

        // Each required lookup throws when the id is absent or the found view does not match the
        // field's class.
        target.tvAuditIdentity = Utils.findRequiredViewAsType(source, R.id.tv_audit_identity, "field 'tvAuditIdentity'", TextView.class);
        target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submit_time, "field 'tvSubmitTime'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_reset, "field 'btnReset'", KrShapeButton.class);
        // The divider field is a plain View, so the untyped lookup is enough and no class check is
        // needed.
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CreditItemHolder target = this.target;
        // A second unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder's reference is cleared first so repeated calls hit the guard rather than
        // touching the holder.
        this.target = null;

        target.tvAuditIdentity = null;
        target.tvSubmitTime = null;
        target.ivLogo = null;
        target.tvStatus = null;
        target.tvDeclare = null;
        target.tvContent = null;
        target.btnReset = null;
        target.lineDivider = null;
    }
}
