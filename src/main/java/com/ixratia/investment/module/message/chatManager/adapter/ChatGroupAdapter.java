/*
 * Displays a group chat as a RecyclerView list of ChatGroupBean messages, using a smaller set of
 * kinds: text, image, file, the hidden-content code 20 and unknown. getViewType gives sent codes
 * below 9 and received codes 9 to 17; onCreateViewHolder picks the group send or receive layout,
 * bubble background and content section from that code; onBindViewHolder passes ccid, the adapter,
 * the list, the position and the GroupChatPresenter to a ChatGroupItemView. Item views are told to
 * detach both when they leave the window and when their holder is recycled.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.module.message.chatManager.groupui.ChatGroupItemView;
import com.ixratia.investment.module.message.chatManager.view.GroupChatPresenter;

import java.util.ArrayList;
import java.util.List;

public class ChatGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ChatGroupBean> chatGroups = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Set by setCcid and pushed into each item view on bind, so rows already bound keep the old
     * value until they are bound again.
     */
    private int ccid;
    private GroupChatPresenter groupListener;

    public ChatGroupAdapter(Context context, GroupChatPresenter groupListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.groupListener = groupListener;
    }

    /**
     * Received rows get the gray bubble and sent rows the blue one; the file branch then clears
     * that background. Unknown codes, including -1, get the send layout because isReceived accepts
     * only 9 to 17, so their stub text is white.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (isReceived(viewType)) {
            view = inflater.inflate(R.layout.item_chat_group_receive_layout, parent, false);
            view.findViewById(R.id.rl_content).setBackgroundResource(R.drawable.chat_gray_bj);
        } else {
            view = inflater.inflate(R.layout.item_chat_group_send_layout, parent, false);
            view.findViewById(R.id.rl_content).setBackgroundResource(R.drawable.rectangle_blue);
        }
        view.findViewById(R.id.rl_chat_msg_content).setVisibility(View.VISIBLE);
        if (viewType == 9 || viewType == 0) {
            view.findViewById(R.id.vs_text).setVisibility(View.VISIBLE);
        } else if (viewType == 10 || viewType == 1) {
            view.findViewById(R.id.vs_image).setVisibility(View.VISIBLE);
        } else if (viewType == 12 || viewType == 3) {
            //文件
            view.findViewById(R.id.vs_file).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_content).setBackground(null);
        } else if (viewType == 20) {
            view.findViewById(R.id.rl_chat_msg_content).setVisibility(View.GONE);
        } else {
            TextView textView;

            //未知类型，也当文字处理
            ViewStub viewStub = view.findViewById(R.id.vs_unknown);
            View unknownView = viewStub.inflate();
            textView = unknownView.findViewById(R.id.tv_unknown);
            if (isReceived(viewType)) {
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_2E3242));
            } else {
                textView.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

        }

        return new ChatGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatGroupBean chatGroup = chatGroups.get(position);
        ChatGroupItemView itemView = (ChatGroupItemView) holder.itemView;
        itemView.setCcid(ccid);
        itemView.bind(this, chatGroups, position, groupListener);

        int viewType = getViewType(chatGroup);
        // Same folding as the one-to-one list: 0 to 17 become 0 to 8, so a received file (12) and
        // a sent file (3) both give 3, while 20 passes through unchanged.
        itemView.setLayoutType(viewType > 18 ? viewType : viewType % 9);
        itemView.setChatContent(chatGroup);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(chatGroups.get(position));
    }

    /**
     * Type 21 is laid out exactly like text, type 22 always gives 20 whatever the sent flag, and
     * any other unlisted type gives -1.
     */
    private int getViewType(ChatGroupBean chatGroup) {
        int type = chatGroup.getType();
        boolean isSentType = chatGroup.isSent();
        if (type == 0) {
            // 文字
            return sentOrReceived(isSentType);
        } else if (type == 13) {
            // 图片
            return onType(isSentType, 1, 10);
        } else if (type == 20) {
            // 文件
            return onType(isSentType, 3, 12);
        } else if (type == 21) {
            return sentOrReceived(isSentType);
        } else if (type == 22) {
            return 20;
        } else {
            return -1;
        }
    }

    private int onType(boolean isMeSent, int typeSend, int typeReceived) {
        return isMeSent ? typeSend : typeReceived;
    }

    /**
     * Only the received codes 9 to 17 count as received; 20 and -1 use the send layout.
     */
    private boolean isReceived(int viewType) {
        return viewType < 18 && viewType > 8;
    }

    @Override
    public int getItemCount() {
        return chatGroups.size();
    }

    public void setCcid(int ccid) {
        this.ccid = ccid;
    }

    /**
     * detachView is called here and again in onViewRecycled, so a row can get it once when it
     * leaves the window and again when its holder is recycled.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ChatGroupItemView itemView = (ChatGroupItemView) holder.itemView;
        if (itemView != null) {
            itemView.detachView();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        ChatGroupItemView itemView = (ChatGroupItemView) holder.itemView;
        if (itemView != null) {
            itemView.detachView();
        }
        super.onViewRecycled(holder);
    }

    private class ChatGroupViewHolder extends RecyclerView.ViewHolder {

        private ChatGroupViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inserts the given messages at index 0, ahead of those held, after optionally clearing, then
     * redraws every row. Example: 30 held plus a page of 20 puts the new page at rows 0 to 19 and
     * the old messages at 20 to 49.
     */
    public void addList(List<ChatGroupBean> chatGroups, boolean resetData) {
        if (resetData) {
            this.chatGroups.clear();
        }
        this.chatGroups.addAll(0, chatGroups);
        notifyDataSetChanged();
    }

    private int sentOrReceived(boolean isMeSent) {
        return onType(isMeSent, 0, 9);
    }

    /**
     * Appends at the bottom and notifies only the new last position.
     */
    public void addItem(ChatGroupBean chatGroup) {
        chatGroups.add(chatGroup);
        notifyItemInserted(chatGroups.size() - 1);
    }

    /**
     * Returns the live list itself, so changes made through it need a notify from the caller.
     */
    public List<ChatGroupBean> getList() {
        return chatGroups;
    }
}
