/*
 * Keeps one list, chatInfos, whose rows choose their view type through chatType; the card row is
 * the ChatInfo held in cardInfo, so the same object can be found and kept at the front across
 * reloads. Pages from add(list, isFirst) and single messages from add(info) feed the list,
 * getLastId gives the key for the next older page, and each change calls a notify method so the
 * RecyclerView redraws. Holders attach the shared listeners once when created and refresh their
 * tags on every bind, so a listener reads the current item from the view's tag.
 */
package com.ixratia.investment.module.message.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.model.ChatInfo;
import com.ixratia.investment.module.message.model.UsercardData;
import com.ixratia.investment.utils.DateUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.widget.CompanyAvatar;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the old chat screen (module.message.view.ChatActivity). Row 0 may be the other side's
 * card (a project card for an investor, the investor's card for a startup user); the messages
 * follow, oldest first. Clickable views carry their ChatInfo or UsercardData as tag; a long press
 * on a message reaches the long-click listener with its ChatInfo as tag.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values of ChatInfo.chatType; any value other than the two card types falls to the default
     * case and gets a MessageHolder.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ENTRE_HEADER = 2;

    /** The other side's avatar, shown beside received messages. */
    public String avatar;

    private final Context context;
    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    private final List<ChatInfo> chatInfos = new ArrayList<>();
    /**
     * Created by the first addUserCard and reused afterwards, so later reloads and contains()
     * checks deal with this same object.
     */
    private ChatInfo cardInfo;

    public ChatAdapter(Context context, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The row's own chatType decides its holder, so a card row and a message row never share a
        // holder type.
        return chatInfos.get(position).chatType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderHolder(inflater.inflate(R.layout.item_chat_header, parent, false), clickListener);
            case TYPE_ENTRE_HEADER:
                return new EntreHeaderHolder(inflater.inflate(R.layout.item_chat_entre_header, parent, false), clickListener);
            default:
                return new MessageHolder(inflater.inflate(R.layout.item_chat_info, parent, false), clickListener, longClickListener);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatInfo info = chatInfos.get(position);
        if (holder instanceof MessageHolder) {
            // A lastTimeStamp of 0 means there is no earlier message: the first row, or a message
            // right after the card, always shows its time.
            ChatInfo previous = position > 0 ? chatInfos.get(position - 1) : null;
            long lastTimeStamp = previous == null || previous.chatType != TYPE_CHAT ? 0 : previous.timeStamp;
            ((MessageHolder) holder).bind(info, lastTimeStamp, avatar);
        } else if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).bind(info.usercardData);
        } else if (holder instanceof EntreHeaderHolder) {
            ((EntreHeaderHolder) holder).bind(info.usercardData);
        }
    }

    @Override
    public int getItemCount() {
        return chatInfos.size();
    }

    /**
     * Id of the oldest message held (the card row is skipped), or null when there is none: the
     * key for loading the page before it.
     */
    public String getLastId() {
        // Rows run oldest first and the card is skipped, so the first message row found is the
        // oldest one held.
        for (ChatInfo info : chatInfos) {
            if (info.chatType == TYPE_CHAT) {
                return info.id;
            }
        }
        return null;
    }

    /**
     * A first page replaces the messages held; an older page goes in front of them (after the
     * card).
     */
    public void add(List<ChatInfo> list, boolean isFirst) {
        // A first page drops every row, then puts the same card object back so it stays in row 0.
        if (isFirst) {
            chatInfos.clear();
            if (cardInfo != null) {
                chatInfos.add(cardInfo);
            }
        }
        if (list != null && !list.isEmpty()) {
            // An older page goes after the card when the card is in the list, else at index 0; a
            // first page goes at the end. Example: card plus 20 messages, then an older page of 20
            // goes in at index 1, giving card, the 20 older, then the 20 newer.
            int start = cardInfo != null && chatInfos.contains(cardInfo) ? 1 : 0;
            chatInfos.addAll(isFirst ? chatInfos.size() : start, list);
        }
        // Inserting at the front shifts every position, so the whole list is redrawn rather than a
        // range.
        notifyDataSetChanged();
    }

    /** Appends one message at the end; null is ignored. */
    public void add(ChatInfo info) {
        if (info != null) {
            chatInfos.add(info);
            // Only the new last position is announced, so the rows above keep their state.
            notifyItemInserted(chatInfos.size() - 1);
        }
    }

    /** Puts the card in row 0, or replaces the one there. */
    public void addUserCard(UsercardData usercardData) {
        if (cardInfo == null) {
            cardInfo = new ChatInfo();
            // The card's type is fixed from the user's role when it is first created; later calls
            // only swap its data.
            cardInfo.chatType = UserManager.getInstance().isStartUPValue() ? TYPE_ENTRE_HEADER : TYPE_HEADER;
        }
        cardInfo.usercardData = usercardData;
        // It is added only when absent, so repeated calls update the existing card in row 0
        // instead of stacking copies.
        if (!chatInfos.contains(cardInfo)) {
            chatInfos.add(0, cardInfo);
        }
        notifyDataSetChanged();
    }

    /**
     * The card row is removed too, but cardInfo stays set, so the next first-page add puts it
     * back.
     */
    public void clear() {
        chatInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the first matching row is removed; a row that is not held leaves the list unchanged.
     */
    public void delete(ChatInfo info) {
        chatInfos.remove(info);
        notifyDataSetChanged();
    }

    /**
     * A position outside the list is ignored and triggers no redraw.
     */
    public void delete(int position) {
        if (position >= 0 && position < chatInfos.size()) {
            chatInfos.remove(position);
            notifyDataSetChanged();
        }
    }

    /** The other side has read everything sent so far. */
    public void setRead() {
        // Every row is flagged, the card included; only a sent message's read label shows the
        // flag.
        for (ChatInfo info : chatInfos) {
            info.talkerRead = true;
        }
        notifyDataSetChanged();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        private final TextView timeTv;
        private final View otherLl, meLl;
        private final CompanyAvatar otherImg;
        private final TextView otherContent, meContent;
        private final View sendingPb, meResendBtn;
        private final TextView meReadTv, meBpTv, otherBpTv;
        private final View otherBpChooseLl, otherBpAgree, otherBpReject, otherBpDownload;

        MessageHolder(View itemView, View.OnClickListener clickListener, View.OnLongClickListener longClickListener) {
            super(itemView);
            timeTv = itemView.findViewById(R.id.chat_time);
            otherLl = itemView.findViewById(R.id.chat_other_ll);
            meLl = itemView.findViewById(R.id.chat_me_ll);
            otherImg = itemView.findViewById(R.id.chat_other_img);
            otherContent = itemView.findViewById(R.id.chat_other_contnet);
            meContent = itemView.findViewById(R.id.chat_me_contnet);
            sendingPb = itemView.findViewById(R.id.chat_me_sending);
            meResendBtn = itemView.findViewById(R.id.chat_me_resend);
            meReadTv = itemView.findViewById(R.id.chat_is_read);
            meBpTv = itemView.findViewById(R.id.chat_me_bp_tv);
            otherBpTv = itemView.findViewById(R.id.chat_other_bp_tv);
            otherBpChooseLl = itemView.findViewById(R.id.chat_other_bp_choose_ll);
            otherBpAgree = itemView.findViewById(R.id.chat_other_bp_agree);
            otherBpReject = itemView.findViewById(R.id.chat_other_bp_reject);
            otherBpDownload = itemView.findViewById(R.id.chat_other_bp_download);
            // Listeners are attached once per holder; which item they act on comes from the tags
            // set in bind.
            meResendBtn.setOnClickListener(clickListener);
            otherBpAgree.setOnClickListener(clickListener);
            otherBpReject.setOnClickListener(clickListener);
            otherBpDownload.setOnClickListener(clickListener);
            meContent.setOnLongClickListener(longClickListener);
            otherContent.setOnLongClickListener(longClickListener);
        }

        /**
         * The time shows when more than three minutes passed since the previous message, and on
         * the first one. A received BP request (type 1) still waiting (process -3 or -4) offers
         * agree and reject; download shows once a BP file is attached.
         */
        void bind(ChatInfo item, long lastTimeStamp, String avatar) {
            timeTv.setText(DateUtils.formatChatTime(item.timeStamp));
            // 180000 ms is three minutes. Example: previous message at 10:00:00, this one at
            // 10:02:30 gives 150000, so the time is hidden; at 10:03:01 it gives 181000, so it
            // shows.
            timeTv.setVisibility(lastTimeStamp == 0L || item.timeStamp - lastTimeStamp > 180000L ? View.VISIBLE : View.GONE);
            // Holders are reused for other rows, so every tag is set on each bind to point at the
            // current item.
            meContent.setTag(item);
            otherContent.setTag(item);
            meResendBtn.setTag(item);
            otherBpAgree.setTag(item);
            otherBpReject.setTag(item);
            otherBpDownload.setTag(item);
            boolean isBp = item.type == 1;
            if (item.sent) {
                otherLl.setVisibility(View.GONE);
                meLl.setVisibility(View.VISIBLE);
                meContent.setText(item.content);
                sendingPb.setVisibility(item.isSending ? View.VISIBLE : View.GONE);
                // The three states exclude each other: sending shows only the spinner, a failed
                // send shows the resend button, and a finished send shows the read label.
                meResendBtn.setVisibility(!item.isSending && item.sendFailure ? View.VISIBLE : View.GONE);
                meReadTv.setVisibility(!item.isSending && !item.sendFailure ? View.VISIBLE : View.GONE);
                meReadTv.setText(item.talkerRead ? "已读" : "未读");
                meBpTv.setVisibility(isBp ? View.VISIBLE : View.GONE);
                if (isBp && item.extra != null) {
                    // Process 0 shows the agreed text; any other process shows the waiting text.
                    meBpTv.setText(item.extra.process == 0 ? "创始人已同意" : "等待创始人处理");
                }
            } else {
                meLl.setVisibility(View.GONE);
                otherLl.setVisibility(View.VISIBLE);
                otherContent.setText(item.content);
                otherImg.setAvatar(avatar, true);
                // Agree and reject appear only while the request waits; for other process values
                // the choose row stays visible with both hidden.
                boolean waiting = isBp && item.extra != null && (item.extra.process == -3 || item.extra.process == -4);
                otherBpTv.setVisibility(isBp ? View.VISIBLE : View.GONE);
                otherBpChooseLl.setVisibility(isBp ? View.VISIBLE : View.GONE);
                otherBpAgree.setVisibility(waiting ? View.VISIBLE : View.GONE);
                otherBpReject.setVisibility(waiting ? View.VISIBLE : View.GONE);
                // Download needs a non-empty file_bp, independent of whether the request is still
                // waiting.
                otherBpDownload.setVisibility(isBp && item.extra != null && !TextUtils.isEmpty(item.extra.file_bp) ? View.VISIBLE : View.GONE);
            }
        }
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        private final View headerLl;
        private final CompanyAvatar logo;
        private final TextView brief, tags, advantage;

        HeaderHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            headerLl = itemView.findViewById(R.id.chat_header_ll);
            logo = itemView.findViewById(R.id.chat_project_logo);
            brief = itemView.findViewById(R.id.chat_project_brief);
            tags = itemView.findViewById(R.id.chat_project_tags);
            advantage = itemView.findViewById(R.id.chat_project_advantage);
            headerLl.setOnClickListener(clickListener);
        }

        void bind(UsercardData data) {
            // The tag is set before the null check, so a click always carries the data of this
            // bind, even when it is null.
            headerLl.setTag(data);
            if (data == null) {
                return;
            }
            logo.setAvatar(data.logo, false);
            brief.setText(data.brief);
            tags.setText(data.tags);
            advantage.setText(data.advantage);
        }
    }

    static class EntreHeaderHolder extends RecyclerView.ViewHolder {
        private final View entreLl;
        private final TextView name, brief, tags;

        EntreHeaderHolder(View itemView, View.OnClickListener clickListener) {
            super(itemView);
            entreLl = itemView.findViewById(R.id.chat_entre_ll);
            name = itemView.findViewById(R.id.chat_entre_name);
            brief = itemView.findViewById(R.id.chat_entre_brief);
            tags = itemView.findViewById(R.id.chat_entre_tags);
            entreLl.setOnClickListener(clickListener);
        }

        void bind(UsercardData data) {
            // As in HeaderHolder, the tag follows the bound data first, null included, before any
            // text is filled.
            entreLl.setTag(data);
            if (data == null) {
                return;
            }
            name.setText(data.userName);
            brief.setText(data.brief);
            tags.setText(data.tags);
        }
    }
}
