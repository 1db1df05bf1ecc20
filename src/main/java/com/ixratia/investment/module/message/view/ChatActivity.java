/*
 * Runs a one-to-one chat screen for the conversation whose uid arrives in the launching Intent.
 * MessagePresenter holds the conversation state (uid, project name, prompt flag, follow and shield
 * state, copy text) and calls back through the ChatView methods, which update the message and
 * quick-reply adapters and show result snackbars. The adapters and dialogs are given this activity
 * as their listener, so taps inside rows and dialogs all come back to one onClick and are told
 * apart by view id, with the data item read from the view's tag. The presenter must exist before
 * initData and the listeners use it.
 */
package com.ixratia.investment.module.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity;
import com.ixratia.investment.callback.ChatActionCallback;
import com.ixratia.investment.callback.CopyCallback;
import com.ixratia.investment.config.event.NavigationEvent;
import com.ixratia.investment.config.net.ApiConfig;
import com.ixratia.investment.module.message.ChatView;
import com.ixratia.investment.module.message.presenter.MessagePresenter;
import com.ixratia.investment.module.message.model.ChatData;
import com.ixratia.investment.module.message.model.ChatInfo;
import com.ixratia.investment.module.message.model.Extra;
import com.ixratia.investment.module.message.model.QuickReplyData;
import com.ixratia.investment.module.message.model.UsercardData;
import com.ixratia.investment.module.project.profile.view.activity.CompanyProfileV2Activity;
import com.ixratia.investment.module.web.view.WebViewActivity;
import com.ixratia.investment.utils.Analytics;
import com.ixratia.investment.utils.ClickUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.WrapContentLinearLayoutManager;
import com.ixratia.investment.widget.dialog.ChatDialog;
import com.ixratia.investment.widget.dialog.ConfirmDialog;
import com.ixratia.investment.widget.dialog.CopyDialog;
import com.ixratia.investment.widget.dialog.LoadDialog;
import com.baiiu.tsnackbar.Prompt;
import com.baiiu.tsnackbar.TSnackbar;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, View.OnFocusChangeListener,
        View.OnLongClickListener, TextView.OnEditorActionListener, ChatActionCallback, CopyCallback, ChatView {

    /**
     * Request code for QuickListActivity, matched again in onActivityResult.
     */
    public static final int REQUEST_QUICK_LIST = 1001;
    @BindView(R.id.chat_title_tv)
    TextView mChatTitleTv;
    @BindView(R.id.chat_more)
    ImageView mChatMore;
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.chat_title_rl)
    RelativeLayout mChatTitleRl;
    @BindView(R.id.chat_list)
    RecyclerView mChatListRv;
    @BindView(R.id.chat_srl)
    SwipeRefreshLayout mChatSrl;
    @BindView(R.id.chat_edit)
    EditText mChatEdit;
    @BindView(R.id.chat_send_quick)
    ImageView mChatSendQuick;
    @BindView(R.id.chat_quick_rv)
    RecyclerView mChatQuickRv;

    MessagePresenter presenter;
    ChatAdapter chatAdapter;
    private QuickReplyAdapter quickAdapter;
    private ChatDialog chatDialog;
    private CopyDialog copyDialog;
    private LoadDialog loadDialog;
    private ConfirmDialog confirmDialog;

    /**
     * initData reads the extras back under the same "uid" and "projectName" keys.
     */
    public static Intent getIntent(Context context, String uid, String projectName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("projectName", projectName);
        intent.putExtra("uid", uid);
        return intent;
    }

    /**
     * Without a projectName extra, initData passes null to presenter.setProjectName.
     */
    public static Intent getIntent(Context context, String uid) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("uid", uid);
        return intent;
    }

    @Override
    public int provideLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        // Created here because initData, the click handlers and every ChatView callback
        // dereference presenter.
        presenter = new MessagePresenter(this);
        presenter.init();
    }

    @Override
    public void initView() {
        loadDialog = new LoadDialog(this);
        chatDialog = new ChatDialog(this, this);
        // Both dialogs receive this activity as callback, so confirming a choice lands in focus,
        // shield or copy below.
        copyDialog = new CopyDialog(this, this, this);
        // The quick-reply list starts hidden, and the presenter later toggles it through
        // showQuickList.
        mChatQuickRv.setVisibility(View.GONE);
        mChatSrl.setColorSchemeResources(R.color.colorPrimaryDark);
        mChatSrl.setOnRefreshListener(this);
        mChatListRv.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        // The adapter gets this activity as listener, so taps and long presses on rows reach
        // onClick and onLongClick with the row's ChatInfo or UsercardData in the view tag.
        chatAdapter = new ChatAdapter(this, this, this);
        mChatListRv.setAdapter(chatAdapter);
        mChatQuickRv.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        quickAdapter = new QuickReplyAdapter(this, this);
        mChatQuickRv.setAdapter(quickAdapter);
        // Passing this as listener routes the confirm button (dialog_message_confirm) to onClick,
        // which reads confirmDialog's ChatInfo from the view tag.
        confirmDialog = new ConfirmDialog(this, "确定拒绝查看BP?", true, this);
    }

    @Override
    public void initData() {
        String projectName = getIntent().getStringExtra("projectName");
        String uid = getIntent().getStringExtra("uid");
        // With no uid there is no conversation to show, so the screen closes and nothing is
        // loaded.
        if (TextUtils.isEmpty(uid)) {
            finish();
        } else {
            // Every "user/" occurrence is removed, so "user/42" becomes the bare uid "42" before
            // it reaches the presenter.
            if (uid.contains("user/")) {
                uid = uid.replace("user/", "");
            }
            presenter.setProjectName(projectName);
            presenter.setUid(uid);
            // The first load is deferred 500 ms through InitDataTask, posted on the edit view so
            // it runs on the main thread.
            mChatEdit.postDelayed(new InitDataTask(this), 500L);
        }
    }

    @Override
    public void initListener() {
        mBack.setOnClickListener(this);
        mChatMore.setOnClickListener(this);
        mChatSendQuick.setOnClickListener(this);
        mChatEdit.setOnEditorActionListener(this);
        mChatEdit.setOnFocusChangeListener(this);
        mChatSrl.addOnLayoutChangeListener(new LayoutChangeListener(this));
    }

    @Override
    public void setName(String name) {
        mChatTitleTv.setText(name);
    }

    @Override
    public void showQuickList(boolean show) {
        if (show) {
            mChatQuickRv.setVisibility(View.VISIBLE);
        } else {
            mChatQuickRv.setVisibility(View.GONE);
        }
    }

    @Override
    public void add(List<ChatInfo> list, boolean bePosition) {
        chatAdapter.add(list, bePosition);
        if (bePosition && chatAdapter.getItemCount() > 0) {
            mChatListRv.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void add(List<QuickReplyData> list) {
        quickAdapter.add(list, true);
    }

    @Override
    public void add(ChatInfo chatInfo) {
        chatAdapter.add(chatInfo);
        if (chatAdapter.getItemCount() > 0) {
            mChatListRv.scrollToPosition(chatAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void add(UsercardData usercardData) {
        // A card without a name is dropped.
        if (usercardData != null && !TextUtils.isEmpty(usercardData.name)) {
            chatAdapter.addUserCard(usercardData);
        }
    }

    @Override
    public void refreshPosition() {
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void clear() {
        chatAdapter.clear();
    }

    @Override
    public void delete(ChatInfo chatInfo) {
        chatAdapter.delete(chatInfo);
    }

    @Override
    public void delete(int size) {
        chatAdapter.delete(size);
    }

    @Override
    public void isLoading(boolean isLoad) {
        mChatSrl.setRefreshing(isLoad);
    }

    /**
     * The loader is dismissed on every failure. An empty message dismisses it silently without a
     * snackbar.
     */
    @Override
    public void onFailure(String msg) {
        loadDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            TSnackbar.make(mChatTitleTv, msg, Prompt.ERROR).show();
        }
    }

    @Override
    public void onSuccess(String msg) {
        loadDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            TSnackbar.make(mChatTitleTv, msg, Prompt.SUCCESS).show();
        }
    }

    @Override
    public void setText(String mContent) {
        mChatEdit.setText(mContent);
        //将输入框的光标移到文本的最后
        if (!TextUtils.isEmpty(mContent)) {
            mChatEdit.setSelection(mContent.length());
            mChatEdit.setFocusable(true);
            mChatEdit.requestFocus();// 获取编辑框焦点
            ViewUtils.showKeyboard(mChatEdit);
        }
    }

    @Override
    public void setView(ChatData chatData) {
        if (chatData != null && !presenter.getShowPromptMsgStatus()) {
            presenter.setShowPromptMsgStats(true);
        }
    }

    @Override
    public void agreeSuccess(ChatInfo chatInfo) {
        loadDialog.dismiss();
        if (chatInfo != null) {
            TSnackbar.make(mChatTitleTv, "已通知投资人", Prompt.SUCCESS).show();
            presenter.getChat(null, true);
        }
    }

    @Override
    public void rejectSuccess(ChatInfo chatInfo) {
        loadDialog.dismiss();
        if (chatInfo != null) {
            chatInfo.type = 1;
            if (chatInfo.extra == null) {
                chatInfo.extra = new Extra();
            }
            chatInfo.extra.process = -4;
            chatAdapter.notifyDataSetChanged();
            TSnackbar.make(mChatTitleTv, "已通知投资人", Prompt.SUCCESS).show();
        }
    }

    @Override
    public void setAvatar(String avatar) {
        chatAdapter.avatar = avatar;
        chatAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps for every id handled below, including row and dialog buttons.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                ViewUtils.closeInPut(this, mChatEdit);
                // The back button always returns RESULT_OK, whereas the hardware back key in
                // onKeyDown does so only when presenter.hadChange() is true.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.chat_more:
                // The menu is shown only after setView has set the prompt flag, and it receives
                // the current follow and shield state.
                if (presenter.getShowPromptMsgStatus()) {
                    chatDialog.show(presenter.followed(), presenter.shielded());
                }
                break;
            case R.id.chat_send_quick:
                // When the quick list is visible, focusing the edit field fires onFocusChange,
                // which asks the presenter to hide the list. Otherwise the keyboard is closed
                // first and ShowKeyboardTask is posted 200 ms later.
                if (mChatQuickRv.isShown()) {
                    mChatEdit.requestFocus();
                    ViewUtils.showKeyboard(mChatEdit);//打开输入框
                } else {
                    ViewUtils.closeInPut(this, mChatEdit);
                    mChatEdit.postDelayed(new ShowKeyboardTask(this), 200);
                }
                break;
            case R.id.dialog_message_confirm:
                // Confirm in the reject dialog: the outcome comes back through rejectSuccess or
                // onFailure, both of which dismiss the loader shown here.
                confirmDialog.dismiss();
                if (v.getTag() instanceof ChatInfo) {
                    ChatInfo chatInfo = (ChatInfo) v.getTag();
                    loadDialog.show(true);
                    presenter.toReject(chatInfo);
                }
                break;
            case R.id.chat_entre_ll:
                if (v.getTag() instanceof UsercardData) {
                    Analytics.onEvent(this, "entrepreneurs_card_click");
                    UsercardData usercardData = (UsercardData) v.getTag();
                    // The group page opens only for a non-empty groupId with groupIdType 2. Its
                    // URL is ApiConfig.groupUrl followed by the groupId.
                    if (!TextUtils.isEmpty(usercardData.groupId) && usercardData.groupIdType == 2) {
                        startActivity(WebViewActivity.getActivityIntent(this, WebViewActivity.class, ApiConfig.groupUrl + usercardData.groupId));
                    }
                }
                break;
            case R.id.chat_header_ll:
                if (v.getTag() instanceof UsercardData) {
                    UsercardData usercardData = (UsercardData) v.getTag();
                    if (!TextUtils.isEmpty(usercardData.cid)) {
                        startActivity(CompanyProfileV2Activity.instance(this, usercardData.cid));
                    }
                }
                break;
            case R.id.chat_other_bp_reject://拒绝查看
                // Rejecting does not call the presenter directly. It parks the ChatInfo on
                // confirmDialog and waits for the confirm tap handled above.
                Analytics.onEvent(this, "bp_entrepreneurs_refuse_click");
                if (v.getTag() instanceof ChatInfo) {
                    ChatInfo chatInfo = (ChatInfo) v.getTag();
                    confirmDialog.chatInfo = chatInfo;
                    confirmDialog.show();
                }
                break;
            case R.id.chat_other_bp_agree://同意查看
                Analytics.onEvent(this, "bp_entrepreneurs_agree_click");
                if (v.getTag() instanceof ChatInfo) {
                    ChatInfo chatInfo = (ChatInfo) v.getTag();
                    loadDialog.show(true);
                    presenter.toAgree(chatInfo);
                }
                break;
            case R.id.chat_other_bp_download://下载BP
                if (v.getTag() instanceof ChatInfo) {
                    ChatInfo chatInfo = (ChatInfo) v.getTag();
                    // A null extra or an empty file_bp shows an error and never starts the loader,
                    // so no dismiss is owed.
                    if (chatInfo.extra == null || TextUtils.isEmpty(chatInfo.extra.file_bp)) {
                        TSnackbar.make(mChatTitleTv, "BP加载地址为空，请联系客服", Prompt.ERROR).show();
                    } else {
                        loadDialog.show(true);
                        presenter.downloadBP(chatInfo.extra.file_bp);
                    }
                }
                break;
            case R.id.chat_me_resend:
                if (v.getTag() instanceof ChatInfo) {
                    ChatInfo chatInfo = (ChatInfo) v.getTag();
                    presenter.reSendChat(chatInfo);
                }
                break;
            case R.id.quick_ll:
                if (v.getTag() instanceof QuickReplyData) {
                    QuickReplyData quickReplyData = (QuickReplyData) v.getTag();
                    // quickType 1 opens the full quick-reply list for a result. Any other entry is
                    // appended to the current text, so "Hi" plus " thanks" gives "Hi thanks", then
                    // the list is hidden and the keyboard opened.
                    if (quickReplyData.quickType == 1) {
                        startActivityForResult(QuickListActivity.getActivityIntent(this, QuickListActivity.class),
                                REQUEST_QUICK_LIST);
                    } else {
                        mChatEdit.setText(mChatEdit.getText() + quickReplyData.content);
                        if (!TextUtils.isEmpty(quickReplyData.content)) {
                            mChatEdit.setSelection(mChatEdit.getText().length());
                        }
                        presenter.quickLayoutShowDown();
                        mChatEdit.setFocusable(true);
                        mChatEdit.requestFocus();// 获取编辑框焦点
                        ViewUtils.showKeyboard(mChatEdit);
                    }
                }
                break;
        }
    }

    @Override
    public void focus() {
        loadDialog.show(true);
        presenter.focus();
    }

    @Override
    public void shield() {
        loadDialog.show(true);
        presenter.shield();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh pages from the id returned by chatAdapter.getLastId() without forcing a
        // jump to the bottom.
        presenter.getChat(chatAdapter.getLastId(), false);
    }

    @Override
    public boolean onLongClick(View v) {
        // The pressed text is stored in the presenter so that copy() later copies it. Returning
        // false leaves the long press unconsumed.
        if (v.getTag() instanceof ChatInfo) {
            ChatInfo chatInfo = (ChatInfo) v.getTag();
            presenter.setCopyString(chatInfo.content);
            copyDialog.show(true);
        }
        return false;
    }

    @Override
    public void copy() {
        // The dialog is dismissed and the snackbar shown only when a copy actually runs, not when
        // a rapid repeat tap is dropped.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        presenter.toCopy(this);
        copyDialog.dismiss();
        TSnackbar.make(mChatTitleTv, "已复制到剪贴板", Prompt.SUCCESS).show();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Triggers on the IME send action or any Enter key event. Returning true consumes the
        // event even when a fast repeat is ignored or the text is empty.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
                (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            if (ClickUtils.isFastDoubleClick()) {
                return true;
            }
            // Trimming makes whitespace-only input such as "  " count as empty. The field is
            // cleared only after the text has been handed to sendChat.
            String chatContent = mChatEdit.getText().toString().trim();
            if (TextUtils.isEmpty(chatContent)) {
                TSnackbar.make(mChatTitleTv, "发送内容不能为空", Prompt.ERROR).show();
            } else {
                presenter.sendChat(chatContent);
                mChatEdit.setText("");
            }
            return true;
        }
        return false;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus hides the quick-reply list.
        if (hasFocus) {
            presenter.quickLayoutShowDown();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Only a RESULT_OK from the quick list triggers presenter.quick(). Other request codes
            // and results fall through to the base class.
            case REQUEST_QUICK_LIST:
                if (resultCode == RESULT_OK) {
                    presenter.quick();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 按返回键关闭页面时，若有变更则回传 RESULT_OK
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (presenter.hadChange()) {
                    setResult(RESULT_OK);
                }
                break;
        }
        // The base handling still runs after the result is set, so the back key goes on to close
        // the screen as usual.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Delivered on the main thread, so adapter updates here are allowed. Both codes act only when
     * the event's uid matches this conversation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(NavigationEvent navigationEvent) {
        if (navigationEvent != null) {
            switch (navigationEvent.code) {
                case 1002://标记为已读
                    // A non-String payload makes the cast throw, and the catch makes such an event
                    // a no-op.
                    try {
                        String uid = (String) navigationEvent.data;
                        if (!TextUtils.isEmpty(uid) && uid.equals(presenter.getUid())) {
                            chatAdapter.setRead();
                        }
                    } catch (Exception e) {
                    }
                    break;
                case 1003://重新拉取聊天记录
                    try {
                        String uid = (String) navigationEvent.data;
                        if (!TextUtils.isEmpty(uid) && uid.equals(presenter.getUid())) {
                            // A null cursor with true re-fetches the history from the start, as
                            // agreeSuccess does.
                            presenter.getChat(null, true);
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    }
}
