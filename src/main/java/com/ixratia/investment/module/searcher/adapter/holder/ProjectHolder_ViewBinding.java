/*
 * Connects ProjectHolder's fifteen view fields, including the member block views, to views found
 * by id in the inflated row, and resets them all on unbind. Field names and ids differ in places,
 * such as llUser for ll_project_user, so the field name in each lookup message is what identifies
 * a failed binding. The query and searchKeyword fields are not views and are left alone.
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
import com.ixratia.investment.widget.FlowLayout;

public class ProjectHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private ProjectHolder target;

    @UiThread
    public ProjectHolder_ViewBinding(ProjectHolder target, View source) {
        this.target = target;

        // Lookups throw if an id is missing or the view found is not of the given class, so the
        // row layout must hold all fifteen views with these types.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectDescribe =
                Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
        target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
        target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
        target.tv_project_highlights =
                Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
        target.ll_financing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'll_financing'", LinearLayout.class);
        target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowLayout.class);
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_project_user, "field 'llUser'", LinearLayout.class);
        // ivUser has the same CompanyAvatar type as ivLogo but is found by its own id.
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_project_user, "field 'ivUser'", CompanyAvatar.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_project_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPosition =
                Utils.findRequiredViewAsType(source, R.id.tv_project_user_position, "field 'tvUserPosition'", TextView.class);
        target.tv_financing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tv_financing'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectHolder target = this.target;
        // Throws on a repeated unbind, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is reset here, the same fifteen in the same
        // order.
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
    }
}
