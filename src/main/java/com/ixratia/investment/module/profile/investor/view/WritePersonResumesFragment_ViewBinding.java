/*
 * Wires the fragment's six TextViews to their layout ids and sends each one's clicks to the
 * fragment's single onClick, where a switch on the view id picks the action. The constructor looks
 * up, casts and assigns each view in turn, keeping its own reference to it. unbind then clears
 * those fields and listeners once, and any later unbind throws.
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

public class WritePersonResumesFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private WritePersonResumesFragment target;
    /**
     * These references are kept here because unbind nulls the fragment's fields before it removes
     * the listeners.
     */
    private View nameView;
    private View positionView;
    private View startTimeView;
    private View endTimeView;
    private View saveView;
    private View deleteView;
    @UiThread
    public WritePersonResumesFragment_ViewBinding(final WritePersonResumesFragment target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws if the id is absent from the layout, and its description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        nameView = view;
        // DebouncingOnClickListener drops a click that closely follows another, so a quick double
        // tap on save cannot send two requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onClick'");
        target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        positionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        startTimeView = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        WritePersonResumesFragment target = this.target;
        // Calling unbind twice is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvName = null;
        target.tvPosition = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvSave = null;
        target.tvDelete = null;
        // Removing the listeners stops the views from holding the fragment through the anonymous
        // listener classes.
        nameView.setOnClickListener(null);
        nameView = null;
        positionView.setOnClickListener(null);
        positionView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
