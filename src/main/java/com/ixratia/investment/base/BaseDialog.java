package com.ixratia.investment.base;

import android.app.Dialog;
import android.content.Context;

/**
 * Plain Dialog with a theme; subclasses set their own content in onCreate.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
