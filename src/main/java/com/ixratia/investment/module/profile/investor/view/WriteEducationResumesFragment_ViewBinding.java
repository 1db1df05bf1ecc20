/*
 * Binds seven TextViews from a fragment's layout onto the fragment's fields and sends a click on
 * any of them to the fragment's single onClick method, so that method must tell the views apart by
 * id. The constructor does every lookup and wires every listener in one pass. unbind reverses this
 * by nulling the fragment's fields and detaching each listener. Each view is also kept in a
 * private field here so that unbind can still reach it after the fragment's own field has been
 * cleared. A binding can be unbound only once.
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

public class WriteEducationResumesFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null here marks the binding as already
     * released.
     */
    private WriteEducationResumesFragment target;

    /**
     * Held so unbind can detach the click listener; the other six view fields below serve the same
     * purpose.
     */
    private View startTimeView;

    private View endTimeView;

    private View saveView;

    private View deleteView;

    private View schoolNameView;

    private View majorView;

    private View degreeView;

    @UiThread
    public WriteEducationResumesFragment_ViewBinding(final WriteEducationResumesFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted description goes
        // into the error message. A layout missing any of these seven ids therefore fails at bind
        // time rather than leaving a null field to crash later.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
        // ButterKnife's debouncing listener collapses rapid repeat taps into one onClick call, so
        // a double tap does not trigger the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        endTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_school_name, "field 'tvSchoolName' and method 'onClick'");
        target.tvSchoolName = Utils.castView(view, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        schoolNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_major, "field 'tvMajor' and method 'onClick'");
        target.tvMajor = Utils.castView(view, R.id.tv_major, "field 'tvMajor'", TextView.class);
        majorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_degree, "field 'tvDegree' and method 'onClick'");
        target.tvDegree = Utils.castView(view, R.id.tv_degree, "field 'tvDegree'", TextView.class);
        degreeView = view;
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
        WriteEducationResumesFragment target = this.target;
        // A second call finds target already null and throws, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSave = null;
        target.tvDelete = null;
        target.tvSchoolName = null;
        target.tvMajor = null;
        target.tvDegree = null;

        // Each anonymous listener captures target, so removing the listeners stops the views from
        // holding a reference to the fragment.
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        schoolNameView.setOnClickListener(null);
        schoolNameView = null;
        majorView.setOnClickListener(null);
        majorView = null;
        degreeView.setOnClickListener(null);
        degreeView = null;
    }
}
