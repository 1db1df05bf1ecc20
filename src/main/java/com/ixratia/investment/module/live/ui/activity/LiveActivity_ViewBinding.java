/*
 * Fills LiveActivity's iv_backs and container fields from the layout and nulls them in unbind; it
 * sets no click listeners, since the activity wires its own back listener.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class LiveActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LiveActivity target;

    @UiThread
    public LiveActivity_ViewBinding(LiveActivity target) {
        // Searches from the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        LiveActivity target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_backs = null;
        target.container = null;

        super.unbind();
    }

    @UiThread
    public LiveActivity_ViewBinding(LiveActivity target, View source) {
        super(target, source);

        this.target = target;

        target.iv_backs = Utils.findRequiredViewAsType(source, R.id.iv_backs, "field 'iv_backs'", ImageView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.live_activity_container, "field 'container'", LinearLayout.class);
    }
}
