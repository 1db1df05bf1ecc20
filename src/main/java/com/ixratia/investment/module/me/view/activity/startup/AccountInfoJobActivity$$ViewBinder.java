/*
 * Wires an AccountInfoJobActivity to its layout. After the base binder runs, it looks up the input
 * and max_count views and stores them in the target's fields. It then attaches click listeners to
 * the cancel and confirm views. The unbinder returned by bind keeps both clicked views so that
 * unbind can remove their listeners and clear the fields.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class AccountInfoJobActivity$$ViewBinder<T extends AccountInfoJobActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast requires super.bind to return the unbinder subtype that createUnbinder builds,
        // and any other type fails here.
        AccountInfoJobActivityUnbinder unbinder = (AccountInfoJobActivityUnbinder) super.bind(finder, target, source);
        // findRequiredView throws if the id is absent from the layout; the quoted text names the
        // field in that error message.
        target.input = finder.castView(finder.findRequiredView(source, R.id.input, "field 'input'"), R.id.input, "field 'input'");
        target.max_count = finder.castView(finder.findRequiredView(source, R.id.max_count, "field 'max_count'"), R.id.max_count, "field 'max_count'");
        View view;
        view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        // The view is kept on the unbinder because the target has no field for it, and unbind
        // needs it to drop the listener.
        unbinder.cancelView = view;
        view.setOnClickListener(new AccountInfoJobCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        unbinder.confirmView = view;
        view.setOnClickListener(new AccountInfoJobConfirmClickListener(this, target));
        return unbinder;
    }

    @Override
    protected AccountInfoJobActivityUnbinder<T> createUnbinder(T target) {
        return new AccountInfoJobActivityUnbinder<>(target);
    }

    /**
     * Holds the clickable views that have no target field, so their listeners can be cleared when
     * the activity is unbound.
     */
    protected static class AccountInfoJobActivityUnbinder<T extends AccountInfoJobActivity> extends BaseActivityUnbinder<T> {
        View cancelView;
        View confirmView;

        protected AccountInfoJobActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.input = null;
            target.max_count = null;
            // Clearing the listeners releases the listener objects created in bind, which were
            // passed the target.
            cancelView.setOnClickListener(null);
            confirmView.setOnClickListener(null);
        }
    }
}
