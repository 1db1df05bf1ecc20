/*
 * Assigns the close image and the content frame of the ad row to ProjectRefreshAdHolder, throwing
 * if either id is absent or has the wrong type. unbind nulls both fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.ixratia.investment.module.chance.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectRefreshAdHolder_ViewBinding implements Unbinder {
    private ProjectRefreshAdHolder target;

    @UiThread
    public ProjectRefreshAdHolder_ViewBinding(ProjectRefreshAdHolder target, View source) {
        this.target = target;

        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectRefreshAdHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail at the guard above.
        this.target = null;
        target.iv_close = null;
        target.fl_content = null;

    }
}
