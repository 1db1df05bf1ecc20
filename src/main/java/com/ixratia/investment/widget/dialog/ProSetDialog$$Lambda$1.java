package com.ixratia.investment.widget.dialog;

import android.view.View;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Click listener bound to one ProSetDialogListener. Each click passes that listener and the
 * clicked view to ProSetDialogListener.access$5900.
 */
final /* synthetic */ class ProSetDialog$$Lambda$1 implements View.OnClickListener {
    private final ProSetDialogListener arg$1;

    private ProSetDialog$$Lambda$1(ProSetDialogListener proSetDialogListener) {
        this.arg$1 = proSetDialogListener;
    }

    private static View.OnClickListener create(ProSetDialogListener proSetDialogListener) {
        return new ProSetDialog$$Lambda$1(proSetDialogListener);
    }

    public static View.OnClickListener lambdaFactory$(ProSetDialogListener proSetDialogListener) {
        return new ProSetDialog$$Lambda$1(proSetDialogListener);
    }

    @Override
    @LambdaForm$Hidden
    public void onClick(View view) {
        ProSetDialogListener.access$5900(this.arg$1, view);
    }
}
