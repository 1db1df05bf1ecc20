/*
 * Connects ProjectSetDetailAuthorViewHolder's avatar and four text fields to views found by id
 * under the item view, and clears them on unbind. Each lookup checks both presence and class, so
 * the layout must supply a CompanyAvatar and four TextViews under these ids.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ProjectSetDetailAuthorViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which marks the binding as cleared.
     */
    private ProjectSetDetailAuthorViewHolder target;

    @UiThread public ProjectSetDetailAuthorViewHolder_ViewBinding(ProjectSetDetailAuthorViewHolder target, View source) {
        this.target = target;

        target.tvAutherTitle = Utils.findRequiredViewAsType(source, R.id.tv_auther_title, "field 'tvAutherTitle'", TextView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvAutherName = Utils.findRequiredViewAsType(source, R.id.tv_auther_name, "field 'tvAutherName'", TextView.class);
        target.tvAutherOthers = Utils.findRequiredViewAsType(source, R.id.tv_auther_others, "field 'tvAutherOthers'", TextView.class);
        target.tvAutherBrief = Utils.findRequiredViewAsType(source, R.id.tv_auther_brief, "field 'tvAutherBrief'", TextView.class);
    }

    @Override @CallSuper public void unbind() {
        ProjectSetDetailAuthorViewHolder target = this.target;
        // Throws on a second call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAutherTitle = null;
        target.ivAvatar = null;
        target.tvAutherName = null;
        target.tvAutherOthers = null;
        target.tvAutherBrief = null;
    }
}
