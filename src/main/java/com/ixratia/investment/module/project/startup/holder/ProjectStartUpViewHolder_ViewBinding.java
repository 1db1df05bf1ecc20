/*
 * Attaches a ProjectStartUpViewHolder to its inflated layout. The constructor resolves sixteen
 * views by id into the holder's fields, and unbind nulls every one of them. bind on the holder
 * depends on all of these views, so it may run only between construction of this binding and
 * unbind.
 */
package com.ixratia.investment.module.project.startup.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectStartUpViewHolder_ViewBinding implements Unbinder {
    private ProjectStartUpViewHolder target;

    @UiThread
    public ProjectStartUpViewHolder_ViewBinding(ProjectStartUpViewHolder target, View source) {
        this.target = target;

        // Each typed lookup fails, naming the quoted field, when the id is absent or the view's
        // class does not match the field: CompanyAvatar, TextView, ImageView, LinearLayout or
        // RelativeLayout.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivHeaderLeft = Utils.findRequiredViewAsType(source, R.id.iv_header_left, "field 'ivHeaderLeft'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_project_edit, "field 'tvEdit'", TextView.class);
        // viewLine is a plain View, so only its presence is checked, not its type.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvPhase = Utils.findRequiredViewAsType(source, R.id.tv_phase, "field 'tvPhase'", TextView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.tvHeaderHint = Utils.findRequiredViewAsType(source, R.id.tv_header_hint, "field 'tvHeaderHint'", TextView.class);
        target.tv_completeness = Utils.findRequiredViewAsType(source, R.id.tv_completeness, "field 'tv_completeness'", TextView.class);
        target.tv_project_title = Utils.findRequiredViewAsType(source, R.id.tv_project_title, "field 'tv_project_title'", TextView.class);
        target.tv_project_brief = Utils.findRequiredViewAsType(source, R.id.tv_project_brief, "field 'tv_project_brief'", TextView.class);
        target.tv_current_status = Utils.findRequiredViewAsType(source, R.id.tv_current_status, "field 'tv_current_status'", TextView.class);
        target.iv_help = Utils.findRequiredViewAsType(source, R.id.iv_help, "field 'iv_help'", ImageView.class);
        target.ll_help_root = Utils.findRequiredViewAsType(source, R.id.ll_help_root, "field 'll_help_root'", LinearLayout.class);
        // rl_phase must be a RelativeLayout in the layout, because the holder enables, disables
        // and hides it as a unit.
        target.rl_phase = Utils.findRequiredViewAsType(source, R.id.rl_phase, "field 'rl_phase'", RelativeLayout.class);
        target.iv_phase_help = Utils.findRequiredViewAsType(source, R.id.iv_phase_help, "field 'iv_phase_help'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectStartUpViewHolder target = this.target;
        // Guards against a double unbind: the first call clears target, so the second throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the fields in the same order they were assigned. Afterwards every view field on
        // the holder is null, so bind must not run on it again.
        target.ivAvatar = null;
        target.tvName = null;
        target.ivHeaderLeft = null;
        target.tvEdit = null;
        target.viewLine = null;
        target.tvPhase = null;
        target.ll_title = null;
        target.tvHeaderHint = null;
        target.tv_completeness = null;
        target.tv_project_title = null;
        target.tv_project_brief = null;
        target.tv_current_status = null;
        target.iv_help = null;
        target.ll_help_root = null;
        target.rl_phase = null;
        target.iv_phase_help = null;
    }
}
