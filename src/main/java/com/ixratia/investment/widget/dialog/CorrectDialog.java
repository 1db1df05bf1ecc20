/*
 * Wraps a plain Dialog that holds one text box plus cancel and confirm buttons; the dialog is
 * built on the first show() and reused after that. Both buttons share the caller's click listener,
 * so the listener must tell them apart by view id, and the caller reads the typed text through
 * getContent(). The view holder is cached in the root view's tag, so later shows only reset the
 * text, the hint and the listeners.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.FeedbackDict;

public class CorrectDialog {
    private Context context;
    private View.OnClickListener clickListener;
    private View rootView;
    private Dialog dialog;
    public FeedbackDict feedbackDict;
    public String hint; //输入框提示语

    private CorrectDialogHolder holder;

    /**
     * Returns an empty string until show() has built the holder.
     */
    public String getContent() {
        if (holder != null && holder.editContent != null) {
            return holder.editContent.getText().toString();
        }
        return "";
    }

    public CorrectDialog(Context context, View.OnClickListener mClickListener, FeedbackDict feedbackDict, String hint) {
        this.context = context;
        this.clickListener = mClickListener;
        this.feedbackDict = feedbackDict;
        this.hint = hint;
    }

    /**
     * This constructor leaves hint null, so show() keeps the hint from the layout.
     */
    public CorrectDialog(Context context, View.OnClickListener mClickListener, FeedbackDict feedbackDict) {
        this.context = context;
        this.clickListener = mClickListener;
        this.feedbackDict = feedbackDict;
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (context == null) {
            return;
        }

        if (dialog == null) {
            dialog = new Dialog(context);
            // The transparent background and the no-title feature are applied once, right after
            // construction and before any content is set, as requestWindowFeature requires.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        // A visible dialog is dismissed and shown again, so show() can be called repeatedly; the
        // content view is set after show() each time.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        if (rootView == null) {
            holder = new CorrectDialogHolder();
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_correct, null);
            holder.cancelButton = (TextView) rootView.findViewById(R.id.bt_cancel);
            holder.confirmButton = (TextView) rootView.findViewById(R.id.bt_confirm);
            holder.editContent = (EditText) rootView.findViewById(R.id.edit_content);
            rootView.setTag(holder);
        } else {
            holder = (CorrectDialogHolder) rootView.getTag();
        }
        // A null or empty hint leaves whatever hint the box already had, from the layout or from
        // an earlier show.
        if (!TextUtils.isEmpty(hint)) {
            holder.editContent.setHint(hint);
        }
        // The text is cleared on every show, so getContent() never returns input from a previous
        // showing.
        holder.editContent.setText("");
        holder.cancelButton.setOnClickListener(clickListener);
        holder.confirmButton.setOnClickListener(clickListener);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) return;
        // The context must be an Activity or this cast throws ClassCastException; the dialog's
        // width is set to the pixel width of the default display.
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 屏幕宽度（像素）

        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(rootView);
    }

    class CorrectDialogHolder {
        TextView cancelButton;
        TextView confirmButton;
        EditText editContent;
    }
}
