/*
 * Extends the base list-fragment binding with this screen's filter bar, hot root view and send
 * button, and wires the send button's clicks to the fragment's onClick. unbind releases those
 * fields and the click listener, then passes on to the base binding.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ChanceProjectsFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private ChanceProjectsFragment fragment;

    private View sendView;

    @UiThread
    public ChanceProjectsFragment_ViewBinding(final ChanceProjectsFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;

        fragment.llFilterText = Utils.findRequiredViewAsType(source, R.id.ll_filter_types, "field 'llFilterText'", LinearLayout.class);
        fragment.projectHotRootView = Utils.findRequiredViewAsType(source, R.id.project_hot_root_view, "field 'projectHotRootView'", LinearLayout.class);
        // The view is looked up once as a plain View, kept in sendView for unbind, and cast to
        // TextView for the field.
        View sendFindView = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onClick'");
        fragment.tvSend = Utils.castView(sendFindView, R.id.tv_send, "field 'tvSend'", TextView.class);
        this.sendView = sendFindView;
        // The debouncing listener ignores further clicks until the first one has been handled, so
        // a quick double tap does not start the send action twice.
        sendFindView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                fragment.onClick(source);
            }
        });
        fragment.rlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'rlSend'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChanceProjectsFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.llFilterText = null;
        fragment.projectHotRootView = null;
        fragment.tvSend = null;
        fragment.rlSend = null;

        // The listener is removed before super.unbind so that the anonymous class, which holds the
        // fragment, does not stay attached to the view.
        this.sendView.setOnClickListener(null);
        this.sendView = null;

        super.unbind();
    }
}
