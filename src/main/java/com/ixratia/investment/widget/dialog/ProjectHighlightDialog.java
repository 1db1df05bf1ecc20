/*
 * Shows a centered dialog with a title, scrollable content text and a close icon, using strings
 * given to the constructor. A back press cancels it, but an outside tap does not.
 */
package com.ixratia.investment.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseDialog;
import com.ixratia.investment.widget.MediumBoldTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 项目亮点的弹窗
 */
public class ProjectHighlightDialog extends BaseDialog {

    private Context context;
    private String title, content;

    public ProjectHighlightDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.AlertDialogStyle);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_highlight);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        MediumBoldTextView tvTitle = findViewById(R.id.tv_highlight_title);
        TextView tvContent = findViewById(R.id.tv_highlight_content);
        final TextView textView = tvContent; // 定义本地变量textView, 用于在Runnable接口中调用.
        ImageView ivClose = findViewById(R.id.iv_highlight_close);
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());//Tv的文本长的时候允许滚动
        textView.setLongClickable(false);
        tvTitle.setText(title);
        // Posted so the check runs after onCreate returns, by which time the content set below is
        // in place; single-line text is centered, and longer text keeps the layout's gravity.
        textView.post(new Runnable() {
            @Override
            public void run() {
                if (textView.getLineCount() == 1) {
                    // 代码设置tv_content水平居中
                    textView.setGravity(Gravity.CENTER_HORIZONTAL);
                    textView.removeCallbacks(this);
                }
            }
        });
        tvContent.setText(content);
        // Apart from a back press, the close icon is the only way to dismiss the dialog.
        ivClose.setOnClickListener((v) -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
