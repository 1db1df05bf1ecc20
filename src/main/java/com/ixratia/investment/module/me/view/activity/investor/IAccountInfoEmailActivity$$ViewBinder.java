/*
 * Binds the email editor's views. The input field goes into the activity's field, and the cancel
 * and confirm buttons each get a click listener that is also remembered in the unbinder. Unbinding
 * clears the base bindings first, then the field, then both listeners.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class IAccountInfoEmailActivity$$ViewBinder<T extends IAccountInfoEmailActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast relies on the base bind creating its unbinder through createUnbinder, which is
        // overridden below to return an EmailActivityUnbinder.
        EmailActivityUnbinder<T> unbinder = (EmailActivityUnbinder<T>) super.bind(finder, target, source);

        target.input = finder.castView(finder.findRequiredView(source, R.id.input, "field 'input'"), R.id.input, "field 'input'");

        View view;
        view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        unbinder.cancelView = view;
        view.setOnClickListener(new IAccountInfoEmailCancelListener(this, target));

        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        unbinder.confirmView = view;
        view.setOnClickListener(new IAccountInfoEmailConfirmListener(this, target));
        return unbinder;
    }

    @Override
    protected EmailActivityUnbinder<T> createUnbinder(T target) {
        return new EmailActivityUnbinder<>(target);
    }

    /**
     * Keeps the two button views only so their listeners can be detached.
     */
    protected static class EmailActivityUnbinder<T extends IAccountInfoEmailActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {

        View cancelView;
        View confirmView;

        protected EmailActivityUnbinder(T target) {
            super(target);
        }

        /**
         * Uses cancelView and confirmView without null checks, so it expects a completed bind.
         */
        @Override
        protected void unbind(T target) {
            super.unbind(target);

            target.input = null;

            cancelView.setOnClickListener(null);
            confirmView.setOnClickListener(null);
        }
    }

}
