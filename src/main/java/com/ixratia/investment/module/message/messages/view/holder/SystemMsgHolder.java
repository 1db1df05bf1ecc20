/*
 * Fills a system row of the messages list from one InmailBean. The logo is the first interview
 * avatar, else the row's avatar, else the app icon. The unread state shows as a count or a dot,
 * depending on the row's disturb flag. The item is stored as the row's tag for the shared click
 * listener.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.ImageOverlapView;

/**
 * A system row of the messages list (system notices, assistant, in-mail): name, latest content,
 * time and unread count. Views are bound by SystemMsgHolder_ViewBinding.
 */
public class SystemMsgHolder extends BaseLayoutViewHolder<InmailBean> {

    @BindView(R.id.iv_logo) ImageView ivLogo;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_status) TextView tvStatus;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_msg_number) TextView tvMsgNumber;
    @BindView(R.id.overlap_view) ImageOverlapView avatarsOverlap;
    @BindView(R.id.rl_system_message_view) View rootView;
    @BindView(R.id.tv_unread_dot) TextView tvUnreadDot;

    public SystemMsgHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        super(context, R.layout.holder_system_message_layout, parent, listener);
    }

    @Override
    public void bind(InmailBean data) {
        tvName.setText(data.name);
        tvContent.setText(data.content);
        // A zero or negative timestamp shows an empty time instead of a formatted one.
        tvTime.setText(data.timeStamp > 0 ? TimeUtils.formatTimeOfMsg(data.timeStamp) : "");
        // This holder always hides the status text and the overlapping avatars.
        tvStatus.setVisibility(View.GONE);
        avatarsOverlap.setVisibility(View.GONE);
        // An empty or null avatar list falls back to the row's avatar. For example, a list holding
        // two avatars A and B shows A.
        String logo = data.getInterviewAvatars() == null || data.getInterviewAvatars().isEmpty() ? data.avatar
                : data.getInterviewAvatars().get(0);
        if (!TextUtils.isEmpty(logo)) {
            Glide.with(context).load(logo).into(ivLogo);
        } else {
            // The icon is set explicitly so a recycled holder does not keep the previous row's
            // logo.
            ivLogo.setImageResource(R.drawable.icon_app_150);
        }
        // A muted type shows a dot instead of the count.
        if (data.disturb) {
            tvMsgNumber.setVisibility(View.GONE);
            tvUnreadDot.setVisibility(data.unReadCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            tvUnreadDot.setVisibility(View.GONE);
            tvMsgNumber.setVisibility(data.unReadCount > 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 show as "99+", so 150 shows "99+", and a count of 0 hides the view.
            tvMsgNumber.setText(data.unReadCount > 99 ? "99+" : String.valueOf(data.unReadCount));
        }
        itemView.setTag(data);
        // No long-click listener is set, so a system row offers no top/delete menu.
        itemView.setOnClickListener(itemClickListener);
    }
}
