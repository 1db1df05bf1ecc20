/*
 * Connects the twelve @BindView fields of ProjectSetListViewHolder to views in the inflated row
 * and releases them again. The constructor stores the target, looks up each id in source and
 * assigns the typed view to the holder's package-visible field. unbind reads the target once,
 * clears the stored reference first and then nulls each field. The holder's bind dereferences
 * these fields, so it relies on this lookup having run.
 */
package com.ixratia.investment.module.live.holder;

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

public class ProjectSetListViewHolder_ViewBinding implements Unbinder {

    /**
     * This is null after unbind, which is how a repeated unbind is detected.
     */
    private ProjectSetListViewHolder target;

    @UiThread
    public ProjectSetListViewHolder_ViewBinding(ProjectSetListViewHolder target, View source) {
        this.target = target;

        target.project_set_item_root_view = Utils.findRequiredViewAsType(source, R.id.project_set_item_root_view, "field 'project_set_item_root_view'", LinearLayout.class);
        // iv_logo is cast to the app's CompanyAvatar widget, so the layout must use that class for
        // this id or the lookup fails.
        target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", CompanyAvatar.class);
        target.tv_project_name = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tv_project_name'", TextView.class);
        target.tv_project_set_bp = Utils.findRequiredViewAsType(source, R.id.tv_project_set_bp, "field 'tv_project_set_bp'", TextView.class);
        target.tv_project_describe = Utils.findRequiredViewAsType(source, R.id.tv_project_describe, "field 'tv_project_describe'", TextView.class);
        target.tv_project_belong = Utils.findRequiredViewAsType(source, R.id.tv_project_belong, "field 'tv_project_belong'", TextView.class);
        target.ll_play_or_stop = Utils.findRequiredViewAsType(source, R.id.ll_play_or_stop, "field 'll_play_or_stop'", LinearLayout.class);
        target.tv_play_or_stop = Utils.findRequiredViewAsType(source, R.id.tv_play_or_stop, "field 'tv_play_or_stop'", TextView.class);
        target.ll_header = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'll_header'", LinearLayout.class);
        target.iv_resource_logo = Utils.findRequiredViewAsType(source, R.id.iv_resource_logo, "field 'iv_resource_logo'", ImageView.class);
        // line_divider is declared as a plain View, so it is looked up without a type check.
        target.line_divider = Utils.findRequiredView(source, R.id.line_divider, "field 'line_divider'");
        target.rl_header = Utils.findRequiredViewAsType(source, R.id.rl_header, "field 'rl_header'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectSetListViewHolder target = this.target;
        // The null check runs before anything is cleared, so a second call throws rather than
        // repeating the work on an already-cleared holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references into the view hierarchy. A bind after
        // this point would dereference null fields.
        target.project_set_item_root_view = null;
        target.iv_logo = null;
        target.tv_project_name = null;
        target.tv_project_set_bp = null;
        target.tv_project_describe = null;
        target.tv_project_belong = null;
        target.ll_play_or_stop = null;
        target.tv_play_or_stop = null;
        target.ll_header = null;
        target.iv_resource_logo = null;
        target.line_divider = null;
        target.rl_header = null;
    }
}
