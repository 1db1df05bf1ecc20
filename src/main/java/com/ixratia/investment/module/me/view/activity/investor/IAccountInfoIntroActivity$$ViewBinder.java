/*
 * Binds the intro editor's views. The input field and the character counter go into the activity's
 * fields, and cancel and confirm each receive a click listener that is kept in the unbinder.
 * Unbinding runs the base teardown, clears both fields and removes both listeners.
 */
package com.ixratia.investment.module.me.view.activity.investor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class IAccountInfoIntroActivity$$ViewBinder<T extends IAccountInfoIntroActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast relies on the base bind obtaining its unbinder from createUnbinder, which here
        // returns an IntroActivityUnbinder.
        IntroActivityUnbinder<T> unbinder = (IntroActivityUnbinder<T>) super.bind(finder, target, source);

        target.input = finder.castView(finder.findRequiredView(source, R.id.input, "field 'input'"), R.id.input, "field 'input'");
        target.max_count = finder.castView(finder.findRequiredView(source, R.id.max_count, "field 'max_count'"), R.id.max_count, "field 'max_count'");

        View view;
        view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        unbinder.cancelView = view;
        view.setOnClickListener(new IAccountInfoIntroCancelListener(this, target));

        view = finder.findRequiredView(source, R.id.confirm, "method 'onClick'");
        unbinder.confirmView = view;
        view.setOnClickListener(new IAccountInfoIntroConfirmListener(this, target));
        return unbinder;
    }

    @Override
    protected IntroActivityUnbinder<T> createUnbinder(T target) {
        return new IntroActivityUnbinder<>(target);
    }

    /**
     * Keeps the two button views only so unbind can detach their listeners.
     */
    protected static class IntroActivityUnbinder<T extends IAccountInfoIntroActivity> extends BaseActivity$$ViewBinder.InnerUnbinder<T> {

        View cancelView;
        View confirmView;

        protected IntroActivityUnbinder(T target) {
            super(target);
        }

        /**
         * Dereferences cancelView and confirmView directly, so it expects a completed bind.
         */
        @Override
        protected void unbind(T target) {
            super.unbind(target);

            target.input = null;
            target.max_count = null;

            cancelView.setOnClickListener(null);
            confirmView.setOnClickListener(null);
        }
    }

}
