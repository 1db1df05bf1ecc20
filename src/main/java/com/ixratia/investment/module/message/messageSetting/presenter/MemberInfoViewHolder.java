/*
 * Binds one chat member row: the root layout gets the item as its tag plus the shared click
 * listener. The icon shows either an action symbol or the member's avatar, depending on the item's
 * type.
 */
package com.ixratia.investment.module.message.messageSetting.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.ChatMemberInfo;
import com.ixratia.investment.config.imageloder.GlideImageLoader;

public class MemberInfoViewHolder extends BaseLayoutViewHolder<ChatMemberInfo> {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.root_member_view)
    RelativeLayout rootMemberView;

    /**
     * Supplied by MemberInfoAdapter; the same instance serves every row.
     */
    private View.OnClickListener clickListener;

    public MemberInfoViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.member_info_view_holder, parent);
        this.clickListener = clickListener;
    }

    @Override
    public void bind(ChatMemberInfo info) {
        if (info != null) {
            // The tag carries the ChatMemberInfo, so the shared listener can read it back from the
            // clicked view with getTag.
            rootMemberView.setTag(info);
            rootMemberView.setOnClickListener(clickListener);
            // A positive type marks an action cell rather than a person: 1 shows the add icon, 2
            // or any other positive value shows the delete icon, and zero or a negative value
            // shows a member picture.
            if (info.getType() > 0) {
                if (info.getType() == 1) {
                    GlideImageLoader.displayDrawable(context, R.drawable.icon_add, ivLogo);

                } else {
                    GlideImageLoader.displayDrawable(context, R.drawable.icon_line_delete, ivLogo);
                }
            } else {
                // A null or empty avatar falls back to the default round logo instead of loading
                // an image address.
                if (TextUtils.isEmpty(info.getAvatar())) {
                    GlideImageLoader.displayDrawable(context, R.drawable.default_logo_circular, ivLogo);
                } else {
                    GlideImageLoader.displayImage(context, info.getAvatar(), ivLogo);
                }
            }
        }
    }
}
