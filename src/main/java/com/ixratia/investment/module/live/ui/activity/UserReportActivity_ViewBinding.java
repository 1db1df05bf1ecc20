/*
 * Binds the report screen's views to the activity's fields and undoes it. The constructor finds
 * each required view by id and casts it, and for the commit and close views also stores the View
 * and attaches a debounced listener that forwards taps to the activity's onClick. unbind clears
 * the fields, removes those two listeners and then calls the base unbind, and it throws if called
 * a second time.
 */
package com.ixratia.investment.module.live.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class UserReportActivity_ViewBinding extends BaseActivity_ViewBinding {

    private UserReportActivity target;

    /**
     * Kept only so unbind can detach the click listeners after the activity's fields are nulled.
     */
    private View commitButton;

    private View closeButton;

    @UiThread
    public UserReportActivity_ViewBinding(UserReportActivity target) {
        // Searches the whole window hierarchy; a missing id or wrong view class throws with the
        // quoted field name.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserReportActivity_ViewBinding(UserReportActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_live_name, "field 'mName'", TextView.class);
        target.tv_user_report_title = Utils.findRequiredViewAsType(source, R.id.tv_user_report_title, "field 'tv_user_report_title'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_report_describe, "field 'mRecyclerView'", RecyclerView.class);
        target.et_user_report_describe = Utils.findRequiredViewAsType(source, R.id.et_user_report_describe, "field 'et_user_report_describe'", EditText.class);
        target.tv_input_num = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tv_input_num'", TextView.class);
        View view;
        // Commit and close are found as plain Views first so one instance both fills the field and
        // gets the listener; both listeners call the same onClick, which tells them apart by id.
        view = Utils.findRequiredView(source, R.id.tv_user_report_commit, "field 'mCommit' and method 'onClick'");
        target.mCommit = Utils.castView(view, R.id.tv_user_report_commit, "field 'mCommit'", TextView.class);
        commitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_back_dark, "field 'mClose' and method 'onClick'");
        target.mClose = Utils.castView(view, R.id.toolbar_back_dark, "field 'mClose'", ImageView.class);
        closeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTitle'", TextView.class);
        target.rl_load_status = Utils.findRequiredViewAsType(source, R.id.rl_load_status, "field 'rl_load_status'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UserReportActivity target = this.target;
        // target doubles as the already-unbound flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.tv_user_report_title = null;
        target.mRecyclerView = null;
        target.et_user_report_describe = null;
        target.tv_input_num = null;
        target.mCommit = null;
        target.mClose = null;
        target.mTitle = null;
        target.rl_load_status = null;

        // Removing these listeners before the base unbind leaves no click path from these views
        // into the activity.
        commitButton.setOnClickListener(null);
        commitButton = null;
        closeButton.setOnClickListener(null);
        closeButton = null;

        super.unbind();
    }
}
