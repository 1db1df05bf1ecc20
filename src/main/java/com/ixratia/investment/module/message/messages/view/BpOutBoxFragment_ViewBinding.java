/*
 * Butter Knife binding for the outbox fragment. It assigns the banner container and text view, and
 * routes clicks on ll_bp_out_box_top to the fragment's onClick through a
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the fields and
 * detaches that listener before the parent unbinds.
 */
package com.ixratia.investment.module.message.messages.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment_ViewBinding;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class BpOutBoxFragment_ViewBinding extends LazyBaseRefreshListFragment_ViewBinding {
    private BpOutBoxFragment target;

    private View topView;

    @UiThread
    public BpOutBoxFragment_ViewBinding(BpOutBoxFragment target, View source) {
        super(target, source);

        this.target = target;

        target.sl_msg_more = Utils.findRequiredViewAsType(source, R.id.sl_msg_more, "field 'sl_msg_more'", ShadowLayout.class);
        target.tv_msg_more = Utils.findRequiredViewAsType(source, R.id.tv_msg_more, "field 'tv_msg_more'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ll_bp_out_box_top, "method 'onClick'");
        // The top view is kept so unbind can remove its listener, which holds a reference to the
        // fragment.
        this.topView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        BpOutBoxFragment target = this.target;
        // Unbinding twice throws, since target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sl_msg_more = null;
        target.tv_msg_more = null;

        // Removing the listener and dropping the view reference lets the fragment be released
        // after unbind.
        this.topView.setOnClickListener(null);
        this.topView = null;

        super.unbind();
    }
}
