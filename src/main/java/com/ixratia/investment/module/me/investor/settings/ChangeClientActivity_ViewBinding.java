/*
 * Attaches debounced click listeners to the investor and entrepreneur rows, and both route to
 * ChangeClientActivity.onClick, which tells them apart by view id. The rows are kept in fields
 * only so that unbind can detach those listeners before the base binding's own cleanup runs.
 */
package com.ixratia.investment.module.me.investor.settings;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ChangeClientActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ChangeClientActivity target;

    private View viewClientInvestor;

    private View viewClientEntrepreneur;

    @UiThread
    public ChangeClientActivity_ViewBinding(ChangeClientActivity target) {
        // Uses the window's decor view as the root for the lookups. findRequiredView throws if
        // either row id is missing from the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangeClientActivity_ViewBinding(final ChangeClientActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_client_investor, "method 'onClick'");
        viewClientInvestor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_client_entrepreneur, "method 'onClick'");
        viewClientEntrepreneur = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling target on the first unbind makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewClientInvestor.setOnClickListener(null);
        viewClientInvestor = null;
        viewClientEntrepreneur.setOnClickListener(null);
        viewClientEntrepreneur = null;

        // Base cleanup runs last, after this class's listeners have been removed.
        super.unbind();
    }
}
