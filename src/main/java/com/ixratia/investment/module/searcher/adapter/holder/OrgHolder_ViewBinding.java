/*
 * Binds the five view fields OrgHolder uses, finding each by id in the row and checking its type,
 * and clears them on unbind. ll_org_type must be a LinearLayout because bind adds its tag
 * TextViews with LinearLayout.LayoutParams. A second unbind throws.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class OrgHolder_ViewBinding implements Unbinder {
    private OrgHolder target;

    @UiThread
    public OrgHolder_ViewBinding(OrgHolder target, View source) {
        this.target = target;

        // A missing iv_avatar, or a view there that is not a CompanyAvatar, makes construction
        // throw IllegalStateException.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_brief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tv_brief'", TextView.class);
        target.ll_org_type = Utils.findRequiredViewAsType(source, R.id.ll_org_type, "field 'll_org_type'", LinearLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are nulled, so a repeated call fails at the guard
        // instead of nulling fields again.
        this.target = null;

        target.iv_avatar = null;
        target.tv_title = null;
        target.tv_brief = null;
        target.ll_org_type = null;
        target.tv_count = null;
    }
}
