/*
 * Wires a MoreProjectsActivity to its layout. Each required view is looked up in the source view,
 * cast and stored in the activity's fields, and taps on the filter icon and the toolbar back
 * button go to the activity's onClick through debouncing listeners. The base binding handles the
 * base activity's views first. unbind reverses all of this, nulling the fields and detaching both
 * listeners, and may run only once per binding.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class MoreProjectsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held so unbind can clear the activity's fields; it is nulled there, and a null value is how
     * a second unbind is detected.
     */
    private MoreProjectsActivity target;
    /**
     * The two clickable views are kept only so unbind can remove their listeners.
     */
    private View filterView;
    private View backView;
    @UiThread
    public MoreProjectsActivity_ViewBinding(MoreProjectsActivity target) {
        // Uses the window's decor view as the search root, so every id must be present somewhere
        // in the activity's content.
        this(target, target.getWindow().getDecorView());
    }
    @UiThread
    public MoreProjectsActivity_ViewBinding(final MoreProjectsActivity target, View source) {
        super(target, source);
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // A required lookup fails with the given description if the id is missing; here one view
        // serves both as the iv_filter field and as a click source.
        View view = Utils.findRequiredView(source, R.id.iv_filter, "field 'iv_filter' and method 'onClick'");
        target.iv_filter = Utils.castView(view, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
        filterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.llProfileList = Utils.findRequiredViewAsType(source, R.id.ll_profile_list, "field 'llProfileList'", LinearLayout.class);
        // The back button gets a click listener but no field on the activity.
        View toolbarBack = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        backView = toolbarBack;
        toolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
    @Override
    public void unbind() {
        final MoreProjectsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbarTitle = null;
        target.iv_filter = null;
        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.llProfileList = null;
        filterView.setOnClickListener(null);
        filterView = null;
        backView.setOnClickListener(null);
        backView = null;
        // The base binding is released only after this class's own fields and listeners.
        super.unbind();
    }
}
