/*
 * Shows a reward notice in a reusable AlertDialog. Its confirm button opens UserRemainingFragment
 * through NoBarContainerActivity, and its close icon only dismisses. The dialog and view are
 * created on the first show and reused, with the child views cached in a ViewHolder kept in the
 * view's tag. NOTICE_1 and NOTICE_2 are ready-made texts for show(content).
 */
package com.ixratia.investment.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixratia.investment.R;
import com.ixratia.investment.base.container.NoBarContainerActivity;
import com.ixratia.investment.module.pay.view.UserRemainingFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PayRewardDialog {

    public static final String NOTICE_1 = "您邀请的新用户已完成认证，相应奖励已发放至您的账户。";
    public static final String NOTICE_2 = "您已完成认证，100鲸币已发放至您的账户。";

    /**
     * 弹出Dialog
     */
    private Dialog dialog;
    private View view;

    private Context context;

    public PayRewardDialog(Context context) {
        this.context = context;
    }

    /**
     * Same as the constructor; each call gives a new wrapper that has not been shown.
     */
    public static PayRewardDialog instance(Context context) {
        return new PayRewardDialog(context);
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

    /**
     * Attached to the dialog only during a later show; setting null does not remove a listener
     * that is already on the dialog.
     */
    private DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener l) {
        dismissListener = l;
    }

    public void show(String content) {
        if (context == null) {
            return;
        }
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Translucent);
            dialog = builder.create();
        }

        if (dialog.isShowing()) {
            return;
        }

        dialog.show();

        // Set after dialog.show(), and only when non-null, so the last listener attached stays on
        // the reused dialog.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).
                    inflate(R.layout.dialog_reward, null);
            holder.confirmButton = view.findViewById(R.id.tv_confirm);
            holder.contentText = view.findViewById(R.id.tv_content);
            holder.closeButton = view.findViewById(R.id.iv_close);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Confirm starts the activity with the context given at construction and then dismisses.
        holder.confirmButton.setOnClickListener(v -> {
            context.startActivity(NoBarContainerActivity.newInstance(context,
                    UserRemainingFragment.class.getName(), true));
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        holder.closeButton.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Empty content keeps the text the view already has, whether from the layout or from an
        // earlier show.
        if (!TextUtils.isEmpty(content)) {
            holder.contentText.setText(content);
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setContentView(view);
    }

    class ViewHolder {
        TextView confirmButton;
        TextView contentText;
        ImageView closeButton;
    }

    public interface ActionListener {
        void dismiss();

        void confirm();
    }

}
