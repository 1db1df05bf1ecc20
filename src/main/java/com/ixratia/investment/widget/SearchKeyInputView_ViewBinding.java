/*
 * Binds SearchKeyInputView to its layout for ButterKnife. The constructor finds the input, clear
 * and cancel views and stores them in the target's fields. It routes clicks on clear and cancel to
 * target.onClick through DebouncingOnClickListener, which drops clicks that arrive in quick
 * succession. unbind undoes this once, nulling the fields and listeners; a second call throws
 * IllegalStateException.
 */
package com.ixratia.investment.widget;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class SearchKeyInputView_ViewBinding implements Unbinder {
    private SearchKeyInputView target;

    private View viewClear;
    private View viewCancel;

    @UiThread
    public SearchKeyInputView_ViewBinding(SearchKeyInputView target) {
        // Uses the target itself as the root for the view lookups.
        this(target, target);
    }

    @UiThread
    public SearchKeyInputView_ViewBinding(final SearchKeyInputView target, View source) {
        this.target = target;

        View view;
        target.et_input = Utils.findRequiredViewAsType(source, R.id.input, "field 'et_input'" + "", EditText.class);
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
        target.clear = view;
        viewClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });
        // cancel has no field in the target, so only its view is kept, in viewCancel, for listener
        // removal in unbind.
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchKeyInputView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so any later unbind call fails the null check above.
        this.target = null;

        target.et_input = null;
        target.clear = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
