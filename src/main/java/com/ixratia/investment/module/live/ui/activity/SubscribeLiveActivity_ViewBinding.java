/*
 * Wires the subscribe-live screen's views into its activity and tears them down again. The
 * constructor looks up each required view by id in the source view, casts it and stores it in a
 * field of the activity. For four clickable views it also keeps the View and attaches a debounced
 * listener that forwards to the activity's onClick. unbind reverses this by clearing the
 * activity's fields, detaching those four listeners, then running the base unbind, and it must
 * follow construction and run at most once.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class SubscribeLiveActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Activity whose fields are filled; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private SubscribeLiveActivity target;

    /**
     * The four views that get click listeners are kept here so unbind can detach the listeners
     * after the activity's own fields are cleared.
     */
    private View closeButton;

    private View liveShareButton;

    private View commitButton;

    private View errorButton;

    @UiThread
    public SubscribeLiveActivity_ViewBinding(SubscribeLiveActivity target) {
        // Binds against the window's decor view, so every id below is searched in the whole
        // activity hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubscribeLiveActivity_ViewBinding(SubscribeLiveActivity target, View source) {
        // The base binding gets the same target and source before any field below is filled.
        super(target, source);

        this.target = target;

        // Each required lookup throws an exception naming the quoted field if the id is absent or
        // the view is not of the given class, so a layout missing any of these ids stops the
        // screen from binding.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mUser_recyclerView = Utils.findRequiredViewAsType(source, R.id.live_user_recyclerView, "field 'mUser_recyclerView'", RecyclerView.class);
        View view;
        // Clickable views are found first as plain Views and then cast for the field, so the same
        // instance gets both the field and the listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back_dark, "field 'mClose' and method 'onClick'");
        target.mClose = Utils.castView(view, R.id.toolbar_back_dark, "field 'mClose'", ImageView.class);
        closeButton = view;
        // DebouncingOnClickListener ignores a click that comes too soon after a previous one, then
        // calls doClick; all four listeners here call the same target.onClick, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.iv_live_bg = Utils.findRequiredViewAsType(source, R.id.iv_live_bg, "field 'iv_live_bg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.live_share, "field 'live_share' and method 'onClick'");
        target.live_share = Utils.castView(view, R.id.live_share, "field 'live_share'", ImageView.class);
        liveShareButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.li_live_type = Utils.findRequiredViewAsType(source, R.id.li_live_type, "field 'li_live_type'", LinearLayout.class);
        target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_live_commit, "field 'tv_live_commit' and method 'onClick'");
        target.tv_live_commit = Utils.castView(view, R.id.tv_live_commit, "field 'tv_live_commit'", TextView.class);
        commitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tv_live_title = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'tv_live_title'", TextView.class);
        target.tv_live_ready = Utils.findRequiredViewAsType(source, R.id.tv_live_ready, "field 'tv_live_ready'", TextView.class);
        target.tv_live_content = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'tv_live_content'", TextView.class);
        target.tv_live_project = Utils.findRequiredViewAsType(source, R.id.tv_live_project, "field 'tv_live_project'", TextView.class);
        // ll_similar is bound from the li_layout id, not from an id matching its own name.
        target.ll_similar = Utils.findRequiredViewAsType(source, R.id.li_layout, "field 'll_similar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_error, "field 'rl_error' and method 'onClick'");
        target.rl_error = Utils.castView(view, R.id.rl_error, "field 'rl_error'", RelativeLayout.class);
        errorButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.fl_loading = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'fl_loading'", RelativeLayout.class);
        target.nested_scroll = Utils.findRequiredViewAsType(source, R.id.nested_scroll, "field 'nested_scroll'", NestedScrollView.class);
        target.tv_error_no_net = Utils.findRequiredViewAsType(source, R.id.tv_error_no_net, "field 'tv_error_no_net'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // iv_line_project is kept as a plain View with no cast, so any view type under that id is
        // accepted.
        target.iv_line_project = Utils.findRequiredView(source, R.id.iv_line_project, "field 'iv_line_project'");
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SubscribeLiveActivity target = this.target;
        // A second call finds target already null and throws, so unbind works only once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the bound views.
        target.mRecyclerView = null;
        target.mUser_recyclerView = null;
        target.mClose = null;
        target.iv_live_bg = null;
        target.live_share = null;
        target.li_live_type = null;
        target.tv_live_time = null;
        target.tv_live_commit = null;
        target.tv_live_title = null;
        target.tv_live_ready = null;
        target.tv_live_content = null;
        target.tv_live_project = null;
        target.ll_similar = null;
        target.rl_error = null;
        target.fl_loading = null;
        target.nested_scroll = null;
        target.tv_error_no_net = null;
        target.toolbar_title = null;
        target.iv_line_project = null;
        target.rl_layout = null;

        // The listener holders are not null-checked, so this relies on the constructor having
        // completed.
        closeButton.setOnClickListener(null);
        closeButton = null;
        liveShareButton.setOnClickListener(null);
        liveShareButton = null;
        commitButton.setOnClickListener(null);
        commitButton = null;
        errorButton.setOnClickListener(null);
        errorButton = null;

        // The base unbind runs last, after this class's own state is cleared.
        super.unbind();
    }
}
