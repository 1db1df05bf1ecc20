/*
 * Finds each of MoreInvestorActivity's annotated views by id under a root view, checks its type
 * and assigns it to the matching field. It also routes clicks on the error layout to the
 * activity's onClick through a debouncing listener; the back image is wired by the activity
 * itself. The one-argument constructor uses the window's decor view as root. unbind nulls the
 * fields, detaches that listener and calls the parent's unbind.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public class MoreInvestorActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Becomes null in unbind, which is how a second unbind is detected.
     */
    private MoreInvestorActivity target;
    /**
     * Kept only so that unbind can remove the click listener it installed.
     */
    private View errorLayoutView;

    @UiThread
    public MoreInvestorActivity_ViewBinding(MoreInvestorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoreInvestorActivity_ViewBinding(final MoreInvestorActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted text
        // names the field in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_dynamic_back, "field 'imgBack'", ImageView.class);
        target.tv_title_desc = Utils.findRequiredViewAsType(source, R.id.tv_title_desc, "field 'tv_title_desc'", TextView.class);
        target.srlDynamic = Utils.findRequiredViewAsType(source, R.id.srl_dynamic, "field 'srlDynamic'", SwipeRefreshLayout.class);
        target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
        target.rlLaodStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLaodStatus'", RelativeLayout.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", GifImageView.class);
        // The view is looked up once and then cast, because the same view both fills llError and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llError' and method 'onClick'");
        target.llError = Utils.castView(view, R.id.ll_error_layout, "field 'llError'", LinearLayout.class);
        errorLayoutView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvError'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreInvestorActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgBack = null;
        target.tv_title_desc = null;
        target.srlDynamic = null;
        target.rvDynamic = null;
        target.rlLaodStatus = null;
        target.ivLoading = null;
        target.llError = null;
        target.tvError = null;

        // Removing the listener drops its reference to the activity held through the view.
        errorLayoutView.setOnClickListener(null);
        errorLayoutView = null;

        super.unbind();
    }
}
