/*
 * Binds five TextViews of a WriteAwardFragment from its root view and sends every click on them to
 * the fragment's single onClick. For each id, the constructor looks up the view with
 * findRequiredView and casts it to TextView. It then writes the view into the fragment field,
 * keeps its own reference and attaches a debouncing listener. unbind reverses these steps: it
 * nulls the fragment fields and detaches each listener through the kept references.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class WriteAwardFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is what makes a second unbind call throw.
     */
    private WriteAwardFragment target;

    /**
     * These references are kept apart from the fragment fields so unbind can still remove the
     * listeners after it has nulled those fields.
     */
    private View saveView;
    private View deleteView;
    private View awardNameView;
    private View timeView;
    private View sourceView;

    @UiThread
    public WriteAwardFragment_ViewBinding(final WriteAwardFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        // castView checks that the found view is a TextView before it is stored into the fragment.
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a fast double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_award_name, "field 'tvAwardName' and method 'onClick'");
        target.tvAwardName = Utils.castView(view, R.id.tv_award_name, "field 'tvAwardName'", TextView.class);
        awardNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onClick'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_source, "field 'tvSource' and method 'onClick'");
        target.tvSource = Utils.castView(view, R.id.tv_source, "field 'tvSource'", TextView.class);
        sourceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before this.target is cleared, so the fields below can
        // still be reset through it.
        WriteAwardFragment target = this.target;
        // A second unbind, or one after a failed clear, fails here instead of touching nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSave = null;
        target.tvDelete = null;
        target.tvAwardName = null;
        target.tvTime = null;
        target.tvSource = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        saveView.setOnClickListener(null);
        saveView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        awardNameView.setOnClickListener(null);
        awardNameView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        sourceView.setOnClickListener(null);
        sourceView = null;
    }
}
