/*
 * Fills UserInformationEditView's six fields by looking up child views by id within the view
 * itself, and clears them again on unbind. It attaches no listeners, so binding and unbinding only
 * set and null those fields.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.MediumBoldTextView;

public class UserInformationEditView_ViewBinding implements Unbinder {
    /**
     * View being bound. It is cleared by unbind so that a second call can be detected.
     */
    private UserInformationEditView target;

    @UiThread
    public UserInformationEditView_ViewBinding(UserInformationEditView target) {
        // The view is its own lookup root, so its layout must already be inflated before binding.
        this(target, target);
    }

    @UiThread
    public UserInformationEditView_ViewBinding(UserInformationEditView target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is missing or the view has
        // another type.
        target.tv_edit_title = Utils.findRequiredViewAsType(source, R.id.tv_edit_title, "field 'tv_edit_title'", MediumBoldTextView.class);
        target.tv_user_edit = Utils.findRequiredViewAsType(source, R.id.tv_user_edit, "field 'tv_user_edit'", TextView.class);
        target.ca_logo_edit = Utils.findRequiredViewAsType(source, R.id.ca_logo_edit, "field 'ca_logo_edit'", CompanyAvatar.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", MediumBoldTextView.class);
        target.tv_identity_status = Utils.findRequiredViewAsType(source, R.id.tv_identity_status, "field 'tv_identity_status'", TextView.class);
        target.tv_location = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tv_location'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInformationEditView target = this.target;
        // A repeated call throws because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_edit_title = null;
        target.tv_user_edit = null;
        target.ca_logo_edit = null;
        target.tv_user_name = null;
        target.tv_identity_status = null;
        target.tv_location = null;
    }
}
