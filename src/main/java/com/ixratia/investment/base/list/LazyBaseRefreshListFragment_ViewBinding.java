/*
 * Butter Knife view binding for LazyBaseRefreshListFragment. The constructor looks up the refresh
 * layout and recycler view in the source view and assigns them to the fragment's fields. unbind
 * nulls those fields so the fragment keeps no views after teardown. findRequiredViewAsType fails
 * if either view is missing or has the wrong type.
 */
package com.ixratia.investment.base.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LazyBaseRefreshListFragment_ViewBinding implements Unbinder {
    private LazyBaseRefreshListFragment target;

    @UiThread
    public LazyBaseRefreshListFragment_ViewBinding(LazyBaseRefreshListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LazyBaseRefreshListFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
