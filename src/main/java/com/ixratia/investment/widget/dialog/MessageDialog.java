/*
 * Builds, configures and shows an Android message dialog that can have a title, a title image,
 * content text, a text-entry row and cancel and confirm buttons. Callers get an instance from a
 * constructor or a static factory, set options through chained setters that return the same
 * instance, and then call a show overload. Every show overload ends in show(String, boolean,
 * OnClickListener). That method creates the Dialog once, inflates the layout once and caches its
 * view holder in the root view's tag, then applies the stored options to the views on each call.
 * dismiss, isShowing, canCancel and getFillinTxt act on the Dialog and views that a show call
 * created, so before the first show they do nothing or return false or null.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixratia.investment.R;
import com.ixratia.investment.app.KrApplication;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MessageDialog {
    /**
     * When false, the vertical divider between the two buttons stays hidden even if both buttons
     * are visible.
     */
    private boolean bottomDividerShow = true;
    public String cancelString;
    public String confirmString;
    public String contentString;
    public String title;
    /** Set by callers that give the dialog a title; the title row shows whenever title is non-empty. */
    public boolean hasTitle;
    /**
     * Becomes the confirm button's view tag on show, unless tagAsTrue is set.
     */
    public Object buttonTag;
    /**
     * Controls whether the text-entry row is visible; its text is read back through getFillinTxt.
     */
    public boolean weChatVisible;
    public DialogInterface.OnDismissListener onDismissListener;
    public Context context;
    public boolean showHLine = true;
    public boolean needCancel;
    /**
     * Filled in on the first show with the inflated layout. A View assigned here before that is
     * used as the window content, and its tag must then be a MessageViews, because show casts the
     * tag.
     */
    public View contentView;
    public boolean needConfirm = true;
    /**
     * When true, both buttons get the tag Boolean true in place of buttonTag.
     */
    public boolean tagAsTrue;
    public View.OnClickListener cancelOnClickListener;
    /**
     * When true, dismissing the dialog by any route also clicks the confirm button, unless
     * onDismissListener is set, which replaces that behaviour.
     */
    private boolean forceConfirmOnClick;
    private MessageViews views;
    private Dialog dialog;
    /**
     * Width in pixels for the content root; zero keeps the layout's own width.
     */
    private int dialogWidth = 0;
    /**
     * When true, a confirm click dismisses the dialog after the confirm or fallback listener has
     * run.
     */
    private boolean confirmBtnNeedCancel = false;
    private boolean extraFlag = false;
    private View.OnClickListener confirmOnClickListener;
    /**
     * Colour, drawable and image values are resource ids resolved in show, and the three
     * confirm-button sizes go through ViewUtils.dp. For all of them zero means unset, because show
     * applies only values greater than zero.
     */
    private int contentColor, cancelButtonBgRes, confirmButtonColor, confirmButtonBgRes,
            confirmButtonHeight, confirmButtonMargin, confirmButtonWidth, titleImgRes, cancelColor;
    private String weChatString;
    public boolean leftVisible = false;
    /**
     * Content text gravity, overridden by LEFT when leftVisible is true.
     */
    private int contentGravity = Gravity.CENTER;
    //contentView行间距
    private float contentLineSpacing = 1;
    private boolean confirmButtonHeightWrapContent;
    private int buttonStyleType;

    public static MessageDialog createDialog(Context context) {
        return new MessageDialog(context);
    }

    public static MessageDialog getInstance(Context activity) {
        return new MessageDialog(activity);
    }

    /**
     * Returns a dialog with only a cancel button and a content colour given as a colour resource
     * id; it does not show it. The cancelable argument of the later show call decides needCancel
     * again.
     */
    public static MessageDialog showMessage(Context context, String contentString, String cancelString, int contentColor) {
        return new MessageDialog(context).setNeedCancel(true).setContentString(contentString).setNeedConfirm(false)
                .setContentColor(contentColor).setCancelString(cancelString);
    }

    public static MessageDialog showMessage(Context context, String contentString, String cancelString) {
        return new MessageDialog(context).setNeedCancel(true).setContentString(contentString).setNeedConfirm(false)
                .setCancelString(cancelString);
    }

    public static MessageDialog showMessage(Context context) {
        return new MessageDialog(context);
    }

    public MessageDialog(Context context) {
        this.context = context;
    }

    /**
     * The overloads tell strings apart only by position: here the second string is the title, but
     * in the (context, content, confirm, needCancel, listener) overload the second string is the
     * content and the third is the button text.
     */
    public MessageDialog(Context context, String title, String contentString) {
        this.context = context;
        this.title = title;
        this.contentString = contentString;
    }

    public MessageDialog(Context context, String title, String contentString, View.OnClickListener confirmOnClickListener) {
        this.context = context;
        this.title = title;
        this.contentString = contentString;
        this.confirmOnClickListener = confirmOnClickListener;
    }

    public MessageDialog(Context context, String contentString, String confirmString, boolean needCancel, View.OnClickListener confirmOnClickListener) {
        this.context = context;
        this.contentString = contentString;
        this.confirmString = confirmString;
        this.needCancel = needCancel;
        this.confirmOnClickListener = confirmOnClickListener;
    }

    public MessageDialog(Context context, String title, String contentString, String confirmString, boolean needCancel, View.OnClickListener confirmOnClickListener) {
        this.context = context;
        this.title = title;
        this.contentString = contentString;
        this.confirmString = confirmString;
        this.needCancel = needCancel;
        this.confirmOnClickListener = confirmOnClickListener;
    }

    public MessageDialog(Context context, String title, String contentString, String confirmString) {
        this.context = context;
        this.title = title;
        this.contentString = contentString;
        this.confirmString = confirmString;
    }

    public MessageDialog(Context context, String title, String contentString, String confirmString, View.OnClickListener confirmOnClickListener) {
        this.context = context;
        this.title = title;
        this.contentString = contentString;
        this.confirmString = confirmString;
        this.confirmOnClickListener = confirmOnClickListener;
    }

    public MessageDialog(Context context, String title, String contentString, String confirmString, boolean needCancel) {
        this.context = context;
        this.title = title;
        this.contentString = contentString;
        this.confirmString = confirmString;
        this.needCancel = needCancel;
    }

    public MessageDialog(Context context, String title, String contentString, boolean needCancel) {
        this.context = context;
        this.title = title;
        this.contentString = contentString;
        this.needCancel = needCancel;
    }

    public MessageDialog(Context context, String contentString) {
        this.context = context;
        this.contentString = contentString;
    }

    public MessageDialog(Context context, String contentString, View.OnClickListener confirmOnClickListener) {
        this.context = context;
        this.contentString = contentString;
        this.confirmOnClickListener = confirmOnClickListener;
    }

    public MessageDialog(Context context, String contentString, boolean needCancel) {
        this.context = context;
        this.contentString = contentString;
        this.needCancel = needCancel;
    }

    public MessageDialog(Context context, String contentString, boolean needCancel, String confirmString) {
        this.context = context;
        this.contentString = contentString;
        this.confirmString = confirmString;
        this.needCancel = needCancel;
    }

    public MessageDialog(Context context, String contentString, boolean needCancel, View.OnClickListener confirmOnClickListener) {
        this.context = context;
        this.contentString = contentString;
        this.needCancel = needCancel;
        this.confirmOnClickListener = confirmOnClickListener;
    }

    /**
     * The value goes straight into LayoutParams, so it is in pixels, not passed through
     * ViewUtils.dp like the confirm-button sizes.
     */
    public MessageDialog setDialogWidth(int dialogWidth) {
        this.dialogWidth = dialogWidth;
        return MessageDialog.this;
    }

    public MessageDialog setLeftVis(boolean isleftVisible) {
        leftVisible = isleftVisible;
        return MessageDialog.this;
    }

    /**
     * The margin is applied above and below the confirm button, never at the sides.
     */
    public MessageDialog setConfirmButtonMargin(int confirmButtonMargin) {
        this.confirmButtonMargin = confirmButtonMargin;
        return MessageDialog.this;
    }

    /**
     * When only a width is set, show uses 50 for the height, passed through ViewUtils.dp.
     */
    public MessageDialog setConfirmButtonHeight(int confirmButtonHeight) {
        this.confirmButtonHeight = confirmButtonHeight;
        return MessageDialog.this;
    }
    public MessageDialog setConfirmButtonHeightWrapContent(boolean confirmButtonHeightWrapContent) {
        this.confirmButtonHeightWrapContent = confirmButtonHeightWrapContent;
        return MessageDialog.this;
    }

    public MessageDialog setConfirmButtonWidth(int confirmButtonWidth) {
        this.confirmButtonWidth = confirmButtonWidth;
        return MessageDialog.this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return MessageDialog.this;
    }

    public MessageDialog setConfirmString(String confirmString) {
        this.confirmString = confirmString;
        return MessageDialog.this;
    }

    public MessageDialog setCancelString(String cancelString) {
        this.cancelString = cancelString;
        return MessageDialog.this;
    }

    public MessageDialog setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return MessageDialog.this;
    }

    public MessageDialog setNeedCancel(boolean needCancel) {
        this.needCancel = needCancel;
        return MessageDialog.this;
    }

    public MessageDialog setNeedConfirm(boolean needConfirm) {
        this.needConfirm = needConfirm;
        return MessageDialog.this;
    }

    public MessageDialog setContentString(String contentString) {
        this.contentString = contentString;
        return MessageDialog.this;
    }

    /**
     * Takes a colour resource id, because show resolves it with ContextCompat.getColor, not a
     * packed colour value.
     */
    public MessageDialog setConfirmButtonColor(int confirmButtonColor) {
        this.confirmButtonColor = confirmButtonColor;
        return MessageDialog.this;
    }

    /**
     * A listener passed to show(String, boolean, OnClickListener) replaces this one when it is
     * non-null.
     */
    public MessageDialog setConfirmOnClickListener(View.OnClickListener onClickListener) {
        this.confirmOnClickListener = onClickListener;
        return MessageDialog.this;
    }

    public MessageDialog setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
        return MessageDialog.this;
    }

    /**
     * Takes a colour resource id, resolved in show with ContextCompat.getColor.
     */
    public MessageDialog setContentColor(int contentColor) {
        this.contentColor = contentColor;
        return MessageDialog.this;
    }

    public MessageDialog setBottomDividleShow(boolean bottomDividleShow) {
        this.bottomDividerShow = bottomDividleShow;
        return MessageDialog.this;
    }

    public MessageDialog setCnfirmBtnNeedCancel(boolean confirmOnClickListener) {
        this.confirmBtnNeedCancel = confirmOnClickListener;
        return MessageDialog.this;
    }

    public MessageDialog setTitleImgRes(int imageRes) {
        this.titleImgRes = imageRes;
        return MessageDialog.this;
    }

    /**
     * If this stays null, the first show installs a listener that dismisses the dialog and records
     * the click.
     */
    public MessageDialog setCancelOnClickListener(View.OnClickListener listener) {
        this.cancelOnClickListener = listener;
        return MessageDialog.this;
    }


    public MessageDialog setConfirmButtonBgRes(int res) {
        this.confirmButtonBgRes = res;
        return MessageDialog.this;
    }

    public MessageDialog setCancelButtonBgRes(int res) {
        this.cancelButtonBgRes = res;
        return MessageDialog.this;
    }

    public MessageDialog setShowHLine(boolean show) {
        this.showHLine = show;
        return MessageDialog.this;
    }

    /**
     * The dismiss hook is attached on the next show call, so setting this while the dialog is
     * already visible has no effect until it is shown again.
     */
    public MessageDialog setForceConfirmOnClick(boolean set) {
        this.forceConfirmOnClick = set;
        return MessageDialog.this;
    }

    public MessageDialog setContentGravity(int gravity) {
        this.contentGravity = gravity;
        return MessageDialog.this;
    }

    /**
     * Used as the line spacing multiplier with no extra spacing; show applies it only when it
     * differs from 1.
     */
    public MessageDialog setContentMult(float contentLineSpacing) {
        this.contentLineSpacing = contentLineSpacing;
        return MessageDialog.this;
    }

    public MessageDialog setButtonStyleType(int type) {
        buttonStyleType = type;
        return MessageDialog.this;
    }

    /**
     * Applies straight to the existing Dialog, so calling it before the first show does nothing.
     */
    public void canCancel(boolean canCancel) {
        if (dialog == null) {
            return;
        }
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel);
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }

    /**
     * Reads the text-entry row of the inflated layout; returns null until a show call has built
     * the views.
     */
    public String getFillinTxt() {
        if (views != null && views.weChatEdit != null) {
            return views.weChatEdit.getText().toString();
        }
        return null;
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    /**
     * Stored only; the text goes into the entry field on the next show.
     */
    public void setWeChatString(String weChatString) {
        this.weChatString = weChatString;
    }


    /**
     * Shows with the cancel button enabled and keeps the stored confirm listener.
     */
    public void show(String contentString) {
        show(contentString, true, null);
    }

    public void show(String contentString, boolean cancelable) {
        show(contentString, cancelable, null);
    }

    /**
     * Passes null content, so the content stored earlier is kept.
     */
    public void show(boolean cancelable) {
        show(null, cancelable);
    }

    /**
     * Same as show(null, true, null): stored content, cancel button enabled, stored confirm
     * listener.
     */
    public void show() {
        show(null);
    }

    /**
     * Holds the inflated child views; one instance is stored as contentView's tag so later shows
     * reuse it without looking the views up again.
     */
    class MessageViews {
        LinearLayout contentRoot;
        TextView titleView;
        TextView contentTextView;
        Button cancelButton, confirmButton;
        ImageView vLine;
        View hLine;
        ImageView titleImage;
        LinearLayout weChatLayout;
        LinearLayout buttonLayout;
        EditText weChatEdit;
    }

    /**
     * Applies all options and shows the dialog. Empty contentString keeps the stored content,
     * cancelable replaces needCancel, and a non-null listener replaces the confirm listener. It
     * returns early, doing nothing more, when there is no context, the activity is finishing,
     * there is neither title nor content, or the dialog is already showing.
     */
    public void show(String contentString, boolean cancelable, View.OnClickListener listener) {
        if (context == null) {
            return;
        }
        // A dialog cannot be attached to an activity that is finishing, so showing is skipped.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The default listener is kept in the field, so later shows and the confirm fallback reuse
        // it.
        if (cancelOnClickListener == null) {
            cancelOnClickListener = v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            };
        }
        // Created once and reused, so cancel settings made through canCancel carry over to later
        // shows.
        if (dialog == null) {
            dialog = new Dialog(context, R.style.Translucent);
        }
        if (!TextUtils.isEmpty(contentString)) {
            this.contentString = contentString;
        }
        // This check comes after the Dialog is created, so a show with no text still leaves a
        // Dialog that canCancel can act on.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(this.contentString)) {
            return;
        }
        if (dialog.isShowing()) {
            return;
        }
        // views is read only when the dismiss happens, by which time this call has set it below.
        if (forceConfirmOnClick) {
            dialog.setOnDismissListener(dialog1 -> views.confirmButton.performClick());
        }
        // A Dialog keeps one dismiss listener, so this replaces the force-confirm hook set just
        // above.
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        // The window content is set further down, after the dialog is shown.
        dialog.show();
        // The layout is inflated on the first show only; later shows read the cached holder back
        // from the tag.
        if (contentView == null) {
            views = new MessageViews();
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
            views.contentRoot = (LinearLayout) contentView.findViewById(R.id.ll_content_root);
            views.titleView =  contentView.findViewById(R.id.dialog_message_title);
            views.contentTextView = contentView.findViewById(R.id.dialog_message_content);
            views.cancelButton = contentView.findViewById(R.id.dialog_message_cancel);
            views.confirmButton =  contentView.findViewById(R.id.dialog_message_confirm);
            views.vLine=  contentView.findViewById(R.id.view_line_v);
            views.hLine =  contentView.findViewById(R.id.view_line_h);
            views.titleImage =  contentView.findViewById(R.id.iv_title_img);
            views.weChatLayout =  contentView.findViewById(R.id.message_weixin_ll);
            views.buttonLayout =  contentView.findViewById(R.id.ll_button);
            views.weChatEdit =  contentView.findViewById(R.id.meesage_weixin_edit);
            contentView.setTag(views);
        } else {
            views = (MessageViews) contentView.getTag();
        }

        // Only a positive width replaces the root's layout params.
        if (dialogWidth > 0) {
            views.contentRoot.setLayoutParams(new LinearLayout.LayoutParams(dialogWidth <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Overwrites any needCancel value from a constructor or setNeedCancel; the no-argument
        // show passes true.
        needCancel = cancelable;
        if (listener != null) {
            confirmOnClickListener = listener;
        }

        if (tagAsTrue) {
            views.confirmButton.setTag(true);
            views.cancelButton.setTag(true);
        } else {
            views.confirmButton.setTag(this.buttonTag);
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        // From Lollipop the layout extends under a transparent status bar; on KitKat the status
        // bar is made translucent instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        window.setContentView(contentView);
        views.weChatLayout.setVisibility(weChatVisible ? View.VISIBLE : View.GONE);
        ViewUtils.textViewVisOrGone(views.titleView, title);
        ViewUtils.textViewVisOrGone(views.contentTextView, this.contentString);
        views.weChatEdit.setText(weChatString);
        // needCancel and the cancel listener go to ViewUtils.cancelView together with the vertical
        // divider.
        ViewUtils.cancelView(views.cancelButton, views.vLine, needCancel, cancelOnClickListener);
        // With no cancel text set, the button shows the built-in label "取消".
        views.cancelButton.setText(TextUtils.isEmpty(cancelString) ? "取消" : cancelString);
        views.confirmButton.setVisibility(needConfirm ? View.VISIBLE : View.GONE);
        // This runs after both button visibilities are set, so the divider is hidden when either
        // button is gone or bottomDividerShow is false.
        if (views.confirmButton.getVisibility() == View.GONE || views.cancelButton.getVisibility() == View.GONE || !bottomDividerShow) {
            views.vLine.setVisibility(View.GONE);
        }

        if (needConfirm) {
            // The listener given to confirmView is replaced just below by a wrapper, which is the
            // click handler that stays.
            ViewUtils.confirmView(views.confirmButton, confirmString, confirmOnClickListener == null ? cancelOnClickListener : confirmOnClickListener);
            if (views.confirmButton.getVisibility() != View.VISIBLE) {
                views.confirmButton.setVisibility(View.VISIBLE);
            }
            // The wrapper runs the confirm listener, or the cancel listener when there is none. It
            // then dismisses if confirmBtnNeedCancel is set, and records the click last.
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
            if (confirmButtonColor > 0) {
                views.confirmButton.setTextColor(ContextCompat.getColor(context, confirmButtonColor));
            }
            // With no confirm text set, the button shows the built-in label "确定".
            if (TextUtils.isEmpty(confirmString)) {
                views.confirmButton.setText("确定");
            } else {
                views.confirmButton.setText(confirmString);
            }

        }
        if (contentLineSpacing != 1) {
            views.contentTextView.setLineSpacing(0, contentLineSpacing);
        }
        if (contentColor > 0) {
            views.contentTextView.setTextColor(ContextCompat.getColor(context, contentColor));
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
        // Gives the button row full width with wrapped height and centres it in its parent.
        if (confirmButtonHeightWrapContent){
            views.buttonLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((LinearLayout.LayoutParams)views.buttonLayout.getLayoutParams()).gravity = Gravity.CENTER;
        }
        // For example, width 200 and height 0 give ViewUtils.dp(200) by ViewUtils.dp(50); width 0
        // and height 40 give MATCH_PARENT by ViewUtils.dp(40).
        if (confirmButtonHeight > 0 || confirmButtonWidth > 0) {
            views.confirmButton.setLayoutParams(new LinearLayout.LayoutParams(confirmButtonWidth > 0 ? ViewUtils.dp(confirmButtonWidth) : ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewUtils.dp(confirmButtonHeight > 0 ? confirmButtonHeight : 50)));
        }
        // The cast needs LinearLayout params on the confirm button; the block above sets them when
        // a size is given.
        if (confirmButtonMargin > 0) {
           ((LinearLayout.LayoutParams)views.confirmButton.getLayoutParams()).setMargins(0, ViewUtils.dp(confirmButtonMargin), 0,  ViewUtils.dp(confirmButtonMargin));
        }
        // The image is only made visible here; with no resource set, its visibility is left as the
        // layout or an earlier show set it.
        if (titleImgRes > 0) {
            views.titleImage.setImageResource(titleImgRes);
            views.titleImage.setVisibility(View.VISIBLE);
        }
        views.hLine.setVisibility(showHLine ? View.VISIBLE : View.GONE);
        // leftVisible takes priority over contentGravity.
        if (leftVisible){
            views.contentTextView.setGravity(Gravity.LEFT);
        }else {
            views.contentTextView.setGravity(contentGravity);
        }
    }

    /**
     * The field gets focus first so the keyboard has a target. The input method service comes from
     * the application context, and showSoftInput is called with no flags.
     */
    public void showKeyboard(EditText editView) {
        if (editView != null) {
            editView.setFocusable(true);
            editView.setFocusableInTouchMode(true);
            editView.requestFocus();
            InputMethodManager imm = (InputMethodManager) KrApplication.getBaseApplication()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editView, 0);
        }
    }

}
