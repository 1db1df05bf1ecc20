/*
 * Binds QuickListActivity's RecyclerView field and routes taps on the add button to its onClick.
 * unbind undoes both before the base binding releases its own part.
 */
package com.ixratia.investment.module.message.quickReplyList.view;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class QuickListActivity_ViewBinding extends BaseActivity_ViewBinding {
    private QuickListActivity target;

    private View replyAddView;

    @UiThread
    public QuickListActivity_ViewBinding(QuickListActivity target) {
        // Without an explicit root view, views are looked up in the window's decor view.
        this(target, target.getWindow()
                .getDecorView());
    }

    @Override
    public void unbind() {
        QuickListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;

        // The listener is cleared before the reference is dropped, so the view no longer holds the
        // activity.
        replyAddView.setOnClickListener(null);
        replyAddView = null;

        super.unbind();
    }

    @UiThread
    public QuickListActivity_ViewBinding(QuickListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reply_rv, "field 'mRecyclerView'",
                RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.reply_add, "method 'onClick'");
        replyAddView = view;
        // The debouncing listener drops taps that follow too closely, on top of the activity's own
        // fast-double-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }
}
