/*
 * ButterKnife binding for `BpInBoxHolder`. It fills each `@BindView` field of the holder by
 * looking up its id under the item's root view, and `unbind` clears those fields again.
 */
package com.ixratia.investment.module.message.messages.view.holder;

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

public class BpInBoxHolder_ViewBinding implements Unbinder {
    /**
     * Non-null while bindings are active. It is set to null in `unbind` so that a second `unbind`
     * call can be detected.
     */
    private BpInBoxHolder target;

    @UiThread
    public BpInBoxHolder_ViewBinding(BpInBoxHolder target, View source) {
        this.target = target;

        target.ll_bp_in_root = Utils.findRequiredViewAsType(source, R.id.ll_bp_in_root, "field 'll_bp_in_root'", LinearLayout.class);
        target.ca_user = Utils.findRequiredViewAsType(source, R.id.ca_user, "field 'ca_user'", CompanyAvatar.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
        target.tv_validity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'tv_validity'", TextView.class);
        target.iv_ignore = Utils.findRequiredViewAsType(source, R.id.iv_ignore, "field 'iv_ignore'", ImageView.class);
        target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
        // `view_divide` is declared as a plain `View`, so it is looked up without a type cast.
        target.view_divide = Utils.findRequiredView(source, R.id.view_divide, "field 'view_divide'");
        target.tv_bp_name = Utils.findRequiredViewAsType(source, R.id.tv_bp_name, "field 'tv_bp_name'", TextView.class);
        target.ll_bp_look = Utils.findRequiredViewAsType(source, R.id.ll_bp_look, "field 'll_bp_look'", LinearLayout.class);
        target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
        target.iv_look = Utils.findRequiredViewAsType(source, R.id.iv_look, "field 'iv_look'", ImageView.class);
        target.ll_project = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'll_project'", RelativeLayout.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvProjectDescribe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tvProjectDescribe'", TextView.class);
        target.flTags = Utils.findRequiredViewAsType(source, R.id.fl_tags, "field 'flTags'", FlowLayout.class);
        target.tv_project_highlights = Utils.findRequiredViewAsType(source, R.id.tv_project_highlights, "field 'tv_project_highlights'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BpInBoxHolder target = this.target;
        // Calling `unbind` twice throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so the guard above trips on any later
        // call.
        this.target = null;

        target.ll_bp_in_root = null;
        target.ca_user = null;
        target.tv_name = null;
        target.tv_content = null;
        target.tv_position = null;
        target.tv_validity = null;
        target.iv_ignore = null;
        target.tv_remark = null;
        target.view_divide = null;
        target.tv_bp_name = null;
        target.ll_bp_look = null;
        target.tv_look = null;
        target.iv_look = null;
        target.ll_project = null;
        target.ivLogo = null;
        target.tvProjectName = null;
        target.tvProjectDescribe = null;
        target.flTags = null;
        target.tv_project_highlights = null;
    }
}
