/*
 * Renders a text chat message: setContent fills a KrTextView with text whose emotion codes are
 * turned into spans. A long press opens a CopyDialog whose copy action puts the message on the
 * clipboard and shows a top toast. onFinishInflate must run before setContent, since it sets the
 * context and text view that setContent uses. The built SpannableString is stored on the bean, so
 * a later bind of the same bean skips rebuilding it.
 */
package com.ixratia.investment.module.message.chatManager.groupui;
import com.ixratia.investment.utils.ToastUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.ChatGroupBean;
import com.ixratia.investment.c.CommentMenuListener;
import com.ixratia.investment.module.message.chatManager.utils.EmotionSpanHelper;
import com.ixratia.investment.utils.AppUtils;
import com.ixratia.investment.utils.TopToastUtils;
import com.ixratia.investment.utils.ViewUtils;
import com.ixratia.investment.widget.KrTextView;
import com.ixratia.investment.widget.dialog.CopyDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Description 文本消息
 */
public class ChatGroupItemText extends ChatGroupItem implements View.OnClickListener {
    private Context context;
    private KrTextView contentText;
    private CopyDialog copyDialog;
    private String copyContent;
    /**
     * Only records the click for analytics.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    public void onFinishInflate(Context context, View view) {
        this.context = context;
        contentText = view.findViewById(ViewUtils.getIdByName(context, "tv_text_content"));
        // menuListener is a field initialiser, so it already exists when the dialog is built here.
        copyDialog = new CopyDialog(this.context, menuListener, null);
        bindLongClick();
    }

    private void bindLongClick() {
        contentText.setOnLongClickListener(v -> {
            showCopyDialog();
            // Returning true consumes the long press so no normal click follows it.
            return true;
        });
    }

    /**
     * 弹框
     */
    private void showCopyDialog() {
        // The content is captured when the dialog opens, so copy uses the message that was
        // long-pressed even if the row is bound to another bean meanwhile.
        copyContent = chatBean.getContent();
        copyDialog.show(true);
        // copyMode stays true while the dialog is open, and the dismiss listener resets it.
        contentText.copyMode = true;
        copyDialog.setDismissListener(di -> contentText.copyMode = false);
    }


    @Override
    public void setContent(ChatGroupBean chatBean) {
        this.chatBean = chatBean;
        String content = chatBean.getContent();
        // Only received messages get their text color set here.
        if (!chatBean.isSent()) {
            int color = ContextCompat.getColor(context, R.color.color_373552);
            contentText.setTextColor(color);
        }

        // Reuses the spans cached on the bean by an earlier bind.
        if (!TextUtils.isEmpty(chatBean.getTextSpanString())) {
            contentText.setText(chatBean.getTextSpanString());
        } else {
            // Size for the emotion images is 1.3 times 14 dp, multiplied before dividing to keep
            // integer precision: if dp(14) is 42 px, 42 * 13 / 10 = 54.
            int textSize = ViewUtils.dp(14) * 13 / 10;
            SpannableString s = EmotionSpanHelper.getEmotionContent(context, textSize, content);
            chatBean.setTextSpanString(s);
            contentText.setText(s);
        }
    }

    private CommentMenuListener menuListener = new CommentMenuListener() {
        @Override
        public void copy() {
            copyDialog.dismiss();
            AppUtils.toCopy(context, copyContent);
            TopToastUtils.showMessage("已复制到剪贴板", "success");
        }

        @Override
        public void report() {
        }

        @Override
        public void beback() {

        }
    };
}
