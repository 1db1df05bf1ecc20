/*
 * Renders a plain text chat message with emoji spans and a long-press menu for recall, copy and
 * report. onFinishInflate builds the CopyDialog around menuListener; setContent stores the
 * ChatInfo, tags the content view with it and caches the spanned text on the ChatInfo. A long
 * press reads that tag to decide whether recall is offered, and the menu actions then call
 * ChatPresenter or open ReportUserActivity.
 */
package com.ixratia.investment.module.message.chatManager.ui;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatInfo;
import com.ixratia.investment.c.CommentMenuListener;
import com.ixratia.investment.module.message.chatManager.utils.EmotionSpanHelper;
import com.ixratia.investment.module.message.messageSetting.ReportUserActivity;
import com.ixratia.investment.utils.ScreenUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.UserManager;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.KrTextView;
import com.ixratia.investment.widget.dialog.CopyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ChatMsgItemText extends ChatMsgItemBase implements View.OnClickListener {
    private Context context;
    private KrTextView contentView;
    private CopyDialog copyDialog;
    private ChatInfo chatInfo;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_beback:
                // The dialog's recall view is handled by this listener, so it runs the same path
                // as the menu's beback.
                menuListener.beback();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each action dismisses copyDialog first; copy relies on setCopyString having been called in
     * showCopyDialog.
     */
    private CommentMenuListener menuListener = new CommentMenuListener() {
        @Override
        public void beback() {
            copyDialog.dismiss();
            chatPresenter.beBackMsg(chatInfo);
        }

        @Override
        public void copy() {
            copyDialog.dismiss();
            chatPresenter.toCopy(context);
            TopToastUtils.showMessage("已复制到剪贴板", "success");
        }

        @Override
        public void report() {
            copyDialog.dismiss();
            // Reports the current chat user from UserManager together with this message's content,
            // passing 2 as the last argument.
            context.startActivity(ReportUserActivity.getIntent(context, UserManager.getInstance().getChatUserName(),
                    UserManager.getInstance().getChatUserId(), chatInfo.content, 2));
        }
    };

    @Override
    public void onFinishInflate(Context context, View convertView) {
        this.context = context;
        contentView = convertView.findViewById(ViewUtils.getIdByName(context, "tv_text_content"));
        copyDialog = new CopyDialog(this.context, menuListener, this);
        bindLongClickListener();
    }

    private void bindLongClickListener() {
        // Reads the message from the view tag set in setContent, not from the chatInfo field.
        contentView.setOnLongClickListener(view -> {
            boolean canRecall = false;
            boolean sent;
            if (view.getTag() instanceof ChatInfo) {
                ChatInfo chatInfo = (ChatInfo) view.getTag();
                long currentstamp = System.currentTimeMillis();
                // Recall is offered only within two minutes (120000 ms) of timeStamp and only for
                // sent messages: a sent message pressed 90 s later gives canRecall true, at 150 s
                // false. Without a ChatInfo tag the menu opens as for a received message.
                if (chatInfo.timeStamp + 2 * 60 * 1000 > currentstamp) {//可以撤回
                    canRecall = chatInfo.sent;
                }
                sent = chatInfo.sent;
                showCopyDialog(canRecall, sent);
            } else {
                showCopyDialog(canRecall, false);
            }
            return true;
        });
    }

    @Override
    public void setContent(ChatInfo pojo) {
        chatInfo = pojo;
        String origin = pojo.content;
        contentView.setTag(pojo);
        int width;
        // Received bubbles are capped at 270dp; sent ones at the screen width minus 110dp.
        if (!pojo.sent) {
            int otherColor = ContextCompat.getColor(context, R.color.color_373552);
            contentView.setTextColor(otherColor);
            contentView.setMaxWidth(ViewUtils.dp(270));
        } else {
            width = ScreenUtils.getScreenWidth(context) - ViewUtils.dp(110);
            contentView.setMaxWidth(width);
        }
        // The spanned text is built once and kept on the ChatInfo, so later binds of the same
        // message reuse it.
        if (!TextUtils.isEmpty(pojo.textSpanString)) {
            contentView.setText(pojo.textSpanString);
        } else {
            if (!TextUtils.isEmpty(origin)) {
                //表情大小为字号的1.3倍
                SpannableString spannableString = EmotionSpanHelper.getEmotionContent(context, ViewUtils.dp(14) * 13 / 10, origin);
                // Emoji size is dp(14) * 13 / 10 in integer math: if dp(14) is 42, that gives 546
                // / 10 = 54.
                pojo.textSpanString = spannableString;
                contentView.setText(spannableString);
            } else {
                contentView.setText("");
            }
        }
    }

    private void showCopyDialog(boolean canRecall, boolean sent) {
        // Sets the presenter's copy text before showing, which the copy action then uses through
        // toCopy.
        chatPresenter.setCopyString(chatInfo.content);
        copyDialog.show(canRecall, sent);
        // menuShowing stays true until the dialog's dismiss listener clears it.
        contentView.menuShowing = true;
        copyDialog.setDismissListener(dialog -> contentView.menuShowing = false);
    }
}
