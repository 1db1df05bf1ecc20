/*
 * Builds and shows a plain Dialog for saving a filter: an optional title, a message, a text field,
 * a cancel button and a confirm button. Callers set options through the constructors or the
 * chained setters and then call one of the show overloads, which all end in show(String, boolean,
 * OnClickListener). That method creates the Dialog and inflates the layout on first use. Later
 * calls reuse both the Dialog and the view holder kept in contentView's tag. The fields hold the
 * configuration between calls, and canCancel, dismiss, isShowing and getFillinTxt act only once
 * show has created the Dialog.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SaveFilterViewDialog {

    public boolean needConfirm = true;
    // 兼容自定义View
    public View contentView;
    public Context context;
    public boolean needCancel;
    public boolean autoDismiss;
    public View.OnClickListener cancelOnClickListener;
    // dialog个性化设置
    public boolean showHLine = true;
    public DialogInterface.OnDismissListener onDismissListener;
    public Object confirmTag;
    public boolean confirmClickDisabled;
    //dialog样式
    public boolean leftVis;
    public String title;
    public String content;
    public String confirm;
    public String cancelString;
    private ViewHolder views;
    private View.OnClickListener confirmOnClickListener;
    /**
     * Created lazily by show, so it stays null until the first show call. Until then canCancel,
     * isShowing and dismiss do nothing or return false.
     */
    private Dialog dialog;
    private boolean bottomDividerShow = true;
    /**
     * When true, a confirm click also dismisses the dialog after the confirm or fallback listener
     * has run.
     */
    private boolean confirmBtnNeedCancel = false;
    private boolean forceConfirmOnClick;
    private int titleImgRes;
    /**
     * Applied to the message only when leftVis is false, because leftVis forces left gravity.
     */
    private int contentGravity = Gravity.CENTER;
    /**
     * Line spacing multiplier for the message. The value 1 leaves the layout's spacing untouched.
     */
    private float contentMult = 1;
    /**
     * This field, cancelColor and confirmButtonColor are colour resource ids, resolved through
     * ContextCompat.getColor. Zero means the layout's colour is kept.
     */
    private int contentColor;
    private int cancelColor;
    private int confirmButtonColor;
    private int confirmButtonBgRes;
    private int cancelButtonBgRes;
    private int confirmButtonMargin;
    private int confirmButtonHeight;
    private int confirmButtonWidth;
    private boolean confirmButtonHeightWrapContent;
    private int buttonStyleType;
    private String weChatString;

    /**
     * The constructors only store the given values, and every one takes the Context. Anything a
     * constructor leaves out keeps its field default, and show later overwrites needCancel with
     * its own argument.
     */
    public SaveFilterViewDialog(Context context) {
        this.context = context;
    }

    public SaveFilterViewDialog(Context context, String content) {
        this.context = context;
        this.content = content;
    }

    public SaveFilterViewDialog(Context context, String content, View.OnClickListener confirmListener) {
        this.context = context;
        this.content = content;
        this.confirmOnClickListener = confirmListener;
    }

    public SaveFilterViewDialog(Context context, String content, boolean needCancel) {
        this.context = context;
        this.content = content;
        this.needCancel = needCancel;
    }

    public SaveFilterViewDialog(Context context, String content, boolean needCancel, View.OnClickListener confirmListener) {
        this.context = context;
        this.content = content;
        this.needCancel = needCancel;
        this.confirmOnClickListener = confirmListener;
    }

    public SaveFilterViewDialog(Context context, String title, String content) {
        this.context = context;
        this.title = title;
        this.content = content;
    }

    public SaveFilterViewDialog(Context context, String title, String content, boolean needCancel) {
        this.context = context;
        this.content = content;
        this.title = title;
        this.needCancel = needCancel;
    }

    public SaveFilterViewDialog(Context context, String title, String content, String confirm) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
    }

    public SaveFilterViewDialog(Context context, String title, String content, View.OnClickListener confirmListener) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmOnClickListener = confirmListener;
    }

    public SaveFilterViewDialog(Context context, String title, String content, String confirm, boolean needCancel) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.needCancel = needCancel;
    }

    public SaveFilterViewDialog(Context context, String title, String content, String confirm, View.OnClickListener confirmListener) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.confirmOnClickListener = confirmListener;
    }

    public SaveFilterViewDialog(Context context, String title, String content, String confirm, boolean needCancel, View.OnClickListener confirmListener) {
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.needCancel = needCancel;
        this.confirmOnClickListener = confirmListener;
    }

    public SaveFilterViewDialog(Context context, String content, boolean needCancel, String confirm) {
        this.context = context;
        this.content = content;
        this.confirm = confirm;
        this.needCancel = needCancel;
    }

    public SaveFilterViewDialog(Context context, String content, String confirm, boolean needCancel, View.OnClickListener confirmListener) {
        this.context = context;
        this.content = content;
        this.confirm = confirm;
        this.needCancel = needCancel;
        this.confirmOnClickListener = confirmListener;
    }

    public static SaveFilterViewDialog createDialog(Context context) {
        return new SaveFilterViewDialog(context);
    }

    /**
     * A message-only dialog: the confirm button is hidden and the cancel button carries
     * cancelText. Note that a later show(content) call still passes needCancel as true.
     */
    public static SaveFilterViewDialog showMessage(Context context, String content, String cancelText) {
        return new SaveFilterViewDialog(context)
                .setNeedCancel(true)
                .setContentString(content)
                .setNeedConfirm(false)
                .setCancelString(cancelText);
    }

    /**
     * contentColor must be a colour resource id, not an ARGB value, because show resolves it with
     * ContextCompat.getColor.
     */
    public static SaveFilterViewDialog showMessage(Context context, String content, String cancelText, int contentColor) {
        return new SaveFilterViewDialog(context)
                .setNeedCancel(true)
                .setContentString(content)
                .setNeedConfirm(false)
                .setContentColor(contentColor)
                .setCancelString(cancelText);
    }

    public static SaveFilterViewDialog showMessage(Context context) {
        return new SaveFilterViewDialog(context);
    }

    public SaveFilterViewDialog setCnfirmBtnNeedCancel(boolean confirmBtnNeedCancel) {
        this.confirmBtnNeedCancel = confirmBtnNeedCancel;
        return this;
    }

    public SaveFilterViewDialog setTitleImgRes(int titleImgRes) {
        this.titleImgRes = titleImgRes;
        return this;
    }

    public SaveFilterViewDialog setBottomDividleShow(boolean bottomDividerShow) {
        this.bottomDividerShow = bottomDividerShow;
        return this;
    }

    public SaveFilterViewDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SaveFilterViewDialog setShowHLine(boolean showHLine) {
        this.showHLine = showHLine;
        return this;
    }

    public SaveFilterViewDialog setConfirmString(String confirm) {
        this.confirm = confirm;
        return this;
    }

    public SaveFilterViewDialog setCancelString(String cancelString) {
        this.cancelString = cancelString;
        return this;
    }

    public SaveFilterViewDialog setContentString(String content) {
        this.content = content;
        return this;
    }

    public SaveFilterViewDialog setNeedCancel(boolean needCancel) {
        this.needCancel = needCancel;
        return this;
    }

    public SaveFilterViewDialog setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
        return this;
    }

    public SaveFilterViewDialog setLeftVis(boolean leftVis) {
        this.leftVis = leftVis;
        return this;
    }

    public SaveFilterViewDialog setConfirmOnClickListener(View.OnClickListener confirmOnClickListener) {
        this.confirmOnClickListener = confirmOnClickListener;
        return this;
    }

    public SaveFilterViewDialog setCancelOnClickListener(View.OnClickListener cancelOnClickListener) {
        this.cancelOnClickListener = cancelOnClickListener;
        return this;
    }

    public SaveFilterViewDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public SaveFilterViewDialog setForceConfirmOnClick(boolean forceConfirmOnClick) {
        this.forceConfirmOnClick = forceConfirmOnClick;
        return this;
    }

    public SaveFilterViewDialog setContentGravity(int contentGravity) {
        this.contentGravity = contentGravity;
        return this;
    }

    public SaveFilterViewDialog setContentMult(float contentMult) {
        this.contentMult = contentMult;
        return this;
    }

    public SaveFilterViewDialog setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return this;
    }

    public SaveFilterViewDialog setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return this;
    }

    public SaveFilterViewDialog setConfirmButtonColor(int confirmButtonColor) {
        this.confirmButtonColor = confirmButtonColor;
        return this;
    }

    public SaveFilterViewDialog setConfirmButtonBgRes(@DrawableRes int confirmButtonBgRes) {
        this.confirmButtonBgRes = confirmButtonBgRes;
        return this;
    }

    public SaveFilterViewDialog setCancelButtonBgRes(@DrawableRes int cancelButtonBgRes) {
        this.cancelButtonBgRes = cancelButtonBgRes;
        return this;
    }

    public SaveFilterViewDialog setConfirmButtonMargin(int confirmButtonMargin) {
        this.confirmButtonMargin = confirmButtonMargin;
        return this;
    }

    public SaveFilterViewDialog setConfirmButtonHeight(int confirmButtonheight) {
        this.confirmButtonHeight = confirmButtonheight;
        return this;
    }

    public SaveFilterViewDialog setConfirmButtonWidth(int confirmButtonWidth) {
        this.confirmButtonWidth = confirmButtonWidth;
        return this;
    }

    public SaveFilterViewDialog setConfirmButtonHeightWrapContent(boolean confirmButtonHeightWrapContent) {
        this.confirmButtonHeightWrapContent = confirmButtonHeightWrapContent;
        return this;
    }

    public SaveFilterViewDialog setButtonStyleType(int buttonStyleType) {
        this.buttonStyleType = buttonStyleType;
        return this;
    }

    /**
     * Acts only on an existing Dialog, so calling it before the first show has no effect. The same
     * flag controls both the back key and touches outside the dialog.
     */
    public void canCancel(boolean cancel) {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * The isShowing check makes repeated calls harmless. The default cancel path relies on this,
     * because it dismisses both in the cancel button handler and in the listener itself.
     */
    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Returns null until show has inflated the layout. After that it returns the current text of
     * the input field.
     */
    public String getFillinTxt() {
        if(views != null && views.editText != null){
            return views.editText.getText().toString();
        }
        return null;
    }

    public void showKeyboard(EditText editText) {
        if(editText != null){
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            // The input method service is taken from the application context, so this works even
            // when the dialog's context is not the one that owns the field.
            InputMethodManager imm = (InputMethodManager) KrApplication.getBaseApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, 0);
        }
    }

    /**
     * Stops early, before anything is shown, in four cases: no context, a finishing Activity, no
     * title and no content, or a Dialog that is already visible. The content argument replaces the
     * stored content only when it is non-empty. needCancel always replaces the stored flag, and
     * confirmListener replaces the stored listener only when non-null. For example, show() calls
     * show(null), then show(null, true), then this method with (null, true, null), which keeps
     * content and listener but always shows the cancel button.
     */
    public void show(String content, boolean needCancel, View.OnClickListener confirmListener) {
        // 防止外层context为空
        if (context == null) {
            return;
        }

        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                return;
            }
        }

        // The default cancel action dismisses the dialog and records the click. It is installed
        // only once, so a listener set earlier through setCancelOnClickListener is kept.
        if (cancelOnClickListener == null) {
            cancelOnClickListener = v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        }

        if (dialog == null) {
            dialog = new Dialog(context, R.style.Translucent);
        }

        if (!TextUtils.isEmpty(content)) {
            this.content = content;
        }

        // This check runs after the content argument has been merged, so show("text") with no
        // title still displays the dialog.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(this.content)) {
            // title和content都为空直接不弹dialog直接return
            return;
        }
        if (dialog.isShowing()) {
            return;
        }

        // A Dialog holds a single dismiss listener. If onDismissListener is also set, it replaces
        // this forced confirm click. The lambda reads views when the dialog is dismissed, and by
        // then the holder has been assigned below.
        if (forceConfirmOnClick) {
            dialog.setOnDismissListener(dialog -> views.confirmButton.performClick());
        }
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

        // The Dialog is shown before its content view is set, so the window settings and views
        // below are applied to a dialog that is already visible.
        dialog.show();

        // The first call inflates the layout and keeps the holder in the view's tag. Later calls
        // read the holder back from the tag. A contentView supplied from outside must therefore
        // carry a ViewHolder tag, because every later step reads the holder's fields.
        if (contentView == null) {
            views = new ViewHolder();
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_save_filter, null);
            views.titleView = contentView.findViewById(R.id.dialog_message_title);
            views.messageView = contentView.findViewById(R.id.dialog_message_content);
            views.cancelButton = contentView.findViewById(R.id.dialog_message_cancel);
            views.confirmButton = contentView.findViewById(R.id.dialog_message_confirm);
            views.editText = contentView.findViewById(R.id.meesage_filter_edit);

            contentView.setTag(views);
        } else {
            views = (ViewHolder) contentView.getTag();
        }

        this.needCancel = needCancel;
        if (confirmListener != null) {
            confirmOnClickListener = confirmListener;
        }

        // With clicks disabled, both buttons are tagged true. Otherwise only the confirm button
        // gets confirmTag, and the cancel button keeps whatever tag it already had.
        if (confirmClickDisabled) {
            views.confirmButton.setTag(true);
            views.cancelButton.setTag(true);
        } else {
            views.confirmButton.setTag(confirmTag);
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // On API 21 and up, the window is laid out behind a transparent status bar. On API 19 and
        // 20, a translucent status bar is requested instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.setContentView(contentView);

        // 设置标题（若为空不显示）
        ViewUtils.textViewVisOrGone(views.titleView, title);

        // 设置内容
        ViewUtils.textViewVisOrGone(views.messageView, this.content);
        views.editText.setText(weChatString);
        // 设置取消按钮（若为空默认显示取消）
        views.cancelButton.setText(TextUtils.isEmpty(cancelString) ? "取消" : cancelString);
        views.cancelButton.setVisibility(this.needCancel ? View.VISIBLE : View.GONE);

        views.confirmButton.setVisibility(needConfirm ? View.VISIBLE : View.GONE);

        // The cancel button dismisses and then runs cancelOnClickListener.
        views.cancelButton.setOnClickListener(v -> {
            dismiss();
            cancelOnClickListener.onClick(v);
        });

        if (needConfirm) {
            // The click listener set a few lines below replaces any listener this call may
            // install. The confirm button is then forced visible in case the call hid it.
            ViewUtils.confirmView(views.confirmButton, this.confirm, confirmOnClickListener == null ? cancelOnClickListener : confirmOnClickListener);
            if (views.confirmButton.getVisibility() != View.VISIBLE) {
                views.confirmButton.setVisibility(View.VISIBLE);
            }
            // If no confirm listener is set, the cancel listener runs instead. With the default
            // cancel listener, for example, a confirm click dismisses the dialog even when
            // confirmBtnNeedCancel is false.
            views.confirmButton.setOnClickListener(v -> {
                if (confirmOnClickListener != null) {
                    confirmOnClickListener.onClick(v);
                } else if (cancelOnClickListener != null) {
                    cancelOnClickListener.onClick(v);
                }
                if (confirmBtnNeedCancel) {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // As with the other colours, a positive value is treated as a colour resource id.
            if (confirmButtonColor > 0) {
                views.confirmButton.setTextColor(ContextCompat.getColor(context, confirmButtonColor));
            }

            // An empty confirm label falls back to the default "确定" (OK).
            if (TextUtils.isEmpty(confirm)) {
                views.confirmButton.setText("确定");
                return;
            } else {
                views.confirmButton.setText(confirm);
            }
        }

        if (contentMult != 1) {
            views.messageView.setLineSpacing(0, contentMult);
        }
        if (contentColor > 0) {
            views.messageView.setTextColor(ContextCompat.getColor(context, contentColor));
        }
        if (cancelColor > 0) {
            views.cancelButton.setTextColor(ContextCompat.getColor(context, cancelColor));
        }
        if (confirmButtonBgRes > 0) {
            views.confirmButton.setBackgroundResource(confirmButtonBgRes);
        }
        if (cancelButtonBgRes > 0) {
            views.cancelButton.setBackgroundResource(cancelButtonBgRes);
        }
        // If only the width is set, the height defaults to 50 dp. If only the height is set, the
        // width matches the parent. Both values are given in dp and converted with ViewUtils.dp.
        if (confirmButtonHeight > 0 || confirmButtonWidth > 0) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    confirmButtonWidth > 0 ? ViewUtils.dp(confirmButtonWidth) : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewUtils.dp(confirmButtonHeight > 0 ? confirmButtonHeight : 50));
            views.confirmButton.setLayoutParams(params);
        }
        // The margin is written into the existing params object, which must be a
        // LinearLayout.LayoutParams or the cast fails. Only the top and bottom margins are set.
        if (confirmButtonMargin > 0) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) views.confirmButton.getLayoutParams();
            params.setMargins(0, ViewUtils.dp(confirmButtonMargin), 0, ViewUtils.dp(confirmButtonMargin));
        }
        // leftVis takes priority over contentGravity.
        if (leftVis) {
            views.messageView.setGravity(Gravity.LEFT);
        } else {
            views.messageView.setGravity(contentGravity);
        }


    }

    public void show() {
        show(null);
    }

    public void show(String content) {
        show(content, true);
    }

    public void show(String content, boolean needCancel) {
        show(content, needCancel, null);
    }

    public void show(boolean needCancel) {
        show(null, needCancel);
    }

    /**
     * Read on every show call and written into the input field, so it must be set before show to
     * appear.
     */
    public void setWeChatString(String weChatString) {
        this.weChatString = weChatString;
    }

    /**
     * Holds the views looked up once after inflation. It is stored as contentView's tag so later
     * show calls can skip the findViewById lookups.
     */
    class ViewHolder {
        TextView titleView;
        TextView messageView;
        Button cancelButton;
        Button confirmButton;
        EditText editText;
    }
}
