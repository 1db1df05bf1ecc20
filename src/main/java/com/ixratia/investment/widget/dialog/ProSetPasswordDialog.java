package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixratia.investment.R;

/**
 * Asks for the four-digit password of a protected project collection. Confirm
 * (pro_set_dialog_confirm), cancel (pro_set_cancel) and the outside area
 * (pro_set_dialog_content_rl) go to the click listener; closing by back calls the Callback.
 */
public class ProSetPasswordDialog {

    public interface Callback {
        void callBack();
    }

    private static final int CODE_LENGTH = 4;

    private final Dialog dialog;
    private final TextView titleView;
    private final EditText codeView;
    private final ProgressBar progress;

    public ProSetPasswordDialog(Context context, View.OnClickListener listener, Callback callback) {
        dialog = new Dialog(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setId(R.id.pro_set_dialog_content_rl);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);

        titleView = new TextView(context);
        titleView.setText("请输入访问密码");
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        codeView = new EditText(context);
        codeView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        codeView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        codeView.setGravity(Gravity.CENTER);
        codeView.setHint("请输入四位数字密码");
        root.addView(codeView);

        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        root.addView(progress);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button(context, R.id.pro_set_cancel, "取消", Color.parseColor("#999999"), listener);
        TextView confirm = button(context, R.id.pro_set_dialog_confirm, "确定", Color.parseColor("#4285F4"), listener);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        root.addView(buttons);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnCancelListener(d -> {
            if (callback != null) {
                callback.callBack();
            }
        });
    }

    private static TextView button(Context context, int id, String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(listener);
        return tv;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        dialog.show();
    }

    /** Clears the code, stops the loading state and shows the given title (e.g. "wrong password"). */
    public void resetEdit(String title) {
        titleView.setText(title);
        codeView.setText("");
        loading(false);
    }

    public void close() {
        loading(false);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** True when all four digits are entered. */
    public boolean isFill() {
        return codeView.getText() != null && codeView.getText().length() == CODE_LENGTH;
    }

    public String getVerifyCode() {
        return codeView.getText() == null ? "" : codeView.getText().toString();
    }

    public void loading(boolean loading) {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        codeView.setEnabled(!loading);
    }
}
