/*
 * Finds SearchCollectActivity's seven annotated views by id under a root view, checks their types
 * and assigns them to its fields. The delete and cancel texts get debouncing click listeners that
 * call the activity's onClick, which covers both of that method's bound ids. The one-argument
 * constructor uses the window's decor view as root. unbind clears the fields, detaches both
 * listeners and calls the parent's unbind; a second call throws.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind, which makes any further unbind throw.
     */
    private SearchCollectActivity target;
    /**
     * Both click-wired views are kept only so that unbind can detach their listeners.
     */
    private View tvDeleteView;
    private View tvCancelView;

    @UiThread
    public SearchCollectActivity_ViewBinding(SearchCollectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchCollectActivity_ViewBinding(final SearchCollectActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout or holds a different view type.
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        // A separate lookup and cast are needed here because this view both fills tvDelete and
        // receives a click listener.
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The cancel text is wired in the same way, so tapping it reaches the finish branch in
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvProjectNum'", TextView.class);
        target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
        target.projectNumLayout = Utils.findRequiredViewAsType(source, R.id.ll_project_num, "field 'projectNumLayout'", LinearLayout.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        SearchCollectActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.editSearch = null;
        target.tvDelete = null;
        target.tvCancel = null;
        target.tvProjectNum = null;
        target.rvProject = null;
        target.projectNumLayout = null;
        target.smartRefreshLayout = null;

        // Detaching the listeners drops the views' references to the activity before the parent
        // unbinds.
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        super.unbind();
    }
}
