/*
 * Connects an ActivityPersonnelListHolder to its layout. The constructor finds each of the nine
 * views by id under source and assigns it to the holder field of the same name, with the avatar
 * typed as CompanyAvatar and the two actions as Button. unbind clears its own reference first and
 * then nulls those fields, so it works once and a second call throws.
 */
package com.ixratia.investment.module.activities.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ActivityPersonnelListHolder_ViewBinding implements Unbinder {
    private ActivityPersonnelListHolder target;

    @UiThread public ActivityPersonnelListHolder_ViewBinding(ActivityPersonnelListHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes this throw with the quoted field name in
        // the message. The layout must therefore provide all nine views with these exact types.
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", CompanyAvatar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.rb_adopt = Utils.findRequiredViewAsType(source, R.id.rb_adopt, "field 'rb_adopt'", Button.class);
        target.rb_refuse = Utils.findRequiredViewAsType(source, R.id.rb_refuse, "field 'rb_refuse'", Button.class);
        target.rg_container = Utils.findRequiredViewAsType(source, R.id.rg_container, "field 'rg_container'", LinearLayout.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    }

    @Override @CallSuper public void unbind() {
        ActivityPersonnelListHolder target = this.target;
        // This check runs before anything is cleared, so a repeated unbind throws without touching
        // the holder's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_cover = null;
        target.tv_name = null;
        target.tv_company_name = null;
        target.tv_number = null;
        target.tv_state = null;
        target.rb_adopt = null;
        target.rb_refuse = null;
        target.rg_container = null;
        target.rl_content = null;
    }
}
