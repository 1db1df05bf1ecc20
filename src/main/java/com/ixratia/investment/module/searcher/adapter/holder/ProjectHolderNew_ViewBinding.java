/*
 * Wires the fifteen views that ProjectHolderNew binds: the constructor finds each one by id in the
 * inflated row and stores it in the holder's field, and unbind sets all of them back to null. The
 * holder's bind relies on every field being filled here, so a view added to the holder needs both
 * a lookup and a reset.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.FlowLayout;

public class ProjectHolderNew_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which clears it so a second call can be detected.
     */
    private ProjectHolderNew target;

    @UiThread
    public ProjectHolderNew_ViewBinding(ProjectHolderNew target, View source) {
        // Stored first so that unbind can later reach the holder.
        this.target = target;

        // Each lookup throws when the id is absent or the view has another class, naming the field
        // in the message.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectDescribe =
                Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'", TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'", TextView.class);
        target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
        target.tv_amount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tv_amount_unit'", TextView.class);
        target.tv_financing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tv_financing'", TextView.class);
        target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
        target.ll_financing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'll_financing'", LinearLayout.class);
        target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowLayout.class);
        target.tv_top_flag = Utils.findRequiredViewAsType(source, R.id.tv_top_flag, "field 'tv_top_flag'", TextView.class);
        target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
        // line_divider is a plain View, so it needs no type check.
        target.line_divider = Utils.findRequiredView(source, R.id.line_divider, "field 'line_divider'");
        target.tv_project_highlights =
                Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectHolderNew target = this.target;
        // A second unbind fails loudly instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the holder no longer references the row's views.
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvProjectDescribe = null;
        target.tvNeedAmount = null;
        target.tvNeedPhase = null;
        target.tv_rmb = null;
        target.tv_amount_unit = null;
        target.tv_financing = null;
        target.tv_bp = null;
        target.ll_financing = null;
        target.flTags = null;
        target.tv_top_flag = null;
        target.rl_content = null;
        target.line_divider = null;
        target.tv_project_highlights = null;
    }
}
