/*
 * Butter Knife binder for ProjectSetDetailHeaderViewHolder. Its constructor finds the title,
 * count, content layout, background image and overlay in the inflated view and stores them in the
 * holder, and unbind clears them. The binder holds the holder only between construction and the
 * first unbind.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectSetDetailHeaderViewHolder_ViewBinding implements Unbinder {

    private ProjectSetDetailHeaderViewHolder target;

    @UiThread
    public ProjectSetDetailHeaderViewHolder_ViewBinding(ProjectSetDetailHeaderViewHolder target,
                                                        View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the field if the id is absent from the
        // header layout, or if the view found is not of the requested class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvProjectCount = Utils.findRequiredViewAsType(source, R.id.tv_project_count, "field 'tvProjectCount'",
                TextView.class);
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'",
                RelativeLayout.class);
        target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
        target.ivBgAlpha = Utils.findRequiredViewAsType(source, R.id.iv_bg_alpha, "field 'ivBgAlpha'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ProjectSetDetailHeaderViewHolder target = this.target;
        // A null target means unbind already ran, and repeating it is treated as an error rather
        // than ignored.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvProjectCount = null;
        target.rlContent = null;
        target.ivBg = null;
        target.ivBgAlpha = null;
    }
}
