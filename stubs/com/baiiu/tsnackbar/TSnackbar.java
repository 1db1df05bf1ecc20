// Stand-in for baiiu TSnackbar (not served by any registry here): a top snackbar (over material Snackbar) colored by prompt type, plus status-bar helpers.
package com.baiiu.tsnackbar;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.Snackbar;

/** A short message shown at the top of the screen, colored by its {@link Prompt}. */
public final class TSnackbar {
    private final Snackbar snackbar;

    private TSnackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static TSnackbar make(View view, CharSequence text, Prompt prompt) {
        Snackbar snackbar = Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
        View snackView = snackbar.getView();
        if (prompt != null) {
            snackView.setBackgroundColor(prompt.getBackgroundColor());
        }
        ViewGroup.LayoutParams lp = snackView.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            snackView.setLayoutParams(lp);
        } else if (lp instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) lp).gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            snackView.setLayoutParams(lp);
        }
        return new TSnackbar(snackbar);
    }

    public static TSnackbar make(Activity activity, CharSequence text, Prompt prompt) {
        return make(activity.findViewById(android.R.id.content), text, prompt);
    }

    public void show() {
        snackbar.show();
    }

    public void dismiss() {
        snackbar.dismiss();
    }
}
