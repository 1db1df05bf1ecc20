/*
 * Connects ChatHeaderViewHolder's view fields to the views in its inflated layout and later clears
 * them. The constructor looks up each id under source and assigns the view to the matching field.
 * unbind nulls all eight fields and works only once per binding.
 */
package com.ixratia.investment.module.message.chat.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.NameTagsLinearViewGroup;

public class ChatHeaderViewHolder_ViewBinding implements Unbinder {
    private ChatHeaderViewHolder target;

    @UiThread
    public ChatHeaderViewHolder_ViewBinding(ChatHeaderViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing or the view is not
        // of the given class, so the layout must contain all eight views.
        target.mLogoImg = Utils.findRequiredViewAsType(source, R.id.chat_project_logo, "field 'mLogoImg'", CompanyAvatar.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.chat_project_name, "field 'mNameTv'", NameTagsLinearViewGroup.class);
        target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.chat_project_brief, "field 'mBriefTv'", TextView.class);
        target.mTagsTv = Utils.findRequiredViewAsType(source, R.id.chat_project_tags, "field 'mTagsTv'", TextView.class);
        target.mAdvantageTv = Utils.findRequiredViewAsType(source, R.id.chat_project_advantage, "field 'mAdvantageTv'", TextView.class);
        target.mContentLl = Utils.findRequiredViewAsType(source, R.id.chat_header_ll, "field 'mContentLl'", LinearLayout.class);
        target.advantage_ll = Utils.findRequiredViewAsType(source, R.id.advantage_ll, "field 'advantage_ll'", LinearLayout.class);
        target.tags_ll = Utils.findRequiredViewAsType(source, R.id.tags_ll, "field 'tags_ll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatHeaderViewHolder target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the holder no longer refers to its views after unbinding.
        target.mLogoImg = null;
        target.mNameTv = null;
        target.mBriefTv = null;
        target.mTagsTv = null;
        target.mAdvantageTv = null;
        target.mContentLl = null;
        target.advantage_ll = null;
        target.tags_ll = null;
    }
}
