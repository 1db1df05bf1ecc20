/*
 * Binds and releases the six view fields of NewPublishViewHolder. The constructor resolves each id
 * under the row view with a class check, so a missing id or a different widget class fails at
 * construction, with the field name in the message. unbind clears its target reference first and
 * then nulls each field, and a second call throws IllegalStateException.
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

public class NewPublishViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind.
     */
    private NewPublishViewHolder target;

    @UiThread
    public NewPublishViewHolder_ViewBinding(NewPublishViewHolder target, View source) {
        this.target = target;

        // Every lookup here is class-checked, because bind uses each field through its widget
        // type.
        target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", CompanyAvatar.class);
        target.container_company_tags = Utils.findRequiredViewAsType(source, R.id.container_company_tags, "field 'container_company_tags'", NameTagsLinearViewGroup.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.container_tag = Utils.findRequiredViewAsType(source, R.id.container_tag, "field 'container_tag'", TagContentLinearLayout.class);
        target.container_hot = Utils.findRequiredViewAsType(source, R.id.container_hot, "field 'container_hot'", TagContentLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPublishViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.iv_avatar = null;
        target.container_company_tags = null;
        target.tv_time = null;
        target.tv_description = null;
        target.container_tag = null;
        target.container_hot = null;
    }
}
