// Stand-in for XUI's SnackbarUtils (not served by any registry here): a thin builder over material Snackbar.
package com.xuexiang.xui.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {
    private final Snackbar snackbar;

    private SnackbarUtils(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static SnackbarUtils Long(View view, String message) {
        return new SnackbarUtils(Snackbar.make(view, message, Snackbar.LENGTH_LONG));
    }

    public static SnackbarUtils Indefinite(View view, String message) {
        return new SnackbarUtils(Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE));
    }

    /** Sets the snackbar's gravity inside its FrameLayout (or CoordinatorLayout) parent. */
    public SnackbarUtils gravityFrameLayout(int gravity) {
        View view = snackbar.getView();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = gravity;
            view.setLayoutParams(lp);
        } else if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).gravity = gravity;
            view.setLayoutParams(lp);
        }
        return this;
    }

    public Snackbar getSnackbar() {
        return snackbar;
    }

    public void show() {
        snackbar.show();
    }
}
