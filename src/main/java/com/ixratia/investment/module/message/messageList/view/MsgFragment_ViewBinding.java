/*
 * Connects a fragment's layout to its fields and click handler. The constructor looks up two
 * required views by id, stores them on the target, and sends a third view's clicks to
 * target.onClick. unbind undoes this and may run only once after the constructor, since a second
 * call throws IllegalStateException.
 */
package com.ixratia.investment.module.message.messageList.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.module.message.view.MsgFragment;
import com.ixratia.investment.widget.AutoSwipeRefreshLayout;
import com.ixratia.investment.widget.swipemenu.SwipeMenuRecyclerView;

public class MsgFragment_ViewBinding implements Unbinder {
    private MsgFragment target;
    /**
     * Kept only so unbind can detach the listener, because the target has no field for this view.
     */
    private View msgMoreView;

    @UiThread
    public MsgFragment_ViewBinding(MsgFragment target, View view) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(view, R.id.msg_srl, "field 'refreshLayout'", AutoSwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.msg_list, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        msgMoreView = Utils.findRequiredView(view, R.id.msg_more, "method 'onClick'");
        // The debouncing listener collapses rapid repeated taps before passing the clicked view to
        // target.onClick.
        msgMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MsgFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;

        msgMoreView.setOnClickListener(null);
        msgMoreView = null;
    }
}
