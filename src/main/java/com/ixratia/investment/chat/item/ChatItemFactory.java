/*
 * Maps integer message-type codes to new view-holder objects for chat lists. Group items and
 * message items each have their own factory method, and each call returns a fresh instance. A code
 * with no case gets a placeholder subclass whose hooks do nothing, so callers never receive null.
 * Each switch matches codes by value, so a new code only renders in the factories that add a case
 * for it.
 */
package com.ixratia.investment.chat.item;

import android.content.Context;
import android.view.View;

import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.module.message.chatManager.groupui.ChatFileItem;
import com.ixratia.investment.module.message.chatManager.groupui.ChatGroupItem;
import com.ixratia.investment.module.message.chatManager.groupui.ChatGroupItemText;
import com.ixratia.investment.module.message.chatManager.groupui.ChatImageItem;
import com.ixratia.investment.module.message.chatManager.ui.BpCardHolder;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemBase;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemBusinessCard;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemCardView;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemConnection;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemExchange;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemExchangeBp;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemShareConnection;
import com.ixratia.investment.module.message.chatManager.ui.ChatMsgItemText;
import com.ixratia.investment.module.message.chatManager.ui.ContactCardHolder;
import com.ixratia.investment.module.message.chatManager.ui.ImageMessageHolder;
import com.ixratia.investment.module.message.chatManager.ui.ProjectCardHolder;

public class ChatItemFactory {
    public final static int TYPE_TEXT = 0; //文本

    public static final int TYPE_IMAGE = 1;
    /**
     * TYPE_UNHANDLED has no case in either switch, so it always yields the empty placeholders.
     */
    public static final int TYPE_UNHANDLED = 2;
    public static final int TYPE_FILE = 3;
    public static final int TYPE_EXCHANGE = 4;
    public static final int TYPE_EXCHANGE_BP = 5;
    public static final int TYPE_BP_CARD = 19;
    public static final int TYPE_BUSINESS_CARD = 21;
    public static final int TYPE_CARD_VIEW = 22;
    public static final int TYPE_SHARE_CONNECTION = 23;
    public static final int TYPE_CONTACT_CARD = 26;
    public static final int TYPE_PROJECT_CARD = 27;
    public static final int TYPE_CONNECTION = 28;

    /**
     * Only codes 0, 1 and 3 get concrete group items; any other code, for example TYPE_EXCHANGE
     * (4), returns an EmptyGroupItem.
     */
    public static ChatGroupItem groupProduce(int type) {
        switch (type) {
            case TYPE_TEXT:
                return new ChatGroupItemText();
            case TYPE_IMAGE:
                return new ChatImageItem();
            case TYPE_FILE:
                return new ChatFileItem();
            default:
                return new EmptyGroupItem();
        }
    }


    /**
     * Covers eleven codes but not TYPE_FILE, so code 3 yields EmptyChatMsgItem here while
     * groupProduce returns a ChatFileItem for it.
     */
    public static ChatMsgItemBase produce(int type) {
        switch (type) {
            case TYPE_TEXT:
                return new ChatMsgItemText();
            case TYPE_IMAGE:
                return new ImageMessageHolder();
            case TYPE_EXCHANGE:
                return new ChatMsgItemExchange();
            case TYPE_EXCHANGE_BP:
                return new ChatMsgItemExchangeBp();
            case TYPE_BP_CARD:
                return new BpCardHolder();
            case TYPE_BUSINESS_CARD:
                return new ChatMsgItemBusinessCard();
            case TYPE_CARD_VIEW:
                return new ChatMsgItemCardView();
            case TYPE_SHARE_CONNECTION:
                return new ChatMsgItemShareConnection();
            case TYPE_CONTACT_CARD:
                return new ContactCardHolder();
            case TYPE_PROJECT_CARD:
                return new ProjectCardHolder();
            case TYPE_CONNECTION:
                return new ChatMsgItemConnection();
            default:
                return new EmptyChatMsgItem();
        }
    }

    /**
     * Adds nothing to ChatGroupItem and serves only as the non-null fallback of groupProduce.
     */
    private static class EmptyGroupItem extends ChatGroupItem {

    }

    /**
     * Each of the four hooks has an empty body, so inflating, binding, copying or deleting a
     * message of an unknown type changes nothing.
     */
    private static class EmptyChatMsgItem extends ChatMsgItemBase {

        @Override
        public void onFinishInflate(Context context, View root) {

        }

        @Override
        public void setContent(ChatInfo chatInfo) {

        }

        @Override
        public void copyContent(ChatInfo chatInfo) {

        }

        @Override
        public void deleteContent(ChatInfo chatInfo) {

        }
    }
}
