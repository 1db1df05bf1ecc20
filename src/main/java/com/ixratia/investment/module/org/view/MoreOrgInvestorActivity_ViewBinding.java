/*
 * Attaches a debouncing click listener to MoreOrgInvestorActivity's toolbar back view that calls
 * finishAct, and unbind removes it. The one-argument constructor binds against the window's decor
 * view. A second unbind throws IllegalStateException.
 */
package com.ixratia.investment.module.org.view;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MoreOrgInvestorActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MoreOrgInvestorActivity target;

    /**
     * Kept only so unbind can remove the listener; the activity has no field for this view.
     */
    private View backView;

    @UiThread
    public MoreOrgInvestorActivity_ViewBinding(MoreOrgInvestorActivity target) {
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public MoreOrgInvestorActivity_ViewBinding(final MoreOrgInvestorActivity target, View source) {
        super(target, source);

        this.target = target;
        // Throws if the layout has no toolbar_back view.
        View view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'finishAct'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finishAct(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the listener is removed, so a repeated call hits the guard above.
        this.target = null;

        backView.setOnClickListener(null);
        backView = null;

        // Base bindings are released after this class's listener.
        super.unbind();
    }
}
