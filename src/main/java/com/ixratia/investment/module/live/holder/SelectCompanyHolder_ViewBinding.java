/*
 * Looks up the six views SelectCompanyHolder uses (avatar, name, brief, full name, check box and
 * delete icon) in the inflated row and assigns them to the holder's fields, then clears them on
 * unbind. Each lookup is by id and expected type, so a layout missing an id or using a different
 * view class makes the constructor throw. unbind works once, and a repeated call throws
 * IllegalStateException.
 */
package com.ixratia.investment.module.live.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class SelectCompanyHolder_ViewBinding implements Unbinder {
    private SelectCompanyHolder target;

    @UiThread
    public SelectCompanyHolder_ViewBinding(SelectCompanyHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        target.tvFullName = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tvFullName'", TextView.class);
        // This view must be a CheckBox, since the holder's bind calls setChecked on it.
        target.checkBoxCompany = Utils.findRequiredViewAsType(source, R.id.check_box_company, "field 'checkBoxCompany'", CheckBox.class);
        target.deleteIv = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'deleteIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCompanyHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the holder's fields are cleared here; the views themselves are left unchanged.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvBrief = null;
        target.tvFullName = null;
        target.checkBoxCompany = null;
        target.deleteIv = null;
    }
}
