/*
 * Attaches a KeyItemHolder to its inflated layout. The constructor resolves the avatar, name,
 * brief and company-name views by id into the holder's camel-case fields, and unbind nulls them
 * again. Each field name in the quoted messages matches the holder's field, not the layout id.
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

public class KeyItemHolder_ViewBinding implements Unbinder {
    private KeyItemHolder target;

    @UiThread
    public KeyItemHolder_ViewBinding(KeyItemHolder target, View source) {
        this.target = target;

        // Fails with the quoted field name if the id is absent or the view is not the expected
        // type.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyItemHolder target = this.target;
        // A repeat unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvBrief = null;
        target.tvCompanyName = null;
    }
}
