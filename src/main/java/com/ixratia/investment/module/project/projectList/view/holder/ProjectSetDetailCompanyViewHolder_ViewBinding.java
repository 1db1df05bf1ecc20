/*
 * Butter Knife binder for ProjectSetDetailCompanyViewHolder. Its constructor looks up, inside the
 * inflated source view, every view the holder annotates and writes each one into the holder's
 * package-private fields; unbind clears those fields again. The binder keeps the holder in target
 * between the two calls, and unbind is meant to run once, since a second call fails.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSetDetailCompanyViewHolder_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private ProjectSetDetailCompanyViewHolder target;

    /**
     * Runs on the UI thread because it reads the view hierarchy.
     */
    @UiThread
    public ProjectSetDetailCompanyViewHolder_ViewBinding(ProjectSetDetailCompanyViewHolder target,
                                                         View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field from the
        // description string when the id is absent from the layout. A view of another class fails
        // the typed lookup, so the layout's view classes and the field types must agree.
        target.cbChecked = Utils.findRequiredViewAsType(source, R.id.cb_checked, "field 'cbChecked'",
                AppCompatCheckBox.class);
        target.rlChecked = Utils.findRequiredViewAsType(source, R.id.rl_checked, "field 'rlChecked'",
                RelativeLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'",
                CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'",
                TextView.class);
        target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'",
                TextView.class);
        target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'",
                LinearLayout.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe,
                "field 'tvProjectDescribe'", TextView.class);
        target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'",
                TextView.class);
        target.rlHeader = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rlHeader'",
                RelativeLayout.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'",
                TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'",
                TextView.class);
        target.llFinancing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'llFinancing'",
                LinearLayout.class);
        target.ivStick = Utils.findRequiredViewAsType(source, R.id.iv_stick, "field 'ivStick'", ImageView.class);
        target.ivMove = Utils.findRequiredViewAsType(source, R.id.iv_move, "field 'ivMove'", ImageView.class);
        target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", LinearLayout.class);
        // lineDivider is declared as a plain View, so only its presence is checked and no type is
        // enforced.
        target.lineDivider = Utils.findRequiredView(source, R.id.line_divider, "field 'lineDivider'");
        target.projectItemRootView = Utils.findRequiredViewAsType(source, R.id.project_item_root_view,
                "field 'projectItemRootView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies target to a local so the field can be nulled first, and so a repeated unbind is
        // caught by the null check.
        ProjectSetDetailCompanyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping each reference lets the views be collected even if the holder object outlives
        // its layout.
        target.cbChecked = null;
        target.rlChecked = null;
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvBpIdentify = null;
        target.llHeader = null;
        target.tvProjectDescribe = null;
        target.tvDetailInfo = null;
        target.rlHeader = null;
        target.tvNeedAmount = null;
        target.tvNeedPhase = null;
        target.llFinancing = null;
        target.ivStick = null;
        target.ivMove = null;
        target.llSort = null;
        target.lineDivider = null;
        target.projectItemRootView = null;
    }
}
