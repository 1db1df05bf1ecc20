/*
 * Wires a BPDebarActivity to its layout. It sets the recycler view, the add-company view, the
 * error panel and its text view on the target. It attaches listeners to the add, back and retry
 * views. The add view is both a target field and a click source, and it is also kept on the
 * unbinder. unbind removes every listener and nulls the four fields.
 */
package com.ixratia.investment.module.me.view.activity.startup;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity$$ViewBinder;

public class BPDebarActivity$$ViewBinder<T extends BPDebarActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The cast requires super.bind to return the BPDebarActivityUnbinder produced by
        // createUnbinder.
        BPDebarActivityUnbinder unbinder = (BPDebarActivityUnbinder) super.bind(finder, target, source);
        target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.bp_recycle, "field 'recyclerView'"), R.id.bp_recycle, "field 'recyclerView'");
        View view;
        // One lookup serves both the addCompany field and the click binding, so the error message
        // names both.
        view = finder.findRequiredView(source, R.id.add_bpdebar, "field 'addCompany' and method 'onClick'");
        target.addCompany = view;
        unbinder.addView = view;
        view.setOnClickListener(new BPDebarAddClickListener(this, target));
        // ll_error is stored as a plain View with no cast, since the target only toggles its
        // visibility.
        target.ll_error = finder.findRequiredView(source, R.id.ll_error, "field 'll_error'");
        target.textView = finder.castView(finder.findRequiredView(source, R.id.textView, "field 'textView'"), R.id.textView, "field 'textView'");
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        unbinder.backView = view;
        view.setOnClickListener(new BPDebarBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_retry, "method 'onClick'");
        unbinder.retryView = view;
        view.setOnClickListener(new BPDebarRetryClickListener(this, target));
        return unbinder;
    }

    @Override
    protected BPDebarActivityUnbinder<T> createUnbinder(T target) {
        return new BPDebarActivityUnbinder<>(target);
    }

    /**
     * Keeps the back and retry views, which have no target field, and the add view, so their
     * listeners can be removed on unbind.
     */
    protected static class BPDebarActivityUnbinder<T extends BPDebarActivity> extends BaseActivityUnbinder<T> {
        View addView;
        View backView;
        View retryView;

        protected BPDebarActivityUnbinder(T target) {
            super(target);
        }

        @Override
        protected void unbind(T target) {
            super.unbind(target);
            target.recyclerView = null;
            // The listener is cleared through the unbinder's copy before the target field is
            // nulled.
            addView.setOnClickListener(null);
            target.addCompany = null;
            target.ll_error = null;
            target.textView = null;
            backView.setOnClickListener(null);
            retryView.setOnClickListener(null);
        }
    }
}
