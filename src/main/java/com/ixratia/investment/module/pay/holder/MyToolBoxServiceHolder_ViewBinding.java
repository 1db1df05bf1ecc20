/*
 * Connects MyToolBoxServiceHolder to its row layout. The constructor finds each required view by
 * id, checks its type and stores it in the holder's matching field, and unbind sets those eight
 * fields back to null. The stored target is cleared on unbind, so the views can be released only
 * once, and a second unbind throws IllegalStateException. The constructor is marked @UiThread, so
 * it is meant to run on the main thread.
 */
package com.ixratia.investment.module.pay.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.ixratia.investment.R;

public class MyToolBoxServiceHolder_ViewBinding implements Unbinder {
    private MyToolBoxServiceHolder target;

    @UiThread
    public MyToolBoxServiceHolder_ViewBinding(MyToolBoxServiceHolder target, View source) {
        this.target = target;

        // The iv_logo view is stored in the field named ivAvatar. The message string names the
        // field, so a missing or mistyped id reports which field failed.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivAvatar'", ImageView.class);
        target.tv_service_name = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tv_service_name'", TextView.class);
        target.tv_use_project = Utils.findRequiredViewAsType(source, R.id.tv_use_project, "field 'tv_use_project'", TextView.class);
        target.tv_service_status = Utils.findRequiredViewAsType(source, R.id.tv_service_status, "field 'tv_service_status'", TextView.class);
        target.tv_use_date = Utils.findRequiredViewAsType(source, R.id.tv_use_date, "field 'tv_use_date'", TextView.class);
        target.tv_operate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tv_operate'", TextView.class);
        target.ll_countdownView = Utils.findRequiredViewAsType(source, R.id.ll_countdownView, "field 'll_countdownView'", LinearLayout.class);
        // The countdownView id must be a CountdownView in the layout, otherwise the lookup fails
        // before bind can start or stop it.
        target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local first, so the fields can still be cleared after this
        // binder's own reference is dropped.
        MyToolBoxServiceHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tv_service_name = null;
        target.tv_use_project = null;
        target.tv_service_status = null;
        target.tv_use_date = null;
        target.tv_operate = null;
        target.ll_countdownView = null;
        target.countdownView = null;
    }
}
