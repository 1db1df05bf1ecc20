/*
 * Connects a ThemeIndexFragment to its inflated layout. The constructor first lets the base
 * binding run, then looks up each required view by id and stores it on the fragment. Clicks on the
 * text row, the type icon and the back button are all routed to the fragment's onClick. unbind
 * reverses this: it clears the fragment's fields, detaches the three listeners and then calls the
 * base unbind, and it may run only once per binding.
 */
package com.ixratia.investment.module.discover.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class ThemeIndexFragment_ViewBinding extends BaseListFragment_ViewBinding {
    /**
     * Keeps a reference to the fragment so unbind can reach it; it becomes null after unbind,
     * which is how a repeated call is detected.
     */
    private ThemeIndexFragment target10;

    /**
     * The clickable views are kept here so unbind can remove their listeners, since each listener
     * holds a reference to the fragment.
     */
    private View llTextView;
    private View ivTypeView;
    private View toolbarBackView;

    @UiThread
    public ThemeIndexFragment_ViewBinding(ThemeIndexFragment target, View source) {
        super(target, source);

        target10 = target;

        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        // findRequiredView throws if the id is missing from the layout, and the description string
        // is used in that error message.
        View views = Utils.findRequiredView(source, R.id.ll_text, "field 'llText' and method 'onClick'");
        target.llText = Utils.castView(views, R.id.ll_text, "field 'llText'", LinearLayout.class);
        llTextView = views;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick only once.
        views.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View views2 = Utils.findRequiredView(source, R.id.iv_type, "field 'iv_type' and method 'onClick'");
        target.iv_type = Utils.castView(views2, R.id.iv_type, "field 'iv_type'", ImageView.class);
        ivTypeView = views2;
        views2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View views3 = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onClick'");
        target.toolbar_back = Utils.castView(views3, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
        toolbarBackView = views3;
        views3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.flThemeContainer = Utils.findRequiredViewAsType(source, R.id.fl_theme_container, "field 'flThemeContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ThemeIndexFragment target = target10;
        // A second unbind finds target10 already null and fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target10 = null;

        target.tvText = null;
        target.llText = null;
        target.iv_type = null;
        target.toolbar_back = null;
        target.flThemeContainer = null;

        llTextView.setOnClickListener(null);
        llTextView = null;
        ivTypeView.setOnClickListener(null);
        ivTypeView = null;
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;

        // The base unbind runs last, after this class has released its own views and listeners.
        super.unbind();
    }
}
