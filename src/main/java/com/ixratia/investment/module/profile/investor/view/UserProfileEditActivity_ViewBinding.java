/*
 * Connects UserProfileEditActivity to its layout: the constructor looks up each required view by
 * id, stores it in the activity's matching field and routes toolbar_back taps to the activity's
 * onClick. unbind reverses this, clearing the fields and the listener.
 */
package com.ixratia.investment.module.profile.investor.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CircleProgressView;
import com.ixratia.investment.widget.MediumBoldTextView;

public class UserProfileEditActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserProfileEditActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View viewToolbarBack;

    @UiThread
    public UserProfileEditActivity_ViewBinding(UserProfileEditActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserProfileEditActivity_ViewBinding(final UserProfileEditActivity target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // has another type, so the layout and these field types must stay in step.
        target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
        target.circle_progress_view = Utils.findRequiredViewAsType(source, R.id.circle_progress_view, "field 'circle_progress_view'", CircleProgressView.class);
        target.tv_complete_percent = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent, "field 'tv_complete_percent'", TextView.class);
        target.tv_edit_num = Utils.findRequiredViewAsType(source, R.id.tv_edit_num, "field 'tv_edit_num'", TextView.class);
        target.tv_optimize_intro = Utils.findRequiredViewAsType(source, R.id.tv_optimize_intro, "field 'tv_optimize_intro'", MediumBoldTextView.class);
        target.tv_percent_unit = Utils.findRequiredViewAsType(source, R.id.tv_percent_unit, "field 'tv_percent_unit'", TextView.class);
        target.rv_complete = Utils.findRequiredViewAsType(source, R.id.rv_complete, "field 'rv_complete'", RecyclerView.class);
        target.ll_view_edit_root = Utils.findRequiredViewAsType(source, R.id.ll_view_edit_root, "field 'll_view_edit_root'", LinearLayout.class);
        viewToolbarBack = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
        // DebouncingOnClickListener drops taps that follow too closely, so a double tap on back
        // reaches onClick once.
        viewToolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        UserProfileEditActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_load_status = null;
        target.circle_progress_view = null;
        target.tv_complete_percent = null;
        target.tv_edit_num = null;
        target.tv_optimize_intro = null;
        target.tv_percent_unit = null;
        target.rv_complete = null;
        target.ll_view_edit_root = null;

        // Removing the listener stops the back view from still referring to the activity.
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;

        super.unbind();
    }
}
