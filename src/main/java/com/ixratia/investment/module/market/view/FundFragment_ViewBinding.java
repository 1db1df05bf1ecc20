/*
 * Extends the list-fragment binding. The superclass binds its inherited views first, then this
 * binding assigns twelve FundFragment fields. Three of those views, the back, purpose and
 * send-fund buttons, are wired to FundFragment.onClick through debounced listeners. The binding
 * keeps references to those three views so unbind can detach their listeners. tvConfirm is only
 * looked up here; its listener is set in onSetupViews.
 */
package com.ixratia.investment.module.market.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.BaseListFragment_ViewBinding;

public class FundFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private FundFragment target;
    /**
     * Kept only so unbind can remove this view's click listener after the fragment's field has
     * been nulled.
     */
    private View viewTvBack;
    private View viewIvPurpose;
    private View viewTvSendFund;

    @UiThread
    public FundFragment_ViewBinding(FundFragment target, View source) {
        // The superclass binds the inherited list views before this class binds its own fields.
        super(target, source);
        this.target = target;

        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        target.rlImgContent = Utils.findRequiredViewAsType(source, R.id.rl_img_content, "field 'rlImgContent'", RelativeLayout.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
        View view;
        // One lookup serves both the field and the listener. The description names both, so a
        // missing view reports every use that depends on it.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
        viewTvBack = view;
        // ButterKnife's debouncer ignores a click that arrives before clicks are re-enabled on the
        // main thread, which stops a fast double tap from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_purpose, "field 'ivPurpose' and method 'onClick'");
        target.ivPurpose = Utils.castView(view, R.id.iv_purpose, "field 'ivPurpose'", ImageView.class);
        viewIvPurpose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlTopBar = Utils.findRequiredViewAsType(source, R.id.rl_top_bar, "field 'rlTopBar'", RelativeLayout.class);
        target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
        target.tvCenterText = Utils.findRequiredViewAsType(source, R.id.tv_center_text, "field 'tvCenterText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_send_fund, "field 'tvSendFund' and method 'onClick'");
        target.tvSendFund = Utils.castView(view, R.id.tv_send_fund, "field 'tvSendFund'", TextView.class);
        viewTvSendFund = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlSendFund = Utils.findRequiredViewAsType(source, R.id.rl_send_fund, "field 'rlSendFund'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llImgContent = Utils.findRequiredViewAsType(source, R.id.ll_img_content, "field 'llImgContent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FundFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;
        target.rlImgContent = null;
        target.tvTopTitle = null;
        target.tvBack = null;
        target.ivPurpose = null;
        target.rlTopBar = null;
        target.tvLeftText = null;
        target.tvCenterText = null;
        target.tvSendFund = null;
        target.rlSendFund = null;
        target.tvTitle = null;
        target.llImgContent = null;

        // Removing the listeners stops these views from calling onClick on a fragment whose fields
        // are already null.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewIvPurpose.setOnClickListener(null);
        viewIvPurpose = null;
        viewTvSendFund.setOnClickListener(null);
        viewTvSendFund = null;

        // The superclass unbinds last, after this class has released its own fields and listeners.
        super.unbind();
    }
}
