/*
 * ButterKnife binding for `BpOutBoxHolder`. It looks up and casts each of the eight bound views
 * under the row's root, and `unbind` nulls them again.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class BpOutBoxHolder_ViewBinding implements Unbinder {
    private BpOutBoxHolder target;

    @UiThread
    public BpOutBoxHolder_ViewBinding(BpOutBoxHolder target, View source) {
        this.target = target;

        target.ll_bp_out_root = Utils.findRequiredViewAsType(source, R.id.ll_bp_out_root, "field 'll_bp_out_root'", LinearLayout.class);
        target.ca_user = Utils.findRequiredViewAsType(source, R.id.ca_user, "field 'ca_user'", CompanyAvatar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_org_name = Utils.findRequiredViewAsType(source, R.id.tv_org_name, "field 'tv_org_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
        target.iv_ignore = Utils.findRequiredViewAsType(source, R.id.iv_ignore, "field 'iv_ignore'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BpOutBoxHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_bp_out_root = null;
        target.ca_user = null;
        target.tv_name = null;
        target.tv_org_name = null;
        target.tv_content = null;
        target.tv_project_name = null;
        target.tv_agree = null;
        target.iv_ignore = null;
    }
}
