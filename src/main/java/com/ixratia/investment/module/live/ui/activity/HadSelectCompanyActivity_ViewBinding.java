/*
 * Connects HadSelectCompanyActivity to its layout: the constructor finds the RecyclerView for
 * rvUsers and sends debounced clicks on the back view to the activity's onClick, and unbind clears
 * both once.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class HadSelectCompanyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private HadSelectCompanyActivity target;

    private View viewToolbarBack;

    @UiThread
    public HadSelectCompanyActivity_ViewBinding(HadSelectCompanyActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        HadSelectCompanyActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvUsers = null;

        // Removes the listener so the view no longer calls into the activity.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;

        super.unbind();
    }

    @UiThread
    public HadSelectCompanyActivity_ViewBinding(final HadSelectCompanyActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rvUsers = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvUsers'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
