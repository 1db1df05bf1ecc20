/*
 * Connects VCProfileActivity's annotated fields to views in the window and later undoes that link.
 * The one-argument constructor searches the window's decor view; the two-argument one first lets
 * the base binding run, then assigns each field, failing through Utils if a required view is
 * missing or has another type. The back and close buttons get debouncing listeners that forward to
 * target.onClick, and their views are kept so unbind can detach those listeners.
 */
package com.ixratia.investment.module.profile.vc.view;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class VCProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private VCProfileActivity target;

    private View toolbarBackView;
    private View toolbarCloseView;

    @UiThread
    public VCProfileActivity_ViewBinding(VCProfileActivity target) {
        // Uses the whole decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VCProfileActivity_ViewBinding(final VCProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvProfile = Utils.findRequiredViewAsType(source, R.id.rv_profile, "field 'rvProfile'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", MaterialProgressBar.class);
        // The back button is found once, cast for the field and kept as toolbarBackView so unbind
        // can remove the listener set on it.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        toolbarBackView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession before they
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbarClose' and method 'onClick'");
        target.toolbarClose = Utils.castView(view, R.id.toolbar_close, "field 'toolbarClose'", ImageView.class);
        toolbarCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        VCProfileActivity target = this.target;
        // A second unbind fails here because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rvProfile = null;
        target.loading = null;
        target.toolbarBack = null;
        target.toolbarClose = null;
        target.toolbarTitle = null;
        target.toolbar = null;

        // Listeners are removed before the view references are dropped, and the base binding is
        // released last.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        toolbarCloseView.setOnClickListener(null);
        toolbarCloseView = null;

        super.unbind();
    }
}
