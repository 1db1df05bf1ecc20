/*
 * Binds the feedback screen's web view, title text and the container around the web view onto the
 * activity, and sends clicks on the back view to a listener. The unbinder keeps the back view so
 * unbind can detach that listener and null the three fields.
 */
package com.ixratia.investment.module.me.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;
import com.ixratia.investment.widget.LocalBridgeWebView;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        FeedBackUnbinder unbinder = (FeedBackUnbinder) super.bind(finder, target, source);
        target.bridge_webview = finder.castView(finder.findRequiredView(source, R.id.bridge_webview, "field " +
                "'bridge_webview'"), R.id.bridge_webview, "field 'bridge_webview'");
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id
                .title, "field 'title'");
        // No castView here, because the field is declared as a plain View.
        target.srl_bridge_webview = finder.findRequiredView(source, R.id.srl_bridge_webview, "field " +
                "'srl_bridge_webview'");
        // Only the back view gets a listener; its reference is stored here because the activity
        // has no field for it.
        unbinder.backView = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView.setOnClickListener(new FeedBackBackListener(this, target));
        return unbinder;
    }

    @Override
    protected FeedBackUnbinder<T> createUnbinder(T target) {
        return new FeedBackUnbinder<>(target);
    }

    protected static class FeedBackUnbinder<T extends FeedBackActivity> extends BaseActivity$$ViewBinder
            .BaseActivityUnbinder<T> {
        View backView;

        protected FeedBackUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Base cleanup first, then nulling the fields and the listener releases this binding's
            // references to the activity.
            super.unbind(target);
            target.bridge_webview = null;
            target.title = null;
            target.srl_bridge_webview = null;
            backView.setOnClickListener(null);
        }
    }
}
