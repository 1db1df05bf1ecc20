/*
 * Binds UnfollowActivityTwo's refresh layout and swipe-menu list through ButterKnife and clears
 * both fields on unbind. The one-argument constructor uses the window's decor view as the lookup
 * root. Unbind may run only once; a second call throws IllegalStateException.
 */
package com.ixratia.investment.module.message.unfollowedList.view;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;

public class UnfollowActivityTwo_ViewBinding extends BaseActivity_ViewBinding {
    private UnfollowActivityTwo target;

    @UiThread
    public UnfollowActivityTwo_ViewBinding(UnfollowActivityTwo target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnfollowActivityTwo_ViewBinding(UnfollowActivityTwo target, View source) {
        super(target, source);

        this.target = target;

        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mSwipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_swipe_unfollowed, "field 'mSwipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    public void unbind() {
        UnfollowActivityTwo target = this.target;
        // target is nulled just below, so a repeated unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mSwipeMenuRecyclerView = null;

        // The base class releases its own bindings after this class has cleared its fields.
        super.unbind();
    }
}
