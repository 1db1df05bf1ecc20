/*
 * Binds the fragment's empty-state view and its swipe refresh layout into its fields after the
 * base list bindings, and unbind clears them before the base does.
 */
package com.ixratia.investment.module.me.investor.workbench;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class MyFriendFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private MyFriendFragment target;

    @UiThread
    public MyFriendFragment_ViewBinding(MyFriendFragment target, View source) {
        super(target, source);
        this.target = target;

        // The empty view is bound as a plain View with no type check; only its presence is
        // required.
        target.ll_empty = Utils.findRequiredView(source, R.id.ll_empty, "field 'll_empty'");
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyFriendFragment target = this.target;
        // A repeated unbind throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_empty = null;
        target.swipeRefreshLayout = null;

        super.unbind();
    }
}
