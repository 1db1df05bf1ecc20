/*
 * Fills one row of the message list from in-mail data, using the menu_item_message_official layout
 * that the signal holders also use. bind writes a fixed avatar and name, plus the item's title,
 * unread count and formatted time, into views bound by ButterKnife. It then tags the row with its
 * item so the shared click listener can tell which row was tapped.
 */
package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InmailListData;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

public class InmailHolder extends BaseLayoutViewHolder<InmailListData> {
    @BindView(R.id.msg_header_img) CompanyAvatar msgHeaderImg;
    @BindView(R.id.msg_time) TextView msgTime;
    @BindView(R.id.msg_name) TextView msgName;
    @BindView(R.id.msg_entity_line) View msgEntityLine;
    @BindView(R.id.msg_entity_name) TextView msgEntityName;
    @BindView(R.id.msg_name_ll) LinearLayout msgNameLl;
    @BindView(R.id.tv_read) TextView tvRead;
    @BindView(R.id.msg_content) TextView msgContent;
    @BindView(R.id.msg_number) TextView msgNumber;
    @BindView(R.id.msg_number_red_dot) TextView msgNumberRedDot;
    @BindView(R.id.content_frame) RelativeLayout contentFrame;
    @BindView(R.id.view_line) View viewLine;
    @BindView(R.id.iv_top) ImageView ivTop;
    @BindView(R.id.rl_content) RelativeLayout rlContent;

    public InmailHolder(Context context, ViewGroup parent, View.OnClickListener listener) {
        // The layout and the listener go to the base holder, which supplies the itemView and
        // itemClickListener that bind uses.
        super(context, R.layout.menu_item_message_official, parent, listener);
    }

    @Override
    public void bind(InmailListData data) {
        // The avatar is always the app icon resource, whatever the item holds.
        msgHeaderImg.setAvatar(null, null, null, R.drawable.icon_app_150);
        msgName.setText("分析师精选");
        msgContent.setText(data.title);
        // Adding an empty string turns the int into text, so 3 becomes "3".
        msgNumber.setText(data.unReadCount + "");
        // For a count of 0 or less the badge is hidden with GONE, so it takes no space in the row.
        msgNumber.setVisibility(data.unReadCount > 0 ? View.VISIBLE : View.GONE);
        msgEntityLine.setVisibility(View.GONE);
        msgTime.setText(TimeUtils.formatTimeOfMsg(data.timeStamp));
        // The listener reads the row's data back from this tag, and rebinding a recycled row
        // replaces the tag.
        itemView.setTag(data);
        itemView.setOnClickListener(itemClickListener);
    }
}
