/*
 * Connects the two views that MyActivityFragment uses from its inflated layout, clears them again
 * on unbind and leaves the remaining bindings to the base list binding.
 */
package com.ixratia.investment.module.activities.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class MyActivityFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private MyActivityFragment target;

    @UiThread
    public MyActivityFragment_ViewBinding(MyActivityFragment target, View source) {
        super(target, source);
        this.target = target;

        // Required lookups throw if the id is missing from the layout, and the message names the
        // field.
        target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyActivityFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_empty = null;
        target.swipeRefreshLayout = null;

        super.unbind();
    }
}
