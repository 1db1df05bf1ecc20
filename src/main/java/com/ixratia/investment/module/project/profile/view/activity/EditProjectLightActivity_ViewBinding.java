/*
 * Connects EditProjectLightActivity's annotated fields to views in its layout and routes clicks on
 * the close, help and save views to its onClick. The constructor looks up each required view,
 * casts it to the field's type, and keeps the three clickable views so that unbind can detach
 * their listeners. unbind may run only once: it clears the target reference first, nulls every
 * bound field, removes the listeners, and then lets the base binding release its own views.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class EditProjectLightActivity_ViewBinding extends BaseActivity_ViewBinding {
    private EditProjectLightActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity's own field holds the typed
     * view.
     */
    private View viewToolbarClose;
    private View viewToolbarHelp;
    private View viewSave;

    @UiThread
    public EditProjectLightActivity_ViewBinding(EditProjectLightActivity target) {
        // Uses the window's decor view as the lookup root, so the ids are searched across the
        // whole activity view tree.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        EditProjectLightActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_close = null;
        target.toolbar_help = null;
        target.tvSave = null;
        target.tvMaxCunt = null;
        target.editWrite = null;
        target.rl_input_area = null;
        target.ll_edit_tip = null;
        target.tv_edit_tip = null;

        // Removing the listeners stops the views from calling back into the activity after
        // unbinding.
        viewToolbarClose.setOnClickListener(null);
        viewToolbarClose = null;
        viewToolbarHelp.setOnClickListener(null);
        viewToolbarHelp = null;
        viewSave.setOnClickListener(null);
        viewSave = null;

        super.unbind();
    }

    @UiThread
    public EditProjectLightActivity_ViewBinding(EditProjectLightActivity target, View source) {
        // The base binding runs first and binds the inherited fields before this class binds its
        // own.
        super(target, source);

        this.target = target;

        View view;
        // The description string goes into the exception thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close' and method 'onClick'");
        target.toolbar_close = Utils.castView(view, R.id.toolbar_close, "field 'toolbar_close'", ImageView.class);
        viewToolbarClose = view;
        // The debouncing listener drops a tap that arrives while an earlier one is still being
        // handled, then forwards to onClick. All three views share that one handler and are told
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_help, "field 'toolbar_help' and method 'onClick'");
        target.toolbar_help = Utils.castView(view, R.id.toolbar_help, "field 'toolbar_help'", ImageView.class);
        viewToolbarHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These views have no click binding, so only the typed field is stored.
        target.tvMaxCunt = Utils.findRequiredViewAsType(source, R.id.tv_max_length, "field 'tvMaxCunt'", TextView.class);
        target.editWrite = Utils.findRequiredViewAsType(source, R.id.edit_input, "field 'editWrite'", EditText.class);
        target.rl_input_area = Utils.findRequiredViewAsType(source, R.id.rl_input_area, "field 'rl_input_area'", RelativeLayout.class);
        target.ll_edit_tip = Utils.findRequiredViewAsType(source, R.id.ll_edit_tip, "field 'll_edit_tip'", LinearLayout.class);
        target.tv_edit_tip = Utils.findRequiredViewAsType(source, R.id.tv_edit_tip, "field 'tv_edit_tip'", TextView.class);
    }
}
