/*
 * Binds the filter popup's five view fields to views looked up by id in its content view, and sets
 * them back to null on unbind.
 */
package com.ixratia.investment.module.filter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class HomeProjectFilterPop_ViewBinding implements Unbinder {
    private HomeProjectFilterPop target;

    @UiThread
    public HomeProjectFilterPop_ViewBinding(HomeProjectFilterPop target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or the view has the wrong type, so the
        // layout must contain all five ids.
        target.closeIv = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'closeIv'", ImageView.class);
        target.confirmTv = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'confirmTv'", TextView.class);
        target.clearFilterTv = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'clearFilterTv'", TextView.class);
        target.nestScrollView_container = Utils.findRequiredViewAsType(source, R.id.nestScrollView_container, "field 'nestScrollView_container'", ScrollView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeProjectFilterPop target = this.target;
        // The target reference is cleared before the fields, so a second unbind call throws
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeIv = null;
        target.confirmTv = null;
        target.clearFilterTv = null;
        target.nestScrollView_container = null;
        target.llContainer = null;
    }
}
