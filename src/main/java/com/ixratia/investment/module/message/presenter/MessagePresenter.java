/*
 * Links the old chat screen's ChatView with the ChatImpl it creates, and passes itself to that
 * ChatImpl as the IChat callback. Screen actions and setters go straight to ChatImpl's methods and
 * fields, and each IChat result is handed on to the view. The loading state is switched on by
 * getChat and switched off again by add or onFailure. A sent message is added to the view first;
 * the same ChatInfo object is later marked by sendFailure or redrawn by sendSuccess.
 */
package com.ixratia.investment.module.message.presenter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.ixratia.investment.module.message.ChatView;
import com.ixratia.investment.module.message.model.ChatData;
import com.ixratia.investment.module.message.model.ChatInfo;
import com.ixratia.investment.module.message.model.QuickReplyData;
import com.ixratia.investment.module.message.model.UsercardData;
import com.ixratia.investment.module.message.model.source.ChatImpl;
import com.ixratia.investment.module.message.model.source.IChat;

import java.util.List;

/**
 * Presenter of the old chat screen (module.message.view.ChatActivity). The requests for one
 * conversation and its state (uid, followed, shielded, changed ...) live in ChatImpl, which reports
 * back through IChat; this class hands the results on to the ChatView.
 */
public class MessagePresenter implements IChat {

    private final ChatView view;
    private final ChatImpl impl;

    public MessagePresenter(ChatView view) {
        this.view = view;
        // ChatImpl gets this presenter as its IChat, so every result it reports arrives in the
        // overrides below.
        impl = new ChatImpl(this);
    }

    public void init() {
        // The view is initialised in three steps: its views first, then its listeners, then its
        // data.
        view.initView();
        view.initListener();
        view.initData();
    }

    public void setProjectName(String projectName) {
        // These setters and getters only read or write ChatImpl's fields; none of them makes a
        // request.
        impl.mProjectName = projectName;
    }

    public void setUid(String uid) {
        impl.mUid = uid;
    }

    public String getUid() {
        return impl.mUid;
    }

    public boolean getShowPromptMsgStatus() {
        return impl.alShowPromptMsg;
    }

    public void setShowPromptMsgStats(boolean show) {
        impl.alShowPromptMsg = show;
    }

    public boolean followed() {
        return impl.followed;
    }

    public boolean shielded() {
        return impl.shielded;
    }

    public boolean hadChange() {
        return impl.mIsChange;
    }

    /**
     * A null lastId with isFirst true loads the newest page; otherwise the page before lastId.
     */
    public void getChat(String lastId, boolean isFirst) {
        // The loading state is cleared again in add or in onFailure.
        view.isLoading(true);
        impl.getSixin(lastId, isFirst);
    }

    /** Loads the other side's card shown above the messages. */
    public void getCard() {
        impl.getCard();
    }

    /** Loads the quick replies again. */
    public void quick() {
        impl.getQuickList();
    }

    public void showQuickLayout() {
        // The flag kept in ChatImpl and the view's quick list are switched together, so both show
        // the same state.
        impl.mQuickLayoutShow = true;
        view.showQuickList(true);
    }

    public void quickLayoutShowDown() {
        impl.mQuickLayoutShow = false;
        view.showQuickList(false);
    }

    public void focus() {
        impl.focus();
    }

    public void shield() {
        impl.shield();
    }

    public void toAgree(ChatInfo chatInfo) {
        impl.agree(chatInfo);
    }

    public void toReject(ChatInfo chatInfo) {
        impl.reject(chatInfo);
    }

    public void downloadBP(String url) {
        impl.downLoadBP(url);
    }

    /** Shows the message as sending at once, then sends it. */
    public void sendChat(String content) {
        // The ChatInfo created here is the same object that sendSuccess or sendFailure later
        // updates, so the row changes in place.
        ChatInfo info = impl.createSendInfo(content);
        view.add(info);
        impl.sendChat(content, info);
    }

    /** Sends a failed message again in its place. */
    public void reSendChat(ChatInfo info) {
        // These are the reverse of the flags set by sendFailure, so the row shows as sending again
        // before the request goes out.
        info.isSending = true;
        info.sendFailure = false;
        view.refreshPosition();
        impl.sendChat(info.content, info);
    }

    public void setCopyString(String copyString) {
        impl.copyString = copyString;
    }

    public void toCopy(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip has a null label and holds the last string given to setCopyString; nothing
            // is copied when no clipboard service is returned.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, impl.copyString));
        }
    }

    @Override
    public void setName(String name) {
        view.setName(name);
    }

    @Override
    public void setAvatar(String avatar) {
        view.setAvatar(avatar);
    }

    @Override
    public void add(List<ChatInfo> chat, boolean isFirst) {
        view.isLoading(false);
        view.add(chat, isFirst);
    }

    @Override
    public void quickList(List<QuickReplyData> data) {
        view.add(data);
    }

    @Override
    public void delete(ChatInfo info) {
        view.delete(info);
    }

    @Override
    public void delete(int position) {
        view.delete(position);
    }

    @Override
    public void setText(String initMsg) {
        view.setText(initMsg);
    }

    @Override
    public void onFailure(String s) {
        // Any failed request also ends the loading state, including a failed getChat.
        view.isLoading(false);
        view.onFailure(s);
    }

    @Override
    public void clear() {
        view.clear();
    }

    @Override
    public void userCard(UsercardData usercard) {
        view.add(usercard);
    }

    @Override
    public void setView(ChatData card) {
        view.setView(card);
    }

    @Override
    public void agree(ChatInfo info) {
        view.agreeSuccess(info);
    }

    @Override
    public void reject(ChatInfo info) {
        view.rejectSuccess(info);
    }

    @Override
    public void sendSuccess(ChatInfo info, String id) {
        // The row is only redrawn; nothing in the view's list is replaced.
        view.refreshPosition();
    }

    @Override
    public void onSuccess(String s) {
        view.onSuccess(s);
    }

    /** The message stays in the list marked failed, with its resend button. */
    @Override
    public void sendFailure(ChatInfo info, String s) {
        info.isSending = false;
        info.sendFailure = true;
        view.refreshPosition();
        view.onFailure(s);
    }
}
