/*
 * Connects FocusCompanyViewHolder's @BindView fields to views in the row layout and disconnects
 * them again. The constructor looks up each id under source and assigns the holder's
 * package-private fields, and Utils.findRequired fails when an id is missing, with the field name
 * string used in the error. unbind nulls the same fields and works only once, because it clears
 * target first and a second call throws.
 */
package com.ixratia.investment.module.project.projectList.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;
import com.ixratia.investment.widget.TagContentLinearLayout;
import com.ixratia.investment.widget.TagsView;

public class FocusCompanyViewHolder_ViewBinding implements Unbinder {
    /**
     * Held until unbind, and its null value marks the binding as released.
     */
    private FocusCompanyViewHolder target;

    @UiThread
    public FocusCompanyViewHolder_ViewBinding(FocusCompanyViewHolder target, View source) {
        this.target = target;

        // The AsType lookup also checks the view's class, so a layout that uses another widget
        // type for this id fails here and not later in bind.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.container_company_tags = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'container_company_tags'", NameTagsLinearViewGroup.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.container_tag = Utils.findRequiredViewAsType(source, R.id.container_tag, "field 'container_tag'", TagContentLinearLayout.class);
        target.container_hot = Utils.findRequiredViewAsType(source, R.id.container_hot, "field 'container_hot'", TagContentLinearLayout.class);
        target.tags_from = Utils.findRequiredViewAsType(source, R.id.tags_from, "field 'tags_from'", TagsView.class);
        // tv_from and divider_line are only shown or hidden, so they are fetched as plain Views
        // with no class check.
        target.tv_from = Utils.findRequiredView(source, R.id.tv_from, "field 'tv_from'");
        target.divider_line = Utils.findRequiredView(source, R.id.divider_line, "field 'divider_line'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FocusCompanyViewHolder target = this.target;
        // Clearing target before the fields makes a second unbind throw IllegalStateException
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_avatar = null;
        target.container_company_tags = null;
        target.tv_time = null;
        target.tv_description = null;
        target.container_tag = null;
        target.container_hot = null;
        target.tags_from = null;
        target.tv_from = null;
        target.divider_line = null;
    }
}
