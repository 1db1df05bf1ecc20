package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Dialog with a title and one text field; confirm hands the entered text (trimmed, never empty)
 * to the callback, which closes the dialog when it is done.
 */
public class GeneralEditDialog extends DialogFragment {

    public interface CallBack {
        void onConfirm(String content);
    }

    private String title;
    private String hint;
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void showDialog(FragmentManager fragmentManager) {
        try {
            fragmentManager.beginTransaction().add(this, GeneralEditDialog.class.getName()).commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        dismissAllowingStateLoss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        float density = getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad / 2);

        TextView titleView = new TextView(requireContext());
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);

        EditText edit = new EditText(requireContext());
        edit.setHint(hint);
        edit.setSingleLine(true);
        root.addView(edit);

        LinearLayout buttons = new LinearLayout(requireContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消", Color.parseColor("#999999"));
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = button("确定", Color.parseColor("#4285F4"));
        confirm.setOnClickListener(v -> {
            String content = edit.getText() == null ? "" : edit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }
            if (callBack != null) {
                callBack.onConfirm(content);
            } else {
                dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, (int) (44 * density), 1f));
        root.addView(buttons);
        dialog.setContentView(root);
        return dialog;
    }

    private TextView button(String text, int color) {
        TextView tv = new TextView(requireContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    public static class Builder {
        private String title;
        private String hint;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public GeneralEditDialog build() {
            GeneralEditDialog dialog = new GeneralEditDialog();
            dialog.title = title;
            dialog.hint = hint;
            return dialog;
        }
    }
}
