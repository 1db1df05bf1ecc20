/*
 * Wires VerifyingFragment's layout. It fills the container field and routes both switch buttons to
 * target.click through DebouncingOnClickListener, which drops rapid repeat taps. The two button
 * views are kept in fields so unbind can detach their listeners and drop the references.
 */
package com.ixratia.investment.module.login.chooseIdentity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class VerifyingFragment_ViewBinding implements Unbinder {
    private VerifyingFragment target;

    private View switchStartupView;
    private View switchAccountView;

    @UiThread
    public VerifyingFragment_ViewBinding(final VerifyingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field in that error.
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        view = Utils.findRequiredView(source, R.id.tv_switch_startup, "method 'click'");
        switchStartupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_switch_account, "method 'click'");
        switchAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyingFragment target = this.target;
        // unbind works once: target is nulled right after this check, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;

        // Removing the listeners breaks the link from the views back to the fragment, so the
        // fragment is not kept alive by its views.
        switchStartupView.setOnClickListener(null);
        switchStartupView = null;
        switchAccountView.setOnClickListener(null);
        switchAccountView = null;
    }
}
