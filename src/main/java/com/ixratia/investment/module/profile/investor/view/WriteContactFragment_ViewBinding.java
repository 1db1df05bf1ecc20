/*
 * Binds the phone, WeChat and email TextViews of a WriteContactFragment and sends clicks on each
 * of them to its onClick. The constructor finds each required view, casts it to TextView, stores
 * it in the fragment and in a local field, then attaches a debouncing listener. unbind throws if
 * it has already run. Otherwise it clears the target, nulls the three fragment fields and detaches
 * the listeners.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class WriteContactFragment_ViewBinding implements Unbinder {
    private WriteContactFragment target;

    /**
     * Kept here so unbind can detach the listeners after it has nulled the fragment's own fields.
     */
    private View phoneView;
    private View weixinView;
    private View emailView;

    @UiThread
    public WriteContactFragment_ViewBinding(final WriteContactFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks tv_phone. The message names tvPhone and onClick.
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        phoneView = view;
        // The debouncing listener ignores a repeat tap that comes before the previous click has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
        target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onClick'");
        target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
        emailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WriteContactFragment target = this.target;
        // Guards against unbinding twice, because the fields below are already null after the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.tvWeixin = null;
        target.tvEmail = null;

        // The listener is detached before the reference is dropped, so the view stops calling the
        // fragment.
        phoneView.setOnClickListener(null);
        phoneView = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        emailView.setOnClickListener(null);
        emailView = null;
    }
}
