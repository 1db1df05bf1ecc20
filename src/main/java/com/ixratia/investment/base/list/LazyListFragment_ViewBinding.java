/*
 * Butter Knife view binding for LazyListFragment. The constructor looks up the swipe refresh
 * layout and recycler view and assigns them to the fragment's fields, failing if either is missing
 * or of the wrong type. unbind clears those fields and can run only once.
 */
package com.ixratia.investment.base.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LazyListFragment_ViewBinding implements Unbinder {
    private LazyListFragment target;

    @UiThread
    public LazyListFragment_ViewBinding(LazyListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LazyListFragment target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
