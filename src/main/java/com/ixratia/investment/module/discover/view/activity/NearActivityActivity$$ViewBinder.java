/*
 * Binds NearActivityActivity's views by id after the base binder runs. It assigns the list and
 * load layout, and it wires the back view's click listener. The unbinder keeps the back view so
 * that unbind can detach that listener and null the fields.
 */
package com.ixratia.investment.module.discover.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class NearActivityActivity$$ViewBinder<T extends NearActivityActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    protected NearActivityUnbinder<T> createUnbinder(T target) {
        return new NearActivityUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only if super.bind returns the instance made by the overridden
        // createUnbinder.
        NearActivityUnbinder unbinder = (NearActivityUnbinder) super.bind(finder, target, source);
        target.near_activity = finder.castView(finder.findRequiredView(source, R.id.near_activity, "field 'near_activity'"), R.id.near_activity, "field 'near_activity'");
        target.load_fl = finder.castView(finder.findRequiredView(source, R.id.load_fl, "field 'load_fl'"), R.id.load_fl, "field 'load_fl'");
        // findRequiredView fails if the layout has no view with this id.
        View back = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = back;
        back.setOnClickListener(new NearActivityBackListener(this, target));
        return unbinder;
    }

    protected static class NearActivityUnbinder<T extends NearActivityActivity> extends BaseActivityUnbinder<T> {
        View backView;

        protected NearActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);

            target.near_activity = null;
            target.load_fl = null;

            // Removing the listener drops the back view's reference to the listener, which was
            // built with the target.
            backView.setOnClickListener(null);
        }
    }
}
