/*
 * Links ShareFragment's annotated view fields to the views of an inflated layout and later
 * releases them. ButterKnife.bind in ShareFragment.onCreateView builds this object and returns it
 * as the Unbinder, and onDestroyView calls unbind. No click listeners are set here, since
 * ShareFragment wires its buttons itself.
 */
package com.ixratia.investment.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ShareFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks a binding that has already been
     * cleared.
     */
    private ShareFragment target;

    @UiThread
    public ShareFragment_ViewBinding(ShareFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the layout or
        // the view has another type, so every id must exist in the inflated layout.
        target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        target.tvFriendHub = Utils.findRequiredViewAsType(source, R.id.tv_friend_hub, "field 'tvFriendHub'", TextView.class);
        target.tv_generate_poster = Utils.findRequiredViewAsType(source, R.id.tv_generate_poster, "field 'tv_generate_poster'", TextView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.tvCopyLink = Utils.findRequiredViewAsType(source, R.id.tv_copy_link, "field 'tvCopyLink'", TextView.class);
        target.tv_warehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tv_warehouse'",TextView.class);
        // Uses the untyped lookup because the field is declared as a plain View.
        target.ivLineCenter = Utils.findRequiredView(source, R.id.iv_line_center, "field 'ivLineCenter'");
        target.tvShield = Utils.findRequiredViewAsType(source, R.id.tv_shield, "field 'tvShield'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
        target.llOthersBtn = Utils.findRequiredViewAsType(source, R.id.ll_others_btn, "field 'llOthersBtn'", LinearLayout.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareFragment target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field so the fragment keeps no view reference after its view is destroyed.
        target.tvWechat = null;
        target.tvFriendHub = null;
        target.tv_generate_poster = null;
        target.tvSave = null;
        target.tvCopyLink = null;
        target.tv_warehouse = null;
        target.ivLineCenter = null;
        target.tvShield = null;
        target.tvReport = null;
        target.tvService = null;
        target.llOthersBtn = null;
        target.tvCancel = null;
        target.llContainer = null;
        target.llRootView = null;
    }
}
