/*
 * Binds OrgHeaderFragment's header fields to views found under the given source view and connects
 * the weixin text and the website link to the fragment's onClick through debouncing listeners. It
 * implements Unbinder directly, with no base binding, so it binds and clears every field itself.
 * unbind nulls each field and detaches both listeners; it can run once, and a second call throws.
 */
package com.ixratia.investment.module.profile.vc.view;

import android.view.View;
import android.widget.ImageView;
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

public class OrgHeaderFragment_ViewBinding implements Unbinder {
    /**
     * Nulled on unbind; a null target means the bindings were already cleared.
     */
    private OrgHeaderFragment target;
    /**
     * The two clickable views are held only so unbind can remove their listeners.
     */
    private View weixinView;
    private View webUrlView;
    /**
     * This is the only constructor, so the caller must supply the root view to search.
     */
    @UiThread
    public OrgHeaderFragment_ViewBinding(final OrgHeaderFragment target, View source) {
        this.target = target;
        // Each required lookup fails with its description if the id is missing or the view has
        // another type, so the fragment's layout must contain all these ids.
        target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", ImageView.class);
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CompanyAvatar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvManageCapitalCn = Utils.findRequiredViewAsType(source, R.id.tv_manageCapitalCn, "field 'tvManageCapitalCn'", TextView.class);
        target.llManageMoney = Utils.findRequiredViewAsType(source, R.id.ll_manage_money, "field 'llManageMoney'", LinearLayout.class);
        // tv_weixin is both a field and a click source, so it is looked up once and then cast.
        View view = Utils.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
        target.tvWeixin = Utils.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        weixinView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llWeixin = Utils.findRequiredViewAsType(source, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
        target.rlCenterContent = Utils.findRequiredViewAsType(source, R.id.rl_center_content, "field 'rlCenterContent'", RelativeLayout.class);
        target.tvWeb = Utils.findRequiredViewAsType(source, R.id.tv_web, "field 'tvWeb'", TextView.class);
        // Same pattern for the website link, which the fragment opens as orgData.website when
        // tapped.
        View webUrl = Utils.findRequiredView(source, R.id.tv_web_url, "field 'tvWebUrl' and method 'onClick'");
        target.tvWebUrl = Utils.castView(webUrl, R.id.tv_web_url, "field 'tvWebUrl'", TextView.class);
        webUrlView = webUrl;
        webUrl.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMainContainer = Utils.findRequiredViewAsType(source, R.id.ll_main_container, "field 'llMainContainer'", RelativeLayout.class);
        target.headerRootView = Utils.findRequiredViewAsType(source, R.id.header_root_view, "field 'headerRootView'", RelativeLayout.class);
        target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
        target.rlBgContent = Utils.findRequiredViewAsType(source, R.id.rl_bg_content, "field 'rlBgContent'", LinearLayout.class);
    }
    @Override
    @CallSuper
    public void unbind() {
        final OrgHeaderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.headerBg = null;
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
        target.headerRootView = null;
        target.rlWeb = null;
        target.rlBgContent = null;
        // Listeners are removed through the held views, because the fragment's fields are already
        // null at this point.
        weixinView.setOnClickListener(null);
        weixinView = null;
        webUrlView.setOnClickListener(null);
        webUrlView = null;
    }
}
