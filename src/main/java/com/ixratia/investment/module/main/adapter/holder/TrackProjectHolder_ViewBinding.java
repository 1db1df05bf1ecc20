/*
 * Finds every view the project-card holder needs by id and assigns it to the matching field.
 * Custom widgets such as CompanyAvatar and FlowLayout are looked up by type just like the standard
 * views. unbind clears all those fields and detaches from the holder, so views are not kept alive
 * by a stale binding.
 */
package com.ixratia.investment.module.main.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class TrackProjectHolder_ViewBinding implements Unbinder {
    private TrackProjectHolder target;

    @UiThread
    public TrackProjectHolder_ViewBinding(TrackProjectHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has a different
        // type. A layout edit that renames or retypes a view therefore fails as soon as the holder
        // is created.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
        target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
        target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
        target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
        target.ll_financing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'll_financing'", LinearLayout.class);
        // The tag container must be a FlowLayout, because the holder adds tag views to it and
        // counts its children.
        target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowLayout.class);
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_project_user, "field 'llUser'", LinearLayout.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_project_user, "field 'ivUser'", CompanyAvatar.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_project_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_project_user_position, "field 'tvUserPosition'", TextView.class);
        target.tv_financing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tv_financing'", TextView.class);
        // The divider field is a plain View, so findRequiredView is used here without a type
        // check.
        target.divideView = Utils.findRequiredView(source, R.id.v_divide, "field 'divideView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TrackProjectHolder target = this.target;
        // unbind works only once, because the target is cleared just below; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A view added to the constructor
        // needs a matching line in this list.
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvProjectDescribe = null;
        target.tvNeedAmount = null;
        target.tvNeedPhase = null;
        target.tv_rmb = null;
        target.tv_amount_unit = null;
        target.tv_project_highlights = null;
        target.ll_financing = null;
        target.flTags = null;
        target.llUser = null;
        target.ivUser = null;
        target.tvUserName = null;
        target.tvUserPosition = null;
        target.tv_financing = null;
        target.divideView = null;
    }
}
