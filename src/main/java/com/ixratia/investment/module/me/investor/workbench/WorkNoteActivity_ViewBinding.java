/*
 * Binds WorkNoteActivity's view fields by resource id and routes clicks on the cancel, confirm and
 * add button views to the activity's onClick through debouncing listeners. The views that got
 * listeners are kept so unbind can detach them. unbind clears every field it set, removes those
 * listeners, then lets the base binding clear its own fields; a second call throws.
 */
package com.ixratia.investment.module.me.investor.workbench;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class WorkNoteActivity_ViewBinding extends BaseActivity_ViewBinding {
    private WorkNoteActivity target;
    private View ivCancelView;
    private View tvConfirmView;
    private View ibFabView;

    @UiThread
    public WorkNoteActivity_ViewBinding(WorkNoteActivity target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkNoteActivity_ViewBinding(final WorkNoteActivity target, View source) {
        // The base binding runs first so inherited fields such as the toolbar are bound before
        // this class's own views.
        super(target, source);
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is missing, naming both the
        // field and the click method.
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        ivCancelView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick, which keeps a
        // double tap from opening two screens or dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.toolbarFrameTitleBar = Utils.findRequiredViewAsType(source, R.id.toolbar_frameTitleBar, "field 'toolbarFrameTitleBar'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ib_fab, "field 'ibFab' and method 'onClick'");
        target.ibFab = Utils.castView(view, R.id.ib_fab, "field 'ibFab'", ImageButton.class);
        ibFabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkNoteActivity target = this.target;
        // target is nulled on the first call, so this check makes a second unbind fail loudly
        // instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.ivCancel = null;
        target.tvConfirm = null;
        target.toolbarFrameTitleBar = null;
        target.recyclerView = null;
        target.ibFab = null;
        target.title = null;

        // Listeners are removed from the stored views because the target's fields were already
        // cleared above.
        ivCancelView.setOnClickListener(null);
        ivCancelView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
        ibFabView.setOnClickListener(null);
        ibFabView = null;

        // The base fields are cleared last, after this class's own references.
        super.unbind();
    }
}
