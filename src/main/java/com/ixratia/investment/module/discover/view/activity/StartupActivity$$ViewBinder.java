/*
 * Binds StartupActivity's list and load layout by id after the base binder runs, and wires the
 * back view's click listener. The unbinder keeps the back view so that unbind can detach it.
 */
package com.ixratia.investment.module.discover.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class StartupActivity$$ViewBinder<T extends StartupActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    protected StartupActivityUnbinder<T> createUnbinder(T target) {
        return new StartupActivityUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast holds only if super.bind returns the instance made by the overridden
        // createUnbinder.
        StartupActivityUnbinder unbinder = (StartupActivityUnbinder) super.bind(finder, target, source);
        target.start_up = finder.castView(finder.findRequiredView(source, R.id.start_up, "field 'start_up'"), R.id.start_up, "field 'start_up'");
        target.load_fl = finder.castView(finder.findRequiredView(source, R.id.load_fl, "field 'load_fl'"), R.id.load_fl, "field 'load_fl'");
        View back = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = back;
        back.setOnClickListener(new StartupBackListener(this, target));
        return unbinder;
    }

    protected static class StartupActivityUnbinder<T extends StartupActivity> extends BaseActivityUnbinder<T> {
        View backView;

        protected StartupActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);

            target.start_up = null;
            target.load_fl = null;

            // Removing the listener drops the back view's reference to the listener, which was
            // built with the target.
            backView.setOnClickListener(null);
        }
    }
}
