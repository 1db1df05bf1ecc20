/*
 * Wires a ManageFundsViewHolder to its layout by finding its four views by id and storing them in
 * the holder's fields. unbind clears them again and may run only once.
 */
package com.ixratia.investment.module.profile.vc.view.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ManageFundsViewHolder_ViewBinding implements Unbinder {
    private ManageFundsViewHolder target;

    @UiThread
    public ManageFundsViewHolder_ViewBinding(ManageFundsViewHolder target, View source) {
        this.target = target;

        // Throws, naming the field, when the id is missing from source or the view has another
        // type.
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.rlManageFund = Utils.findRequiredViewAsType(source, R.id.rl_manage_fund, "field 'rlManageFund'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ManageFundsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes a second unbind fail on the check above.
        this.target = null;

        target.tvNum = null;
        target.tvLook = null;
        target.tvName = null;
        target.rlManageFund = null;
    }
}
