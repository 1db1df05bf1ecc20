package com.ixratia.investment.widget.dialog;

import android.view.View;

/**
 * Click listener bound to the click listener of the project-set password dialog. Each click is
 * passed on to that listener's onClick.
 */
final /* synthetic */ class ProSetDialog$$Lambda$1 implements View.OnClickListener {
    private final View.OnClickListener arg$1;

    private ProSetDialog$$Lambda$1(View.OnClickListener proSetDialogListener) {
        this.arg$1 = proSetDialogListener;
    }

    private static View.OnClickListener create(View.OnClickListener proSetDialogListener) {
        return new ProSetDialog$$Lambda$1(proSetDialogListener);
    }

    public static View.OnClickListener lambdaFactory$(View.OnClickListener proSetDialogListener) {
        return new ProSetDialog$$Lambda$1(proSetDialogListener);
    }

    @Override
    public void onClick(View view) {
        this.arg$1.onClick(view);
    }
}
