/*
 * Connects the system-message activity's web view, title and refresh layout to its fields.
 * Back-view clicks are sent to a listener given this binder and the target. The matching unbinder
 * clears these bindings during teardown.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class ISystemMessageActivity$$ViewBinder<T extends com.ixratia.investment.module.me.view.activity.investor.ISystemMessageActivity>
        extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The downcast depends on the base bind returning what createUnbinder produces; a
        // different unbinder type causes ClassCastException.
        MessageUnbinder unbinder = (MessageUnbinder) super.bind(finder, target, source);
        View view;
        // Each required lookup reports the quoted field description if the id is missing from the
        // inflated layout.
        view = finder.findRequiredView(source, R.id.bridge_webview, "field 'bridge_webview'");
        target.bridge_webview = finder.castView(view, R.id.bridge_webview, "field 'bridge_webview'");
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.srl_bridge_webview, "field 'srl_bridge_webview'");
        target.srl_bridge_webview = finder.castView(view, R.id.srl_bridge_webview, "field 'srl_bridge_webview'");
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        // The back view is stored only on the unbinder, since the activity has no field for it and
        // unbind must still detach its listener.
        unbinder.backButton = view;
        view.setOnClickListener(new MessageBackClickListener(this, target));
        return unbinder;
    }

    @Override
    protected MessageUnbinder<T> createUnbinder(T target) {
        return new MessageUnbinder<>(target);
    }

    protected static class MessageUnbinder<T extends ISystemMessageActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
        View backButton;

        protected MessageUnbinder(T target) {
            super(target);
        }

        /**
         * Base teardown runs before the local fields are nulled. Removing the back listener stops
         * the view from referencing the activity after unbinding.
         */
        @Override protected void unbind(T target) {
            super.unbind(target);
            target.bridge_webview = null;
            target.title = null;
            target.srl_bridge_webview = null;
            backButton.setOnClickListener(null);
        }
    }
}
