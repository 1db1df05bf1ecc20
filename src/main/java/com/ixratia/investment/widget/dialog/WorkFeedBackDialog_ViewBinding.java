/*
 * Binds a WorkFeedBackDialog's fields to views in its inflated layout and sends clicks on the
 * close view and the confirm container to the dialog's onClick through debouncing listeners. Only
 * tv_close and rl_confirm get listeners. The other seven fields are looked up and cast to their
 * declared types. unbind nulls all nine fields and removes both listeners, and a second call
 * throws IllegalStateException.
 */
package com.ixratia.investment.widget.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class WorkFeedBackDialog_ViewBinding implements Unbinder {
    private WorkFeedBackDialog target;

    /**
     * Kept so the listeners can be detached in unbind after the dialog's fields are cleared.
     */
    private View tvCloseView;
    private View rlConfirmView;

    @UiThread
    public WorkFeedBackDialog_ViewBinding(final WorkFeedBackDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws at bind time if the id is missing from the layout or the
        // view is not of the given class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
        target.et_add = Utils.findRequiredViewAsType(source, R.id.et_add, "field 'et_add'", EditText.class);
        target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        tvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tv_confirm and progressBar are bound without listeners; the dialog toggles their
        // visibility while a request runs.
        target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", MaterialProgressBar.class);
        // The confirm listener goes on the rl_confirm container, which matches the R.id.rl_confirm
        // case in the dialog's onClick.
        view = Utils.findRequiredView(source, R.id.rl_confirm, "field 'rl_confirm' and method 'onClick'");
        target.rl_confirm = Utils.castView(view, R.id.rl_confirm, "field 'rl_confirm'", RelativeLayout.class);
        rlConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkFeedBackDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the check above and
        // throw.
        this.target = null;

        target.tvTitle = null;
        target.tvText = null;
        target.et_add = null;
        target.llEdit = null;
        target.ivLine = null;
        target.tvClose = null;
        target.tv_confirm = null;
        target.progressBar = null;
        target.rl_confirm = null;

        // Detaching the listeners drops their references to the dialog, so a stray tap after
        // unbind cannot reach onClick.
        tvCloseView.setOnClickListener(null);
        tvCloseView = null;
        rlConfirmView.setOnClickListener(null);
        rlConfirmView = null;
    }
}
