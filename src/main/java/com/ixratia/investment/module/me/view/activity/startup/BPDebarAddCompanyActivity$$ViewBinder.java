/*
 * Wires a BPDebarAddCompanyActivity to its layout. It sets the search_view and search_input fields
 * and attaches listeners to the cancel, back and retry views. The unbinder keeps those three
 * views, since the target has no field for them. unbind nulls the two fields and removes the three
 * listeners.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;
import com.ixratia.investment.widget.SearchStatusView;

public class BPDebarAddCompanyActivity$$ViewBinder<T extends BPDebarAddCompanyActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast requires super.bind to return the BPDebarAddCompanyActivityUnbinder built by
        // createUnbinder.
        BPDebarAddCompanyActivityUnbinder unbinder = (BPDebarAddCompanyActivityUnbinder) super.bind(finder, target, source);
        // castView yields the SearchStatusView type of the target field, which search_view needs
        // for its search-state methods.
        target.search_view = finder.castView(finder.findRequiredView(source, R.id.search_view, "field 'search_view'"), R.id.search_view, "field 'search_view'");
        target.search_input = finder.castView(finder.findRequiredView(source, R.id.search_input, "field 'search_input'"), R.id.search_input, "field 'search_input'");
        View view;
        // The description names only the method, because no target field receives this view.
        view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
        unbinder.cancelView = view;
        view.setOnClickListener(new BPDebarAddCompanyCancelClickListener(this, target));
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new BPDebarAddCompanyBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
        unbinder.retryView = view;
        view.setOnClickListener(new BPDebarAddCompanyRetryClickListener(this, target));
        return unbinder;
    }

    @Override
    protected BPDebarAddCompanyActivityUnbinder<T> createUnbinder(T target) {
        return new BPDebarAddCompanyActivityUnbinder<>(target);
    }

    /**
     * Holds the three click-only views so unbind can reach them after bind returns.
     */
    protected static class BPDebarAddCompanyActivityUnbinder<T extends BPDebarAddCompanyActivity> extends BaseActivityUnbinder<T> {
        View cancelView;
        View backView;
        View retryView;

        protected BPDebarAddCompanyActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.search_view = null;
            target.search_input = null;
            // Removing listeners releases the listener objects built in bind, which were passed
            // the target.
            cancelView.setOnClickListener(null);
            backView.setOnClickListener(null);
            retryView.setOnClickListener(null);
        }
    }
}
