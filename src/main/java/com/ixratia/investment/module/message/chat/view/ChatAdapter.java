/*
 * Backs a RecyclerView chat screen with one list of ChatInfo rows, where each row's chatType picks
 * a plain message holder or one of two card header holders. An optional card row (cardInfo) sits
 * at index 0: addUserCard builds or refreshes it, and initCard puts it back before a batch is
 * added. Paging helpers read ids at both ends of the list. The mutators edit the shared list and
 * then notify the RecyclerView so that rows rebind.
 */
package com.ixratia.investment.module.message.chat.view;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.investment.base.list.holder.BaseLayoutViewHolder;
import com.ixratia.investment.base.list.holder.BaseViewHolder;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.bean.ProjectAddData;
import com.ixratia.investment.bean.UsercardData;
import com.ixratia.investment.utils.CollectionUtils;
import com.ixratia.investment.utils.UserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * These are view type ids. getItemViewType returns a row's chatType unchanged, and
     * onCreateViewHolder builds a plain message holder for any value other than the two header
     * types.
     */
    public static final int TYPE_CHAT = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ENTRE_HEADER = 2;

    /**
     * Holds all rows in display order. Index 0 holds the card row when one is shown.
     */
    private List<ChatInfo> chatInfos = new ArrayList<>();
    /**
     * The card row is reused across addUserCard calls and is null when no card is kept. Its
     * chatType is set from startupEnd each time it is filled.
     */
    private ChatInfo cardInfo;
    public String personAvatar;
    private String personName;
    private Context context;
    private View.OnClickListener clickListener;
    private View.OnLongClickListener longClickListener;
    public ProjectAddData projectAddData;
    /**
     * Read once at construction. A true value makes a new card row TYPE_ENTRE_HEADER instead of
     * TYPE_HEADER.
     */
    public boolean startupEnd;

    public ChatAdapter(Context mContext, View.OnClickListener onClickListener, View.OnLongClickListener longClickListener) {
        clickListener = onClickListener;
        this.longClickListener = longClickListener;
        context = mContext;
        startupEnd = UserManager.getInstance().isStartupEnd();
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    @Override
    public int getItemViewType(int position) {
        return chatInfos.get(position).chatType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseLayoutViewHolder viewHolder;

        switch (viewType) {
            case TYPE_HEADER:
                viewHolder = new ChatHeaderViewHolder(context, parent, clickListener);
                break;
            case TYPE_ENTRE_HEADER:
                viewHolder = new ChatEntreHeaderViewHolder(context, parent, clickListener);
                break;
            default:
                // personAvatar and personName are passed in when a holder is created. Changing
                // them later only reaches holders created after the change.
                viewHolder = new ChatViewHolder(context, parent, clickListener, personAvatar, longClickListener, personName);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (chatInfos.get(position).chatType) {
            case TYPE_CHAT:
                ChatViewHolder chatViewHolder = ((ChatViewHolder) holder);
                // Stays 0 for the first row. Otherwise bind receives the previous row's timestamp
                // together with this message.
                long lastTimeStamp = 0;
                if (position != 0) lastTimeStamp = chatInfos.get(position - 1).timeStamp;
                chatViewHolder.setProjectAddData(projectAddData);
                chatViewHolder.bind(chatInfos.get(position), lastTimeStamp);
                break;
            case TYPE_HEADER:
                ((ChatHeaderViewHolder) holder).bind(chatInfos.get(position).usercardData);
                break;
            case TYPE_ENTRE_HEADER:
                ((ChatEntreHeaderViewHolder) holder).bind(chatInfos.get(position).usercardData);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the id at index 1 when index 0 is a card header, otherwise the id at index 0, or 0
     * when the list is empty. For example, [card, msg id 7, msg id 9] gives 7. A list holding only
     * a card has size 1, so the card's own id is returned.
     */
    public long getLastId() {
        return chatInfos.size() > 1 && (chatInfos.get(0).chatType == TYPE_HEADER || chatInfos.get(0).chatType == TYPE_ENTRE_HEADER) ? chatInfos.get(1).id : chatInfos.size() > 0 ? chatInfos.get(0).id : 0;
    }

    /**
     * With two or more rows this returns the last row's id. With one row it returns 0 if that row
     * is a message and the row's id if it is a header. With no rows it returns 0.
     */
    public long getFirstId() {
        return chatInfos.size() > 1 ? chatInfos.get(chatInfos.size() - 1).id : chatInfos.size() > 0 ? chatInfos.get(chatInfos.size() - 1).chatType == TYPE_CHAT ? 0 : chatInfos.get(chatInfos.size() - 1).id : 0;
    }

    @Override
    public int getItemCount() {
        return chatInfos.size();
    }

    /**
     * Reinserts cardInfo only when it exists and index 0 is not already a header, so repeated
     * calls never stack cards.
     */
    public void initCard() {
        if (cardInfo != null && (chatInfos.size() == 0 || (chatInfos.get(0).chatType != TYPE_HEADER && chatInfos.get(0).chatType != TYPE_ENTRE_HEADER)))
            chatInfos.add(0, cardInfo);
    }

    /**
     * Input that CollectionUtils.isEmpty reports as empty changes nothing, and the card is not added
     * either.
     */
    public void add(List<ChatInfo> chatInfos, boolean isRefresh) {
        if (!CollectionUtils.isEmpty(chatInfos)) {
            if (isRefresh) {
                initCard();
                // If every incoming item already has an equal (by equals) in the list, nothing is
                // merged. Otherwise each item replaces its equal in place or is appended at the
                // end.
                if (!this.chatInfos.containsAll(chatInfos)) {
                    for (ChatInfo info : chatInfos) {
                        int index = this.chatInfos.indexOf(info);
                        if (index == -1)
                            this.chatInfos.add(info);
                        else
                            this.chatInfos.set(index, info);
                    }
                }
                notifyDataSetChanged();
            } else {
                initCard();
                if (chatInfos != null && chatInfos.size() > 0) {
                    // Inserts the batch in its own order right after the card slot, or at the top
                    // when there is no card. The full redraw that follows refreshes every row
                    // anyway.
                    this.chatInfos.addAll(cardInfo == null ? 0 : 1, chatInfos);
                    notifyItemRangeChanged(cardInfo != null ? 1 : 0, chatInfos.size());
                }
                notifyDataSetChanged();
            }
        }
    }

    public void add(List<ChatInfo> chatInfos) {
        add(chatInfos, false);
    }

    /**
     * Appends one item at the end and reports it as a single insertion, so other rows are not
     * rebound.
     */
    public void add(ChatInfo info) {
        if (info != null) {
            chatInfos.add(info);
            notifyItemInserted(chatInfos.size() - 1);
        }
    }

    public void clear() {
        chatInfos.clear();
        notifyDataSetChanged();
    }

    /**
     * The list itself is not changed. Any new data must already be in the stored object equal to
     * info, which is only re-rendered here.
     */
    public void updata(ChatInfo info) {
        if (chatInfos.size() == 0) return;
        int pos = chatInfos.indexOf(info);
        if (pos >= 0)
            notifyItemChanged(pos);
    }

    public void delete(ChatInfo info) {
        chatInfos.remove(info);
        notifyDataSetChanged();
    }

    public void delete(int position) {
        if (position >= 0 && position < chatInfos.size()) {
            chatInfos.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Sets talkerRead on every row, header rows included, and then redraws all rows.
     */
    public void setRead() {
        if (chatInfos != null && chatInfos.size() > 0) {
            Iterator<ChatInfo> iterator = chatInfos.iterator();
            while (iterator.hasNext())
                iterator.next().talkerRead = true;
        }
        notifyDataSetChanged();
    }

    /**
     * A null card removes the current card row and forgets it. Otherwise, a header already at
     * index 0 gets the new data and keeps its type. If there is none, cardInfo is created or
     * reused, typed from startupEnd and inserted at index 0.
     */
    public void addUserCard(UsercardData usercardData) {
        if (usercardData == null) {
            chatInfos.remove(cardInfo);
            cardInfo = null;
            notifyDataSetChanged();
        } else {
            if (chatInfos.size() > 0) {
                ChatInfo info = chatInfos.get(0);
                if (info.chatType == TYPE_ENTRE_HEADER || info.chatType == TYPE_HEADER) {
                    info.usercardData = usercardData;
                    notifyDataSetChanged();
                    return;
                }
            }

            if (cardInfo == null)
                cardInfo = new ChatInfo();
            cardInfo.usercardData = usercardData;
            cardInfo.chatType = startupEnd ? TYPE_ENTRE_HEADER : TYPE_HEADER;
            chatInfos.add(0, cardInfo);
            notifyDataSetChanged();
        }
    }

    /**
     * Scans from the end for the row with the same nonzero id and copies only its extra field. An
     * incoming id of 0 never matches.
     */
    public void singleInfo(ChatInfo chatInfo) {
        if (chatInfo != null) {
            for (int i = chatInfos.size() - 1; i >= 0; i--) {
                ChatInfo info = chatInfos.get(i);
                if (chatInfo.id != 0 && info.id == chatInfo.id) {
                    info.extra = chatInfo.extra;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    /**
     * Returns true only on refresh when the last row is a message whose sent flag is false. Every
     * other case returns false.
     */
    public boolean needShowBackDialog(boolean refresh) {
        if (refresh && chatInfos != null && chatInfos.size() > 0) {
            ChatInfo info = chatInfos.get(chatInfos.size() - 1);
            if (info != null && info.chatType == TYPE_CHAT)
                return !info.sent;
        }
        return false;
    }

    /**
     * Checks the last row for type 0 whatever its chatType, so a header row is tested too.
     */
    public boolean isTextTypeLastInfo() {
        if (chatInfos != null && chatInfos.size() > 0) {
            ChatInfo info = chatInfos.get(chatInfos.size() - 1);
            if (info != null && info.type == 0)
                return true;
        }
        return false;
    }
}
