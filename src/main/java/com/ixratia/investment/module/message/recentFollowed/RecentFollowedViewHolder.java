/*
 * Binds one RecentAttentionData to a follower row built from holder_recent_followed: avatar, name,
 * entity name, time of last activity, and a text and icon chosen by the behavior code. The row
 * keeps its data as the item view's tag, which RecentFollowedFragmentTwo.onClick reads to open a
 * chat with that person's uid. The click listener reaches the base holder through the constructor.
 */
package com.ixratia.investment.module.message.recentFollowed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.RecentAttentionData;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.widget.CompanyAvatar;
import com.bumptech.glide.Glide;

public class RecentFollowedViewHolder extends BaseViewHolder<RecentAttentionData> {
    @BindView(R.id.msg_header_img)
    CompanyAvatar msg_header_img;
    @BindView(R.id.msg_name)
    TextView msg_name;
    @BindView(R.id.msg_entity_name)
    TextView msg_entity_name;
    @BindView(R.id.msg_time)
    TextView msg_time;
    @BindView(R.id.msg_content)
    TextView msg_content;
    @BindView(R.id.imageView)
    ImageView imageView;

    public RecentFollowedViewHolder(Context context, ViewGroup parent, View.OnClickListener clickListener) {
        super(context, R.layout.holder_recent_followed, parent, clickListener);
    }

    @Override
    public void bind(RecentAttentionData attentionData) {
        // A null entry leaves the recycled row showing whatever it held before.
        if (attentionData != null) {
            // The fragment's onClick casts this tag back to RecentAttentionData, so the tag must
            // stay that type.
            itemView.setTag(attentionData);
            // The avatar colour comes from CompanyAvatar.getRandomColor given the uid, and the
            // entity name is passed alongside the avatar value; the remaining arguments are fixed.
            msg_header_img.setAvatar(true, 1, attentionData.avatar, attentionData.entityName,
                    CompanyAvatar.getRandomColor(attentionData.uid), false, 0);
            msg_name.setText(attentionData.name);
            msg_entity_name.setText(attentionData.entityName);
            // lastTime is shown as formatted by DateUtils.formatMessageTime.
            msg_time.setText(DateUtils.formatMessageTime(attentionData.lastTime));
            // Only behavior values 2, 8 and 16 set text and icon. Any other value clears the
            // recycled row's previous text and image.
            if (attentionData.behavior == 2){
                msg_content.setText("查看了你的BP");
                Glide.with(context).load(R.drawable.image_bp_new).into(imageView);
            }else if (attentionData.behavior  == 8){
                msg_content.setText("收藏了你的项目");
                Glide.with(context).load(R.drawable.image_collect_new).into(imageView);
            }else if (attentionData.behavior == 16){
                msg_content.setText("想联系你");
                Glide.with(context).load(R.drawable.image_contact_new).into(imageView);
            }else {
                msg_content.setText("");
                Glide.with(context).clear(imageView);
            }
        }
    }
}
