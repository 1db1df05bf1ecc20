/*
 * Connects ProjectControlHolder's view fields to the inflated row and later releases them. The
 * constructor looks up each id inside the given source view and assigns the result to the matching
 * holder field. findRequiredViewAsType fails with a message naming the field when the id is
 * missing or the view has the wrong type, so every listed id must exist in the row layout.
 * unbind() nulls every field and can run only once.
 */
package com.ixratia.investment.module.project.holder;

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
import com.ixratia.investment.widget.FlowLayout;

public class ProjectControlHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it becomes null after unbind() and marks the bindings as
     * cleared.
     */
    private ProjectControlHolder target;

    @UiThread
    public ProjectControlHolder_ViewBinding(ProjectControlHolder target, View source) {
        // Each lookup searches only inside source, so source must be the inflated row that holds
        // all fifteen ids.
        this.target = target;
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'",
                TextView.class);
        target.tvDetailInfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_info, "field 'tvDetailInfo'",
                TextView.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field " +
                        "'tvProjectDescribe'",
                TextView.class);
        target.tvNeedAmount = Utils.findRequiredViewAsType(source, R.id.tv_need_amount, "field 'tvNeedAmount'",
                TextView.class);
        target.tvBpIdentify = Utils.findRequiredViewAsType(source, R.id.tv_bp_identify, "field 'tvBpIdentify'",
                TextView.class);
        target.tvNeedPhase = Utils.findRequiredViewAsType(source, R.id.tv_need_phase, "field 'tvNeedPhase'",
                TextView.class);
        target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
        target.tvAmount_unit = Utils.findRequiredViewAsType(source, R.id.tv_amount_unit, "field 'tvAmount_unit'",
                TextView.class);
        target.tvFinancing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tvFinancing'",
                TextView.class);
        target.liTags = Utils.findRequiredViewAsType(source, R.id.li_tags, "field 'liTags'", FlowLayout.class);
        target.llFinancing = Utils.findRequiredViewAsType(source, R.id.ll_financing, "field 'llFinancing'",
                LinearLayout.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        target.llTag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'llTag'",
                LinearLayout.class);
        target.rl_project_info = Utils.findRequiredViewAsType(source, R.id.rl_project_info, "field 'rl_project_info'"
                ,
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local and then nulled before the fields are cleared, so a second unbind()
        // call reaches the exception instead of clearing again.
        ProjectControlHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference means any bind() after this point would hit null fields.
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvDetailInfo = null;
        target.tvProjectDescribe = null;
        target.tvNeedAmount = null;
        target.tvBpIdentify = null;
        target.tvNeedPhase = null;
        target.tvRmb = null;
        target.tvAmount_unit = null;
        target.tvFinancing = null;
        target.liTags = null;
        target.llFinancing = null;
        target.ivLine = null;
        target.llTag = null;
        target.rl_project_info = null;
    }
}
