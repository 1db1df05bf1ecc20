/*
 * Fills the eight bound views of a LookMyProjectHolder from its item view by resource id and nulls
 * them on unbind. The lookups happen in the constructor, before bind can use the fields. A view
 * that is missing or of another type throws, with the field name in the message. unbind may be
 * called once; a second call throws.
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
import com.ixratia.investment.widget.CompanyAvatar;

public class LookMyProjectHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the binding as released.
     */
    private LookMyProjectHolder target;

    @UiThread
    public LookMyProjectHolder_ViewBinding(LookMyProjectHolder target, View source) {
        this.target = target;

        target.ivHeaderImg = Utils.findRequiredViewAsType(
                source, R.id.iv_header_img, "field 'ivHeaderImg'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(
                source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(
                source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(
                source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(
                source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyPosition = Utils.findRequiredViewAsType(
                source, R.id.tv_company_position, "field 'tvCompanyPosition'", TextView.class);
        // The lookups need not follow the holder's field order. Each assignment stands alone, so
        // reordering them changes nothing.
        target.iv_line = Utils.findRequiredViewAsType(
                source, R.id.iv_line, "field 'iv_line'", ImageView.class);
        target.tvCommunicate = Utils.findRequiredViewAsType(
                source, R.id.tv_communicate, "field 'tvCommunicate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookMyProjectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes the null check above catch a repeat call.
        this.target = null;

        // Nulling each field drops the holder's references to the views. Any view added to the
        // holder needs a matching line here and in the constructor.
        target.ivHeaderImg = null;
        target.tvProjectName = null;
        target.tvTime = null;
        target.tvName = null;
        target.tvCompanyName = null;
        target.tvCompanyPosition = null;
        target.iv_line = null;
        target.tvCommunicate = null;
    }
}
