/*
 * Wraps an AppCompat AlertDialog whose content is replaced by the dialog_common layout and
 * configured through the nested KrDialogBuilder. Callers chain setters on the builder, call
 * build(context), then call show(). show() fills the title, texts, text size and button labels and
 * colors from the builder, and routes all three buttons to this object's onClick. onClick
 * dismisses the dialog, reports which button was pressed to the one listener stored in the
 * builder, and records the click for analytics.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.utils.ViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class KrDialog implements View.OnClickListener {

    private AlertDialog dialog;
    /**
     * Builder that holds every display setting. It is read on each show() call, so changes made to
     * it after build() appear the next time the dialog is shown.
     */
    private KrDialogBuilder params;

    public KrDialog(KrDialogBuilder params, Context context) {
        super();
        if (null == dialog) {
            dialog = new AlertDialog.Builder(context).create();
        }
        this.params = params;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each button maps to one DialogInterface constant: confirm to BUTTON_POSITIVE, cancel to
        // BUTTON_NEGATIVE, known to BUTTON_NEUTRAL. The dialog is dismissed before the listener
        // runs, and any other id goes straight on to the tracking call.
        switch (v.getId()) {
            case R.id.bt_confirm:
                dialog.dismiss();
                if (params != null && params.clickListener != null) {
                    params.clickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
                break;
            case R.id.bt_cancel:
                dialog.dismiss();
                if (params != null && params.clickListener != null) {
                    params.clickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                }
                break;
            case R.id.bt_known:
                dialog.dismiss();
                if (params != null && params.clickListener != null) {
                    params.clickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                }
                break;
            default:
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void show() {
        // Does nothing while the dialog is already showing. The window is shown first and its
        // content is then replaced by dialog_common, so the views looked up below come from that
        // layout.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            // cancelable defaults to false, so a back press or an outside tap does not close the
            // dialog unless the builder enabled it.
            dialog.setCancelable(params.cancelable);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_common);
            View view = window.getDecorView();
            TextView tvTitle = (TextView) ViewUtils.findById(view, R.id.tv_title);
            TextView tvContent = (TextView) ViewUtils.findById(view, R.id.tv_content);
            TextView tvSubContent = (TextView) ViewUtils.findById(view, R.id.tv_sub_content);
            Button btConfirm = (Button) ViewUtils.findById(view, R.id.bt_confirm);
            Button btCancel = (Button) ViewUtils.findById(view, R.id.bt_cancel);
            Button btKnown = (Button) ViewUtils.findById(view, R.id.bt_known);


            btConfirm.setOnClickListener(this);
            btCancel.setOnClickListener(this);
            btKnown.setOnClickListener(this);

            // A text view changes only when its string is non-empty; otherwise it keeps the
            // visibility and text set in the layout.
            if (!TextUtils.isEmpty(params.title)) {
                tvTitle.setText(params.title);
                tvTitle.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(params.content)) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setText(params.content);
            }

            // A positive size also makes the content view visible even when no content text was
            // set. The value goes to setTextSize, so it is in sp; for example,
            // contentTextSize(14f) gives 14sp text.
            if (params.contentTextSize > 0) {
                tvContent.setVisibility(View.VISIBLE);
                tvContent.setTextSize(params.contentTextSize);
            }

            if (!TextUtils.isEmpty(params.subContent)) {
                tvSubContent.setVisibility(View.VISIBLE);
                tvSubContent.setText(params.subContent);
            }
            // Single mode hides confirm and cancel and shows only the known button, whose taps
            // report BUTTON_NEUTRAL.
            if (params.singleShow) {
                btConfirm.setVisibility(View.GONE);
                btCancel.setVisibility(View.GONE);
                btKnown.setVisibility(View.VISIBLE);
                btKnown.setTextColor(params.singleTextColor);
                if (!TextUtils.isEmpty(params.singleText)) {
                    btKnown.setText(params.singleText);
                }
            }
            if (!TextUtils.isEmpty(params.positiveText)) {
                btConfirm.setText(params.positiveText);
            }
            // Confirm and cancel colors are applied in every mode and are color_2E3242 unless a
            // setter changed them.
            btConfirm.setTextColor(params.positiveTextColor);
            btCancel.setTextColor(params.negativeTextColor);
            if (!TextUtils.isEmpty(params.negativeText)) {
                btCancel.setText(params.negativeText);
            }
        }
    }

    public static class KrDialogBuilder {
        int textColor;
        /**
         * Zero, the default, leaves the layout's text size unchanged.
         */
        float contentTextSize;
        String title;
        String content;
        String negativeText;
        String positiveText;
        String subContent;
        String singleText;
        /**
         * One listener shared by all three buttons; its which argument tells them apart.
         */
        DialogInterface.OnClickListener clickListener;
        boolean singleShow;
        boolean cancelable;

        /**
         * Colors are resolved when the builder is created, so each starts as color_2E3242 until
         * its setter replaces it.
         */
        @ColorInt
        int positiveTextColor = ViewUtils.getColor(R.color.color_2E3242);

        @ColorInt
        int singleTextColor = ViewUtils.getColor(R.color.color_2E3242);

        @ColorInt
        int negativeTextColor = ViewUtils.getColor(R.color.color_2E3242);

        /**
         * 标题
         */
        public KrDialogBuilder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 内容
         */
        public KrDialogBuilder content(String content) {
            this.content = content;
            return this;
        }


        /**
         * 内容字号
         */
        public KrDialogBuilder contentTextSize(float sp) {
            this.contentTextSize = sp;
            return this;
        }


        /**
         * 子标题
         */
        public KrDialogBuilder subContent(String subContent) {
            this.subContent = subContent;
            return this;
        }

        /**
         * 监听
         */
        public KrDialogBuilder click(DialogInterface.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        /**
         * 只显示单个按钮
         */
        public KrDialogBuilder singleShow() {
            this.singleShow = true;
            return this;
        }

        /**
         * 配置-可关闭
         */
        public KrDialogBuilder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 配置-单个按钮文字
         */
        public KrDialogBuilder singleText(String singleText) {
            this.singleText = singleText;
            return this;
        }

        /**
         * 配置-单个按钮文字颜色
         */
        public KrDialogBuilder singleTextColor(@ColorInt int singleTextColor) {
            this.singleTextColor = singleTextColor;
            return this;
        }

        /**
         * 配置-取消按钮文字
         */
        public KrDialogBuilder negativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * 配置-取消按钮文字颜色
         */
        public KrDialogBuilder negativeTextColor(@ColorInt int negativeTextColor) {
            this.negativeTextColor = negativeTextColor;
            return this;
        }


        /**
         * 配置-确定按钮文字
         */
        public KrDialogBuilder positiveText(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /**
         * 配置-确定按钮文字颜色
         */
        public KrDialogBuilder positiveTextColor(@ColorInt int positiveTextColor) {
            this.positiveTextColor = positiveTextColor;
            return this;
        }

        /**
         * Each call creates a new KrDialog with its own AlertDialog, sharing this builder's
         * settings.
         */
        public KrDialog build(Context context) {
            return new KrDialog(this, context);
        }
    }
}
