/*
 * Looks up the four views that PrivacySettingActivity injects with @BindView and hooks the toolbar
 * back button's debounced click to its onClick. When only the activity is given, the lookups start
 * from its window's decor view. unbind nulls those fields and detaches the listener, then runs the
 * base binding's cleanup.
 */
package com.ixratia.investment.module.me.investor.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.SwitchButton;

public class PrivacySettingActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PrivacySettingActivity target;

    private View viewToolbarBack;

    @UiThread
    public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingActivity_ViewBinding(final PrivacySettingActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.swInvestor = Utils.findRequiredViewAsType(source, R.id.sw_investor, "field 'swInvestor'", SwitchButton.class);
        target.investorLayout = Utils.findRequiredViewAsType(source, R.id.ll_investor, "field 'investorLayout'", LinearLayout.class);
        target.investorTip = Utils.findRequiredViewAsType(source, R.id.tv_investor_tip, "field 'investorTip'", TextView.class);
        // divider2 is bound as a plain View, so no type check is applied to it.
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy keeps the activity reachable so its fields can still be cleared after
        // this.target is nulled. The null check makes a second unbind throw.
        PrivacySettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swInvestor = null;
        target.investorLayout = null;
        target.investorTip = null;
        target.divider2 = null;

        // The back button is the only view here with a listener to detach.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;

        super.unbind();
    }
}
