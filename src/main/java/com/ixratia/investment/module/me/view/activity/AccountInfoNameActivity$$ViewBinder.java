/*
 * Binds the name screen's text field and counter onto the activity and wires the cancel and
 * confirm views to click listeners, on top of whatever the base binder binds. The returned
 * unbinder keeps the two clickable views so unbind can later remove their listeners and clear the
 * activity's fields.
 */
package com.ixratia.investment.module.me.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class AccountInfoNameActivity$$ViewBinder<T extends AccountInfoNameActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast expects super.bind to return the object built by createUnbinder below, so the
        // two must keep matching types.
        AccountInfoNameUnbinder unbinder = (AccountInfoNameUnbinder) super.bind(finder, target, source);
        // findRequiredView throws when the id is missing from the layout; the quoted text only
        // names the field in that error.
        target.input = finder.castView(finder.findRequiredView(source, R.id.input, "field 'input'"), R.id.input, "field 'input'");
        target.max_count = finder.castView(finder.findRequiredView(source, R.id.max_count,
                "field 'max_count'"), R.id.max_count, "field 'max_count'");
        // Stored on the unbinder, not the activity, because the activity has no field for these
        // views but unbind must reach them.
        unbinder.cancelView = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        unbinder.cancelView.setOnClickListener(new AccountNameCancelListener(this, target));
        unbinder.confirmView = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        unbinder.confirmView.setOnClickListener(new AccountNameConfirmListener(this, target));
        return unbinder;
    }

    @Override
    protected AccountInfoNameUnbinder<T> createUnbinder(T target) {
        return new AccountInfoNameUnbinder<>(target);
    }

    protected static class AccountInfoNameUnbinder<T extends AccountInfoNameActivity> extends BaseActivity$$ViewBinder.BaseActivityUnbinder<T> {
        View cancelView;

        View confirmView;

        protected AccountInfoNameUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            // Runs the base cleanup first, then drops the view references and the listeners, which
            // hold the activity, so it can be collected.
            super.unbind(target);
            target.input = null;
            target.max_count = null;
            cancelView.setOnClickListener(null);
            confirmView.setOnClickListener(null);
        }
    }
}
