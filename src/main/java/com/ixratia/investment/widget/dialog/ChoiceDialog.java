package com.ixratia.investment.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Lets a logged-in startup user choose to create a financing project (or cancel).
 */
public class ChoiceDialog {

    public interface FinanceChoiceListener {
        void finance();
    }

    private final AlertDialog dialog;

    public ChoiceDialog(Context context, FinanceChoiceListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{"创建融资项目"}, (d, which) -> {
                    d.dismiss();
                    if (listener != null) {
                        listener.finance();
                    }
                })
                .setNegativeButton("取消", (d, which) -> d.dismiss())
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
