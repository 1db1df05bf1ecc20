/*
 * Binds ApplyNameActivity's annotated fields to views under a source view, and sends clicks on the
 * error panel, the approve-all label and the back button to the activity's onClick. The
 * constructor fills the fields and keeps references to the three clickable views. unbind reverses
 * this by nulling the fields and removing the listeners before the base class unbinds, and it may
 * run only once per binding.
 */
package com.ixratia.investment.module.message.chatManager.view;

import android.view.View;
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

public class ApplyNameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ApplyNameActivity target;

    private View viewBack;

    private View viewErrorLayout;

    private View viewAllAgree;

    @UiThread
    public ApplyNameActivity_ViewBinding(ApplyNameActivity target) {
        // The one-argument form searches the window's decor view, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyNameActivity_ViewBinding(final ApplyNameActivity target, View source) {
        // The base binding runs first, then this class binds its own fields.
        super(target, source);

        this.target = target;

        View view;
        // Each lookup throws when the id is missing or has the wrong type; the quoted text names
        // the field or method in that error message.
        target.srlName = Utils.findRequiredViewAsType(source, R.id.srl_apply_name, "field 'srlName'", SwipeRefreshLayout.class);
        target.rvName = Utils.findRequiredViewAsType(source, R.id.rv_apply_name, "field 'rvName'", RecyclerView.class);
        target.rlLaodStatus = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rlLaodStatus'", RelativeLayout.class);
        target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", GifImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_error_layout, "field 'llError' and method 'onClick'");
        target.llError = Utils.castView(view, R.id.ll_error_layout, "field 'llError'", LinearLayout.class);
        viewErrorLayout = view;
        // ButterKnife's debouncing listener ignores further clicks until the re-enable it posts on
        // the first click has run. This works on top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error_info, "field 'tvError'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_name_all_agree, "field 'tvAllAgree' and method 'onClick'");
        target.tvAllAgree = Utils.castView(view, R.id.tv_apply_name_all_agree, "field 'tvAllAgree'", TextView.class);
        viewAllAgree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_apply_name_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyNameActivity target = this.target;
        // A second unbind finds target already null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlName = null;
        target.rvName = null;
        target.rlLaodStatus = null;
        target.ivLoading = null;
        target.llError = null;
        target.tvError = null;
        target.tvAllAgree = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // holding a reference to it.
        viewErrorLayout.setOnClickListener(null);
        viewErrorLayout = null;
        viewAllAgree.setOnClickListener(null);
        viewAllAgree = null;
        viewBack.setOnClickListener(null);
        viewBack = null;

        super.unbind();
    }
}
