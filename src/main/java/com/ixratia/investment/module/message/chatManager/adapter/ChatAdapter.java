/*
 * Displays a one-to-one chat as a RecyclerView list of ChatInfo messages. getViewType turns each
 * message's type and sent flag into a view code; onCreateViewHolder uses that code to choose the
 * send or receive layout and reveal one content section; onBindViewHolder hands the adapter, the
 * list, the position and the ChatPresenter to a ChatItemView with a reduced layout code. Older
 * pages are prepended at index 0 while new messages are appended, so getLastId reads the front of
 * the list and getLastInfo the back. getList returns the live list, so edits made through it need
 * a notify from the caller.
 */
package com.ixratia.investment.module.message.chatManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.module.message.chat.assistant.ChatPresenter;
import com.ixratia.investment.module.message.chatManager.view.ChatItemView;
import com.ixratia.investment.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Message type 0 is plain text, and 0 is also the view code for a sent text message.
     */
    public static final int TYPE_TEXT = 0;
    private Context context;
    /**
     * Backing list in display order, index 0 being the top row; this same list object is passed to
     * each ChatItemView in onBindViewHolder.
     */
    private List<ChatInfo> chatInfos;
    private LayoutInflater inflater;
    private OnChatLongClickListener longClickListener;
    public String personName;
    private ChatPresenter presenter;

    public ChatAdapter(Context context, ChatPresenter presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        this.chatInfos = new ArrayList<>();
    }

    /**
     * Codes accepted by isReceived get the receive layout and all others the send layout, then at
     * most one content section is shown. rl_chat_msg_content is made visible first so the branches
     * for 20, 26 and 27 can hide it again. Any code not listed, such as -1 or 30, falls into the
     * last branch, which inflates the unknown stub and colours its text dark on the receive layout
     * (30) or white on the send layout (-1).
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (isReceived(viewType)) {
            view = inflater.inflate(R.layout.item_chat_receive_layout, parent, false);
        } else {
            view = inflater.inflate(R.layout.item_chat_send_layout, parent, false);
        }
        view.findViewById(R.id.rl_chat_msg_content).setVisibility(View.VISIBLE);
        // Kinds that depend on the sent flag come in pairs, a received code and a sent code, e.g.
        // 9 and 0 for text, 10 and 1 for image.
        if (viewType == 9 || viewType == TYPE_TEXT) {
            view.findViewById(R.id.vs_text).setVisibility(View.VISIBLE);
        } else if (viewType == 10 || viewType == 1) {
            view.findViewById(R.id.vs_image).setVisibility(View.VISIBLE);
        } else if (viewType == 13 || viewType == 4) {
            //名片互换,连接或者等待对方确认
            view.findViewById(R.id.vs_exchange_connection).setVisibility(View.VISIBLE);
        } else if (viewType == 19) {
            //同意资料给对BP
            view.findViewById(R.id.vs_exchange_bp_agreed).setVisibility(View.VISIBLE);
        } else if (viewType == 14 || viewType == 5) {
            //名片互换-投递免费复阅BP
            ViewStub viewStub = view.findViewById(R.id.vs_exchange_bp);
            // Inflating the stub replaces it in the hierarchy with its layout.
            viewStub.inflate();
        } else if (viewType == 21) {
            //名片未互换
            view.findViewById(R.id.vs_miss_connection).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_content).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        } else if (viewType == 26) {
            //详情互约
            view.findViewById(R.id.vs_detail_connection).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_chat_msg_content).setVisibility(View.GONE);
        } else if (viewType == 22) {
            //资质实名认证
            view.findViewById(R.id.vs_card_examine).setVisibility(View.VISIBLE);
        } else if (viewType == 28) {
            //邀请你互换项目
            view.findViewById(R.id.vs_connection_request).setVisibility(View.VISIBLE);
        } else if (viewType == 23) {
            view.findViewById(R.id.vs_miss_share_connection).setVisibility(View.VISIBLE);
        } else if (viewType == 27) {
            //项目信息
            view.findViewById(R.id.vs_project_info).setVisibility(View.VISIBLE);
            view.findViewById(R.id.rl_chat_msg_content).setVisibility(View.GONE);
        } else if (viewType == 20) {
            // Code 20, produced for a beBack text message and for type 9, hides the message body
            // and shows no section.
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

        return new ChatViewHolder(view);
    }

    /**
     * A null or empty list is ignored. On the first load each incoming message replaces an equal
     * one already held (matched by indexOf) or is appended, then every row is redrawn. Later loads
     * go in front: the page is inserted at index 0 in its own order and only that range is
     * notified, e.g. 20 held and 10 loaded puts the new page at rows 0 to 9 and moves the old rows
     * to 10 to 29.
     */
    public void add(List<ChatInfo> chatInfos, boolean isFirstTime) {
        if (CollectionUtils.isEmpty(chatInfos)) return;
        if (isFirstTime) {
            for (ChatInfo info : chatInfos) {
                int index = this.chatInfos.indexOf(info);
                if (index == -1) {
                    this.chatInfos.add(info);
                } else {
                    this.chatInfos.set(index, info);
                }
            }
            notifyDataSetChanged();
        } else {
            if (chatInfos.size() > 0) {
                this.chatInfos.addAll(0, chatInfos);
                notifyItemRangeInserted(0, chatInfos.size());
            }
        }
    }

    /**
     * Appends at the bottom and notifies only the new last position.
     */
    public void addChatItem(ChatInfo chatInfo) {
        chatInfos.add(chatInfo);
        notifyItemInserted(chatInfos.size() - 1);
    }

    public void addList(List<ChatInfo> chatInfos) {
        this.chatInfos.clear();
        this.chatInfos.addAll(chatInfos);
        notifyDataSetChanged();
    }

    public void clear() {
        chatInfos.clear();
        notifyDataSetChanged();
    }

    public void delete(ChatInfo chat) {
        chatInfos.remove(chat);
        notifyDataSetChanged();
    }

    /**
     * Reads the bottom message: with two or more messages it returns that message's id; with
     * exactly one it returns 0 when its chatType is 0 and its id otherwise; an empty list gives 0.
     */
    public long getFirstId() {
        if (chatInfos.size() > 1) {
            return chatInfos.get(chatInfos.size() - 1).id;
        } else if (chatInfos.size() > 0) {
            //只有一条数据时，chatType 为 0 的单独处理
            if (chatInfos.get(chatInfos.size() - 1).chatType == 0)
                return 0;
            else
                return chatInfos.get(chatInfos.size() - 1).id;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return chatInfos.size();
    }

    /**
     * RecyclerView keeps holders per view code, so the code from getViewType decides which
     * prepared row layout a message can reuse.
     */
    @Override
    public int getItemViewType(int position) {
        return getViewType(chatInfos.get(position));
    }

    /**
     * Sent variants of text, image, exchange and BP use codes 0 to 8 and received ones 9 to 17,
     * which isReceived relies on; the other types map to fixed codes above 18 whatever the sent
     * flag, and unknown types give -1. Example: type 13 with sent false gives 10, with sent true
     * gives 1.
     */
    private int getViewType(ChatInfo msg) {

        int type = msg.type;
        boolean isSentType = msg.sent;

        // Checked before the text branch, so a beBack text message becomes code 20 instead of a
        // text bubble.
        if (msg.beBack && type == 0) return 20;

        if (type == 30)
            return 30;

        if (type == TYPE_TEXT) {
            // 文字
            return sentOrReceived(isSentType);
        } else if (type == 13) {
            // 图片
            return onType(isSentType, 1, 10);
        } else if (type == 9) {
            return 20;
        } else if (type == 1) {
            return onType(isSentType, 5, 14);
        } else if (type == 2) {
            return 19;
        } else if (type == 3 || type == 4) {
            // 名片互换,连接或者等待对方确认
            return onType(isSentType, 4, 13);
        } else if (type == 5) {
            return 21;
        } else if (type == 6 || type == 7) {
            return 23;
        } else if (type == 8) {
            // 资质实名认证
            return 22;
        } else if (type == 10 || type == 11 || type == 12) {
            return 28;
        } else if (type == 14) {
            // 项目信息
            return 27;
        } else if (type == 15 || type == 16) {
            return 26;
        } else {//一律显示未知类型
            return -1;
        }
    }

    /**
     * Returns the id of the top message at index 0, or 0 when the list is empty.
     */
    public long getLastId() {
        if (chatInfos.size() > 0) {
            return chatInfos.get(0).id;
        }
        return 0;
    }

    public ChatInfo getLastInfo() {
        if (chatInfos != null && chatInfos.size() > 0)
            return chatInfos.get(chatInfos.size() - 1);
        return null;
    }

    public List<ChatInfo> getList() {
        return chatInfos;
    }

    /**
     * True only when the bottom message is plain text (type 0); an empty list or a null last
     * element gives false.
     */
    public boolean isTextTypeLastInfo() {
        if (chatInfos != null && chatInfos.size() > 0) {
            ChatInfo chatInfo = chatInfos.get(chatInfos.size() - 1);
            if (chatInfo != null && chatInfo.type == TYPE_TEXT) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when isBackDialog is set and the bottom message has chatType 0 with sent false;
     * every other case, including an empty list, gives false.
     */
    public boolean needShowBackDialog(boolean isBackDialog) {
        if (isBackDialog) {
            if (chatInfos != null && chatInfos.size() > 0) {
                ChatInfo chatInfo = chatInfos.get(chatInfos.size() - 1);
                if (chatInfo != null && chatInfo.chatType == 0) {
                    return chatInfo.sent ? false : true;
                }
            }
        }
        return false;
    }

    /**
     * ChatItemView receives the adapter, the whole list, the position and the presenter before its
     * layout type and content are set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatInfo chatInfo = chatInfos.get(position);
        ChatItemView itemView = (ChatItemView) holder.itemView;
        itemView.bind(this, chatInfos, position, presenter);

        int viewType = getViewType(chatInfo);
        // Codes above 18 pass through, while 0 to 17 are folded by %9 so the sent and received
        // variant of one kind share a layout type: received image 10 and sent image 1 both give 1.
        // Unknown -1 stays -1 because Java's remainder keeps the sign of the dividend.
        itemView.setLayoutType(viewType > 18 ? viewType : viewType % 9);
        itemView.setChatContent(chatInfo);
    }

    /**
     * Received variants are 9 to 17 and sent ones 0 to 8, so this branch covers every code below
     * 18, including -1, which therefore gets the send layout.
     */
    private boolean isReceived(int viewType) {
        // Among the codes above 18, only 19, 21, 22, 23, 26, 27, 28 and 30 use the receive layout.
        // Code 20 uses the send layout.
        if (viewType < 18) {
            return viewType > 8;
        } else if (viewType == 27 || viewType == 26
                || viewType == 21 || viewType == 19 ||
                viewType == 22 || viewType == 28 ||
                viewType == 23 || viewType == 30) {
            return true;
        }

        return false;
    }

    private int onType(boolean isMeSent, int typeSend, int typeReceived) {
        return isMeSent ? typeSend : typeReceived;
    }

    private int sentOrReceived(boolean isMeSent) {
        return onType(isMeSent, 0, 9);
    }

    /**
     * Removes the row with an animation, then marks every later row as changed so each is bound
     * again with its new position; a position outside the list makes remove throw.
     */
    public void removeItem(int position) {
        chatInfos.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, chatInfos.size() - position);
    }

    public void setOnChatLongClickListener(OnChatLongClickListener listener) {
        longClickListener = listener;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    /**
     * Marks every held message talkerRead and redraws all rows, even when the list is empty.
     */
    public void setRead() {
        if (chatInfos != null && chatInfos.size() > 0) {
            for (ChatInfo chatInfo : chatInfos) {
                chatInfo.talkerRead = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Searches from the bottom for the first message with the same non-zero id, copies only its
     * extra field, redraws and stops; an id of 0 or no match leaves the list untouched.
     */
    public void singleInfo(ChatInfo chatInfo) {
        if (chatInfo == null) return;
        for (int i = chatInfos.size() - 1; i >= 0; i--) {
            ChatInfo temp = chatInfos.get(i);
            if (chatInfo.id != 0 && temp.id == chatInfo.id) {
                temp.extra = chatInfo.extra;
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 更新信息
     */
    public void updata(ChatInfo chatInfo) {
        // The stored element is not replaced; only the row of the element equal to chatInfo is
        // redrawn. An empty list or no match does nothing.
        if (chatInfos.size() == 0) return;
        int index = chatInfos.indexOf(chatInfo);
        if (index < 0) return;
        notifyItemChanged(index);
    }

    public interface OnChatLongClickListener {
    }

    private class ChatViewHolder extends RecyclerView.ViewHolder {
        private ChatViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Positions outside the list are ignored; a valid one is removed and every row redrawn.
     */
    public void delete(int position) {
        if (position < 0 || position >= chatInfos.size()) return;
        chatInfos.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Handled like a later page load, so the messages are prepended at index 0.
     */
    public void add(List<ChatInfo> chatInfos) {
        add(chatInfos, false);
    }

    /**
     * Appends one message at the bottom; null is ignored.
     */
    public void add(ChatInfo chatInfo) {
        if (chatInfo == null) return;
        chatInfos.add(chatInfo);
        notifyItemInserted(chatInfos.size() - 1);
    }
}
