/*
 * Binds the two views of a work bench list row to its holder and clears them again. The
 * constructor looks up the text and the check image by id and casts them, and ButterKnife fails
 * when a required view is absent. unbind() nulls both fields and the target, so a second call
 * throws IllegalStateException.
 */
package com.ixratia.investment.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class WorkBenchDialog$WorkBenchHolder_ViewBinding implements Unbinder {
    private WorkBenchDialog.WorkBenchHolder target;

    @UiThread
    public WorkBenchDialog$WorkBenchHolder_ViewBinding(WorkBenchDialog.WorkBenchHolder workBenchHolder, View view) {
        this.target = workBenchHolder;
        // The description string names the field in the error raised when the view is missing or
        // has another type.
        workBenchHolder.textView = Utils.findRequiredViewAsType(view, R.id.tv_text, "field 'textView'", TextView.class);
        workBenchHolder.iv_select = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'iv_select'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkBenchDialog.WorkBenchHolder workBenchHolder = this.target;
        if (workBenchHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        workBenchHolder.textView = null;
        workBenchHolder.iv_select = null;
    }
}
