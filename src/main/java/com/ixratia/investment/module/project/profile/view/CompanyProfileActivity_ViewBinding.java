/*
 * Connects CompanyProfileActivity's fields to views in its layout and routes the clicks of five
 * views to the activity's clickBottom. The superclass binding runs first for the base activity's
 * own views. Each field is then looked up, and a missing view or a wrong type makes construction
 * fail. The views that get listeners are also kept in this object's own fields, so unbind can
 * detach those listeners after it has cleared the activity's fields; the superclass unbind runs
 * last.
 */
package com.ixratia.investment.module.project.profile.view;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class CompanyProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CompanyProfileActivity target;

    /**
     * The clickable views are kept here so unbind can still remove their listeners after the
     * activity's fields are nulled.
     */
    private View meetView;
    private View readBpView;
    private View contactView;
    private View closeView;
    private View backView;

    @UiThread
    public CompanyProfileActivity_ViewBinding(CompanyProfileActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyProfileActivity_ViewBinding(final CompanyProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_company_profile, "field 'mRecyclerView'", RecyclerView.class);
        target.mContainer = Utils.findRequiredView(source, R.id.ll_container, "field 'mContainer'");
        // Reused for each clickable view in turn; each one is copied into its own field before the
        // next lookup replaces it.
        View view;
        view = Utils.findRequiredView(source, R.id.container_meet, "field 'container_meet' and method 'clickBottom'");
        target.container_meet = view;
        meetView = view;
        // The debouncing wrapper keeps rapid repeated taps from calling clickBottom several times
        // in a row. All five listeners route to the same method, which receives the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBottom(v);
            }
        });
        target.container_bp_tv = Utils.findRequiredViewAsType(source, R.id.container_bp_tv, "field 'container_bp_tv'", ImageView.class);
        target.tv_meet = Utils.findRequiredViewAsType(source, R.id.tv_meet, "field 'tv_meet'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_read_bp, "field 'tv_read_bp' and method 'clickBottom'");
        target.tv_read_bp = view;
        readBpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBottom(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'clickBottom'");
        target.tv_contact = view;
        contactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBottom(v);
            }
        });
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.loading = Utils.findRequiredView(source, R.id.loading, "field 'loading'");
        target.view_preload = Utils.findRequiredView(source, R.id.view_preload, "field 'view_preload'");
        target.tv_contact_text = Utils.findRequiredViewAsType(source, R.id.tv_contact_text, "field 'tv_contact_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close' and method 'clickBottom'");
        // The field in the activity is typed ImageView, but the listener needs the plain View kept
        // here, so the lookup and the cast are separate steps.
        target.toolbar_close = Utils.castView(view, R.id.toolbar_close, "field 'toolbar_close'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBottom(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'clickBottom'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBottom(v);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyProfileActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mContainer = null;
        target.container_meet = null;
        target.container_bp_tv = null;
        target.tv_meet = null;
        target.tv_read_bp = null;
        target.tv_contact = null;
        target.container = null;
        target.loading = null;
        target.view_preload = null;
        target.tv_contact_text = null;
        target.toolbar_close = null;
        target.toolbar_back = null;

        // Listeners are removed before the view references are dropped, so the views no longer
        // hold callbacks into the activity.
        meetView.setOnClickListener(null);
        meetView = null;
        readBpView.setOnClickListener(null);
        readBpView = null;
        contactView.setOnClickListener(null);
        contactView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        backView.setOnClickListener(null);
        backView = null;

        // Runs last, so the superclass clears its own bindings only after this class has finished.
        super.unbind();
    }
}
