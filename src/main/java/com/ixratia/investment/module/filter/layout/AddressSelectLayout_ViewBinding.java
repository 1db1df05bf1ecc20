/*
 * Connects AddressSelectLayout's @BindView fields and its arrow click to the inflated views;
 * ButterKnife uses it when the layout binds itself in initView. The constructor finds each id in
 * the source view and throws an exception naming the field when a view is missing or of the wrong
 * type. unbind undoes all of it and can run only once.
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

public class AddressSelectLayout_ViewBinding implements Unbinder {
    private AddressSelectLayout target;
    /**
     * Kept so unbind can detach the click listener after the target's own fields are cleared.
     */
    private View arrowView;

    @UiThread
    public AddressSelectLayout_ViewBinding(AddressSelectLayout target) {
        // The layout is both the object filled and the root searched for views.
        this(target, target);
    }

    @UiThread
    public AddressSelectLayout_ViewBinding(final AddressSelectLayout target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcv_content, "field 'mRecyclerView'", RecyclerView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleText'", TextView.class);
        target.mInfoText = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'mInfoText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'mArrowIv' and method 'onClick'");
        target.mArrowIv = Utils.castView(view, R.id.iv_arrow, "field 'mArrowIv'", ImageView.class);
        arrowView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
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
        AddressSelectLayout target = this.target;
        // target is cleared before anything else, so a second call throws instead of clearing
        // twice.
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
