/*
 * Binds SearchActivity's key input view by id after the base binder runs, and clears that field
 * again on unbind.
 */
package com.ixratia.investment.module.discover.view.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class SearchActivity$$ViewBinder<T extends SearchActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    protected SearchActivityUnbinder<T> createUnbinder(T target) {
        return new SearchActivityUnbinder<>(target);
    }

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        // The cast holds only if super.bind returns the instance made by the overridden
        // createUnbinder.
        SearchActivityUnbinder unbinder = (SearchActivityUnbinder) super.bind(finder, target, source);
        target.searchKeyInputView = finder.castView(finder.findRequiredView(source, R.id.search_key_input, "field 'searchKeyInputView'"), R.id.search_key_input, "field 'searchKeyInputView'");
        return unbinder;
    }

    protected static class SearchActivityUnbinder<T extends SearchActivity> extends BaseActivityUnbinder<T> {

        protected SearchActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            // Cleared after the base unbind, so the activity holds no reference to the view once
            // it is unbound.
            target.searchKeyInputView = null;
        }
    }
}
