/*
 * Connects a ServiceOrgHeaderFragment to its inflated layout. The constructor looks up each
 * required view under source by id, casts it and stores it in the fragment's fields. It also
 * routes clicks on tv_weixin and tv_web_url to the fragment's onClick. unbind reverses this by
 * clearing the fragment's fields and detaching the two listeners; it must follow the constructor
 * and may run only once, since a second call throws.
 */
package com.ixratia.investment.module.profile.serviceorg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.CompanyAvatar;

public class ServiceOrgHeaderFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment between construction and unbind; unbind sets it to null, and that null is
     * what marks the bindings as already cleared.
     */
    private ServiceOrgHeaderFragment target;

    /**
     * These two keep the clickable views so unbind can still detach their listeners after it has
     * nulled the fragment's own fields.
     */
    private View tvWeixinView;
    private View tvWebUrlView;

    @UiThread
    public ServiceOrgHeaderFragment_ViewBinding(final ServiceOrgHeaderFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has another type, so a
        // layout lacking any of these views fails during construction rather than on first use.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvManageCapitalCn = Utils.findRequiredViewAsType(source, R.id.tv_manageCapitalCn, "field 'tvManageCapitalCn'", TextView.class);
        target.llManageMoney = Utils.findRequiredViewAsType(source, R.id.ll_manage_money, "field 'llManageMoney'", LinearLayout.class);
        // Looked up untyped first so the same View can be both cast into the fragment's field and
        // kept for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
        target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        tvWeixinView = view;
        // DebouncingOnClickListener ignores a click that arrives right after another one, then
        // hands the clicked view to the fragment's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        target.rlCenterContent = Utils.findRequiredViewAsType(source, R.id.rl_center_content, "field 'rlCenterContent'", RelativeLayout.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_web_url, "field 'tvWebUrl' and method 'onClick'");
        target.tvWebUrl = Utils.castView(view, R.id.tv_web_url, "field 'tvWebUrl'", TextView.class);
        tvWebUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.ll_main_container, "field 'llMainContainer'", RelativeLayout.class);
        target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
        target.rlBgContent = Utils.findRequiredViewAsType(source, R.id.rl_bg_content, "field 'rlBgContent'", RelativeLayout.class);
        target.tvManageText = Utils.findRequiredViewAsType(source, R.id.tv_manage_text, "field 'tvManageText'", TextView.class);
        target.tvWeixinText = Utils.findRequiredViewAsType(source, R.id.tv_weixin_text, "field 'tvWeixinText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceOrgHeaderFragment target = this.target;
        // target is cleared before the fields, so any repeated call fails at this check instead of
        // touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvManageCapitalCn = null;
        target.llManageMoney = null;
        target.tvWeixin = null;
        target.llWeixin = null;
        target.rlCenterContent = null;
        target.tvWeb = null;
        target.tvWebUrl = null;
        target.llMainContainer = null;
        target.rlWeb = null;
        target.rlBgContent = null;
        target.tvManageText = null;
        target.tvWeixinText = null;

        // Detaching the listeners drops the anonymous listener objects, which hold a reference to
        // the fragment.
        tvWeixinView.setOnClickListener(null);
        tvWeixinView = null;
        tvWebUrlView.setOnClickListener(null);
        tvWebUrlView = null;
    }
}
