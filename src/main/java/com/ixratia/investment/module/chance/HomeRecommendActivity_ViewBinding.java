/*
 * Binds HomeRecommendActivity's view fields to views found by id under a root view, routes clicks
 * on six of those views to the activity's onClick, and undoes all of it in unbind. The constructor
 * resolves every view through the ButterKnife helpers, which throw when an id is missing or the
 * view has another type; the base binding handles inherited fields first. References to the
 * clickable views are kept here so unbind can detach their listeners. unbind may run only once,
 * and afterwards the activity's bound fields are null.
 */
package com.ixratia.investment.module.chance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public class HomeRecommendActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * A null here marks the binding as already released, which unbind checks before doing anything
     * else.
     */
    private HomeRecommendActivity activity;
    /**
     * The six clickable views are held on this object because three of them have no activity
     * field, and unbind still needs every one to remove its listener.
     */
    private View viewErrorLayout;
    private View viewBack;
    private View viewSet;
    private View viewClose;
    private View viewPermissionClose;
    private View viewGotoSetting;

    @UiThread
    public HomeRecommendActivity_ViewBinding(HomeRecommendActivity activity) {
        // The window's decor view is the search root, so each id is looked up across the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first; a second call then finds null and
        // throws instead of nulling fields twice.
        HomeRecommendActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.rvRecommend = null;
        activity.rlLoadStatus = null;
        activity.ivLoading = null;
        activity.llError = null;
        activity.tvError = null;
        activity.rlHint = null;
        activity.rlPermission = null;
        activity.tvDay = null;
        activity.tvMonth = null;
        activity.llEmpty = null;
        activity.svRecommend = null;
        activity.rlTitle = null;
        activity.imgBack = null;
        activity.tvTitle = null;
        activity.imgSet = null;
        activity.tvTip = null;
        activity.headerLayout = null;
        // The listener is removed before the reference is dropped because each anonymous listener
        // captures the activity.
        viewErrorLayout.setOnClickListener(null);
        viewErrorLayout = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSet.setOnClickListener(null);
        viewSet = null;
        viewClose.setOnClickListener(null);
        viewClose = null;
        viewPermissionClose.setOnClickListener(null);
        viewPermissionClose = null;
        viewGotoSetting.setOnClickListener(null);
        viewGotoSetting = null;

        // The base binding clears its own fields last, after this subclass's.
        super.unbind();
    }

    @UiThread
    public HomeRecommendActivity_ViewBinding(final HomeRecommendActivity activity, View view) {
        // The base binding runs first and binds the fields HomeRecommendActivity inherits.
        super(activity, view);
        this.activity = activity;

        activity.rvRecommend = Utils.findRequiredViewAsType(view, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
        activity.rlLoadStatus = Utils.findRequiredViewAsType(view, R.id.rl_recommend_load_status, "field 'rlLoadStatus'", RelativeLayout.class);
        activity.ivLoading = Utils.findRequiredViewAsType(view, R.id.iv_recommend_loading, "field 'ivLoading'", GifImageView.class);
        // Fetched untyped because the same view backs both a field and a click handler; castView
        // checks the type for the field, while the untyped reference is kept for the listener.
        View viewErrorLayout = Utils.findRequiredView(view, R.id.ll_recommend_error_layout, "field 'llError' and method 'onClick'");
        activity.llError = Utils.castView(viewErrorLayout, R.id.ll_recommend_error_layout, "field 'llError'", LinearLayout.class);
        this.viewErrorLayout = viewErrorLayout;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession. Every
        // listener here passes the clicked view to the same activity.onClick, so one handler
        // serves all six views.
        viewErrorLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvError = Utils.findRequiredViewAsType(view, R.id.tv_recommend_error_info, "field 'tvError'", TextView.class);
        activity.rlHint = Utils.findRequiredViewAsType(view, R.id.rl_recommend_hint, "field 'rlHint'", RelativeLayout.class);
        activity.rlPermission = Utils.findRequiredViewAsType(view, R.id.rl_recommend_permission, "field 'rlPermission'", RelativeLayout.class);
        activity.tvDay = Utils.findRequiredViewAsType(view, R.id.tv_recommend_day, "field 'tvDay'", TextView.class);
        activity.tvMonth = Utils.findRequiredViewAsType(view, R.id.tv_recommend_month, "field 'tvMonth'", TextView.class);
        activity.llEmpty = Utils.findRequiredViewAsType(view, R.id.ll_recommend_empty_layout, "field 'llEmpty'", LinearLayout.class);
        activity.svRecommend = Utils.findRequiredViewAsType(view, R.id.sv_recommend_home, "field 'svRecommend'", NestedScrollView.class);
        activity.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_recommend_title, "field 'rlTitle'", RelativeLayout.class);
        View viewBack = Utils.findRequiredView(view, R.id.img_recommend_back, "field 'imgBack' and method 'onClick'");
        activity.imgBack = Utils.castView(viewBack, R.id.img_recommend_back, "field 'imgBack'", ImageView.class);
        this.viewBack = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_recommend_title, "field 'tvTitle'", TextView.class);
        View viewSet = Utils.findRequiredView(view, R.id.img_recommend_set, "field 'imgSet' and method 'onClick'");
        activity.imgSet = Utils.castView(viewSet, R.id.img_recommend_set, "field 'imgSet'", ImageView.class);
        this.viewSet = viewSet;
        viewSet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tvTip = Utils.findRequiredViewAsType(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
        activity.headerLayout = Utils.findRequiredViewAsType(view, R.id.rl_recommend_header, "field 'headerLayout'", RelativeLayout.class);
        // This view and the two after it are bound only for clicks. The activity has no field for
        // them, so only this class holds them.
        View viewClose = Utils.findRequiredView(view, R.id.img_recommend_close, "method 'onClick'");
        this.viewClose = viewClose;
        viewClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View viewPermissionClose = Utils.findRequiredView(view, R.id.img_recommend_permission_close, "method 'onClick'");
        this.viewPermissionClose = viewPermissionClose;
        viewPermissionClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        View viewGotoSetting = Utils.findRequiredView(view, R.id.tv_recommend_goto_setting, "method 'onClick'");
        this.viewGotoSetting = viewGotoSetting;
        viewGotoSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }


}
