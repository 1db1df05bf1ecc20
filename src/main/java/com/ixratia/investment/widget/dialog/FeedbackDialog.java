/*
 * Shows a plain Dialog where the user picks one feedback category from radio buttons and, for the
 * category with id 0, types free text. The dialog, its view and its radio buttons are built on the
 * first show() and reused after that; later shows only rebind the shared click listener to cancel
 * and confirm. The radio group's check listener keeps selectedId current and toggles the text box,
 * and a text watcher keeps content current, so callers read these public fields when their
 * listener fires. etErrorViewshow() briefly marks the text box, and clearEtText() resets both the
 * choice and the text.
 */
package com.ixratia.investment.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixratia.investment.R;
import com.ixratia.investment.bean.DictCataLog;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class FeedbackDialog {

    private Context context;
    private View.OnClickListener clickListener;
    private View rootView;
    private Dialog dialog;
    private FeedbackDialogHolder holder;
    private List<DictCataLog> categories;
    private final int categoryCount;

    /**
     * Holds the id of the checked category; an id of 0 marks the free-text choice.
     */
    public int selectedId;//选中的类型ID
    /**
     * Mirrors the text box after every edit, including the clearing done by clearEtText(); it is
     * null until the first show.
     */
    public String content;
    public String title;//title

    public FeedbackDialog(Context context, View.OnClickListener mClickListener, List<DictCataLog> categories, String title) {
        this.context = context;
        this.clickListener = mClickListener;
        this.categories = categories;
        // The count is taken once, here. The check listener reads each category from the checked
        // button's tag, not from this value.
        this.categoryCount = categories.size();
        this.title = title;
    }

    /**
     * 动态加载单选框
     */
    private void addRadioOptions() {
        if (categories == null) {
            return;
        }
        // The holder must already exist; show() calls this method only after building the holder.
        for (int i = 0; i < categories.size(); i++) {
            DictCataLog catalog = categories.get(i);
            // The button is inflated with no parent, so the layout's own layout parameters are
            // dropped; full-width, wrap-height parameters are set below instead.
            RadioButton radioButton = (RadioButton) LayoutInflater.from(context).inflate(R.layout.view_feed_back_radio_button, null);
            // The tag carries the category, and the check listener reads it back from the checked
            // button.
            radioButton.setTag(catalog);
            radioButton.setText(catalog.desc);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            radioButton.setLayoutParams(param);
            if (catalog.id == 0) {
                radioButton.setPadding(0, 0, 0, 0);
            }
            RadioGroup radioGroup = holder.radioGroup;
            radioGroup.addView(radioButton);
        }
        // This runs after the buttons are added and after show() has attached the check listener
        // and the text watcher. Checking the first button therefore sets selectedId and the text
        // box's visibility, and clearing the box sets content to an empty string.
        clearEtText();
    }

    /**
     * 清空edittext和单选框
     */
    public void clearEtText() {
        if (holder == null) {
            return;
        }
        RadioGroup radioGroup = holder.radioGroup;
        // With no buttons nothing is checked; otherwise the first button is checked, which fires
        // the check listener just as a user tap would.
        if (radioGroup.getChildCount() != 0) {
            if (radioGroup.getChildAt(0) instanceof RadioButton) {
                ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
            }
        }
        holder.otherEdit.setText("");
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 设置错误
     */
    public void etErrorViewshow() {
        if (holder == null) {
            return;
        }
        // Clearing every pending callback and message on the main-thread handler cancels any
        // earlier restore. After calls at 0 ms and 300 ms, for example, the error background lasts
        // until 800 ms.
        ViewUtils.getMainThreadHandler().removeCallbacksAndMessages(null);
        holder.otherEdit.setBackgroundResource(R.drawable.line_ff5533_r_3);
        ViewUtils.getMainThreadHandler().postDelayed(() -> {
            holder.otherEdit.setBackgroundResource(R.drawable.line_e7e7e7_r_3);
        }, 500);
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show() {
        if (context == null) {
            return;
        }
        // An empty list shows nothing. It also means there is always a first option to check.
        if (categories == null || categories.size() == 0) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // Everything in this branch runs once per FeedbackDialog; the holder is stored in the root
        // view's tag for later shows.
        if (rootView == null) {
            holder = new FeedbackDialogHolder();
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_feed_back, null);
            holder.cancelButton = (TextView) rootView.findViewById(R.id.bt_cancel);
            holder.confirmButton = (TextView) rootView.findViewById(R.id.bt_confirm);
            holder.otherEdit = (EditText) rootView.findViewById(R.id.et_other_txt);
            holder.radioGroup = (RadioGroup) rootView.findViewById(R.id.radiogroup);
            holder.radioGroup.setOnCheckedChangeListener((radioGroup, radioGroupId) -> {
                // A negative id means the group's check was cleared; selectedId and the text box
                // keep their last values.
                if (radioGroupId < 0) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, radioGroupId);
                    return;
                }
                // Looks up the checked button by its view id and reads the category stored in its
                // tag when the buttons were added.
                View checked = radioGroup.findViewById(radioGroupId);
                DictCataLog catalog = checked == null ? null : (DictCataLog) checked.getTag();
                if (catalog == null) {
                    SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, radioGroupId);
                    return;
                }
                selectedId = catalog.id;
                boolean isOther = (selectedId == 0);
                // Choosing another category hides the box but leaves content as it was typed; the
                // analytics call below runs on every path through this listener.
                holder.otherEdit.setVisibility(isOther ? View.VISIBLE : View.GONE);
                SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup, radioGroupId);
            });
            holder.otherEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    content = editable.toString();
                }
            });

            addRadioOptions();

            rootView.setTag(holder);
        } else {
            holder = (FeedbackDialogHolder) rootView.getTag();
        }
        holder.cancelButton.setOnClickListener(clickListener);
        holder.confirmButton.setOnClickListener(clickListener);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) return;
        // The context must be an Activity for this cast; the dialog spans the pixel width of the
        // default display.
        Activity activity = (Activity) context;
        Display d = activity.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 屏幕宽度（像素）

        dialogWindow.setAttributes(lp);
        dialogWindow.setContentView(rootView);
    }

    class FeedbackDialogHolder {
        TextView cancelButton;
        TextView confirmButton;
        EditText otherEdit;
        RadioGroup radioGroup;
    }
}
