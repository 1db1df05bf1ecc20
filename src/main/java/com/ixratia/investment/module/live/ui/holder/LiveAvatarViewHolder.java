/*
 * Binds one user entry to a single CompanyAvatar. The base class inflates holder_live_avatar_item,
 * and each bind hands the user's avatar value to the view with the flag set to true.
 */
package com.ixratia.investment.module.live.ui.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.LiveBean;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * 直播间头像
 */
public class LiveAvatarViewHolder extends BaseLayoutViewHolder<LiveBean.DataBean.UsersBean> {

    /**
     * The same id is looked up directly by MyLiveListHolder when it inflates this layout for its
     * avatar row, so renaming it affects both classes.
     */
    @BindView(R.id.img_avatar_item)
    CompanyAvatar imgAvatar;

    public LiveAvatarViewHolder(Context context, ViewGroup container, View.OnClickListener itemClickListener, boolean isAttachToRoot) {
        super(context, R.layout.holder_live_avatar_item, container, itemClickListener, isAttachToRoot);
    }

    @Override
    public void bind(LiveBean.DataBean.UsersBean item) {
        imgAvatar.setAvatar(item.getAvatar(), true);
    }
}
