/*
 * Binds UnfollowActivity's views: the refresh layout, swipe-menu list, title, empty-state
 * container and its text, plus the back and more buttons. Both buttons get debounced listeners
 * that forward to target.onClick. The button views are also kept in fields so unbind can detach
 * those listeners after nulling the activity's fields.
 */
package com.ixratia.investment.module.message.unfollowedList.view;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;

public class UnfollowActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UnfollowActivity target;

    /**
     * Held only so unbind can clear their click listeners.
     */
    private View backView;
    private View moreView;

    @UiThread
    public UnfollowActivity_ViewBinding(UnfollowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnfollowActivity_ViewBinding(final UnfollowActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.msg_srl, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_list, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.unfollow_title, "field 'mTitleTv'", TextView.class);
        target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'mEmptyLl'", LinearLayout.class);
        target.mEmptyTxt = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mEmptyTxt'", TextView.class);

        // back is stored on the activity and also given a click handler, which is why the lookup
        // description names both a field and a method.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = view;
        backView = view;
        // DebouncingOnClickListener filters rapid repeat taps before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // msg_more is not kept on the activity; only its click listener is bound.
        view = Utils.findRequiredView(source, R.id.msg_more, "method 'onClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        UnfollowActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTitleTv = null;
        target.mEmptyLl = null;
        target.mEmptyTxt = null;
        target.back = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // classes.
        backView.setOnClickListener(null);
        backView = null;
        moreView.setOnClickListener(null);
        moreView = null;

        super.unbind();
    }
}
