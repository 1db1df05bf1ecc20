/*
 * Assigns ProjectViewHolder's view fields from the inflated project row. Each lookup finds the id
 * under source, casts it to the field's declared class and throws with the field name in its
 * message if the id is absent. unbind clears every field and the target and can run only once. Any
 * @BindView field added to the holder needs both a lookup line here and a null line in unbind.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between the constructor and unbind.
     */
    private ProjectViewHolder target;

    @UiThread
    public ProjectViewHolder_ViewBinding(ProjectViewHolder target, View source) {
        this.target = target;

        // The field name ivLogo differs from the id iv_logo; the quoted string uses the field name
        // for error messages.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'", TextView.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
        target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'", TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
        target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
        target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
        target.tv_financing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tv_financing'", TextView.class);
        target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
        target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectViewHolder target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Dropping these references lets the row's views be collected while the holder object
        // survives.
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvDetailInfo = null;
        target.tvProjectDescribe = null;
        target.tvNeedAmount = null;
        target.tvBpIdentify = null;
        target.tvNeedPhase = null;
        target.tv_rmb = null;
        target.tv_amount_unit = null;
        target.tv_financing = null;
        target.tv_project_highlights = null;
        target.iv_line = null;
    }
}
