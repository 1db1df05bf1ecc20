package com.ixratia.investment.module.message.messages.view.holder;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.bean.InmailBean;
import com.ixratia.investment.module.message.chatManager.utils.EmotionSpanHelper;
import com.ixratia.investment.utils.TimeUtils;
import com.ixratia.investment.widget.CompanyAvatar;

/**
 * One conversation row of the messages list: avatar, name with entity, latest content (emoji
 * spans prepared by the presenter), time, unread count, top and read marks. The row carries its
 * InmailBean as tag for the shared click and long-click listeners.
 */
public class MsgViewHolder extends BaseLayoutViewHolder<InmailBean> {

    private final CompanyAvatar msgHeaderImg;
    private final TextView msgTime;
    private final TextView msgName;
    private final View msgEntityLine;
    private final TextView msgEntityName;
    private final TextView tvRead;
    private final TextView msgContent;
    private final TextView msgNumber;
    private final TextView msgNumberRedDot;
    private final ImageView ivTop;
    private final View.OnLongClickListener longClickListener;

    public MsgViewHolder(Context context, ViewGroup parent, View.OnClickListener listener, View.OnLongClickListener longClickListener) {
        super(context, R.layout.menu_item_message_official, parent, listener);
        this.longClickListener = longClickListener;
        msgHeaderImg = itemView.findViewById(R.id.msg_header_img);
        msgTime = itemView.findViewById(R.id.msg_time);
        msgName = itemView.findViewById(R.id.msg_name);
        msgEntityLine = itemView.findViewById(R.id.msg_entity_line);
        msgEntityName = itemView.findViewById(R.id.msg_entity_name);
        tvRead = itemView.findViewById(R.id.tv_read);
        msgContent = itemView.findViewById(R.id.msg_content);
        msgNumber = itemView.findViewById(R.id.msg_number);
        msgNumberRedDot = itemView.findViewById(R.id.msg_number_red_dot);
        ivTop = itemView.findViewById(R.id.iv_top);
    }

    /**
     * The latest content with emoji codes replaced by images of the given size. A null content
     * gives an empty string.
     */
    public static SpannableString getEmotionContent(Context context, InmailBean item, int size) {
        return EmotionSpanHelper.getEmotionContent(context, size, item == null || item.content == null ? "" : item.content);
    }

    @Override
    public void bind(InmailBean data) {
        msgHeaderImg.setAvatar(data.avatar, data.name, data.getIdentityRoles(), 0);
        msgName.setText(data.name);
        // The entity (company or organisation) shows beside the name when there is one.
        String entity = !TextUtils.isEmpty(data.entityName) ? data.entityName : data.identity;
        boolean hasEntity = !TextUtils.isEmpty(entity);
        msgEntityName.setVisibility(hasEntity ? View.VISIBLE : View.GONE);
        msgEntityLine.setVisibility(hasEntity ? View.VISIBLE : View.GONE);
        msgEntityName.setText(entity);
        msgContent.setText(data.spannableString != null ? data.spannableString : data.content);
        msgTime.setText(TimeUtils.formatTimeOfMsg(data.timeStamp));
        // A muted chat shows a red dot instead of the count.
        if (data.disturb) {
            msgNumber.setVisibility(View.GONE);
            msgNumberRedDot.setVisibility(data.unReadCount > 0 ? View.VISIBLE : View.GONE);
        } else {
            msgNumberRedDot.setVisibility(View.GONE);
            msgNumber.setVisibility(data.unReadCount > 0 ? View.VISIBLE : View.GONE);
            msgNumber.setText(data.unReadCount > 99 ? "99+" : String.valueOf(data.unReadCount));
        }
        ivTop.setVisibility(data.top ? View.VISIBLE : View.GONE);
        // The read mark is shown only for the user's own last message.
        if (data.sent) {
            tvRead.setVisibility(View.VISIBLE);
            tvRead.setText(data.read ? "[已读]" : "[送达]");
        } else {
            tvRead.setVisibility(View.GONE);
        }
        itemView.setTag(data);
        itemView.setOnClickListener(itemClickListener);
        itemView.setOnLongClickListener(longClickListener);
    }
}
