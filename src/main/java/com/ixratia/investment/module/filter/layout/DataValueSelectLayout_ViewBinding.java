/*
 * Connects DataValueSelectLayout's @BindView fields and its arrow click to the inflated views;
 * ButterKnife uses it when initView binds the layout. Each lookup throws an exception naming the
 * field when the id is missing or the view has the wrong type. unbind clears the fields and the
 * listener and fails if called again.
 */
package com.ixratia.investment.module.filter.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class DataValueSelectLayout_ViewBinding implements Unbinder {
    private DataValueSelectLayout target;
    /**
     * Held so unbind can remove the listener after the target's fields are cleared.
     */
    private View arrowView;

    @UiThread
    public DataValueSelectLayout_ViewBinding(DataValueSelectLayout target) {
        // The layout itself is the root searched for views.
        this(target, target);
    }

    @UiThread
    public DataValueSelectLayout_ViewBinding(final DataValueSelectLayout target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        target.mInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mArrowIv' and method 'onClick'");
        target.mArrowIv = Utils.castView(view, R.id.iv_arrow, "field 'mArrowIv'", ImageView.class);
        arrowView = view;
        // Rapid repeat taps are filtered here before onClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DataValueSelectLayout target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mTitleText = null;
        target.mInfoText = null;
        target.mArrowIv = null;
        target.rl_title = null;

        arrowView.setOnClickListener(null);
        arrowView = null;
    }
}
