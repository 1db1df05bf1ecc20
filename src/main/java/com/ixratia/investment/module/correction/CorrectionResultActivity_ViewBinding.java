/*
 * Wires the result screen's views into the fields of a CorrectionResultActivity and clears those
 * fields again on unbind. The constructor finds fifteen views by resource id, checks each one's
 * type and stores it in the activity. unbind nulls the same fields so the activity stops holding
 * the view tree. Binding must happen once before any field is read, and unbind may run only once
 * per binding.
 */
package com.ixratia.investment.module.correction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.widget.CompanyAvatar;
import com.ixratia.investment.widget.KrShapeButton;
import com.google.android.flexbox.FlexboxLayout;

public class CorrectionResultActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; unbind uses this to detect a second call.
     */
    private CorrectionResultActivity activity;

    /**
     * Searches from the window's decor view, so any view in the activity's whole window can be
     * found.
     */
    @UiThread
    public CorrectionResultActivity_ViewBinding(CorrectionResultActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Reading the field into a local first lets the null check and the clearing work on one
        // value.
        CorrectionResultActivity activity = this.activity;
        if (activity == null) {
            // A second unbind call fails here instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the activity's fields, so this binding keeps no reference to the
        // activity.
        this.activity = null;
        activity.ivLogo = null;
        activity.tvName = null;
        activity.tvBrief = null;
        activity.tvState = null;
        activity.flexTypeContainer = null;
        activity.flexContentContainer = null;
        activity.tvDescription = null;
        activity.btnConnectService = null;
        activity.toolbarTitle = null;
        activity.toolbarBack = null;
        activity.scrollView = null;
        activity.tvRedressInfo = null;
        activity.llHandleState = null;
        activity.rvStates = null;
        activity.tvSuccessTitle = null;
        // The base class clears its own bindings after the subclass fields are released.
        super.unbind();
    }

    @UiThread
    public CorrectionResultActivity_ViewBinding(CorrectionResultActivity activity, View view) {
        // The base class binds its views from the same root before this class binds the subclass
        // fields.
        super(activity, view);
        this.activity = activity;
        // Utils.findRequiredViewAsType throws IllegalStateException when an id is absent or has
        // the wrong type. The quoted field name goes into that error message, so a layout mismatch
        // fails at bind time rather than at first use.
        activity.ivLogo = Utils.findRequiredViewAsType(view, R.id.iv_logo, "field 'ivLogo'", CompanyAvatar.class);
        activity.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        activity.tvBrief = Utils.findRequiredViewAsType(view, R.id.tv_brief, "field 'tvBrief'", TextView.class);
        activity.tvState = Utils.findRequiredViewAsType(view, R.id.tv_state, "field 'tvState'", TextView.class);
        activity.flexTypeContainer = Utils.findRequiredViewAsType(view, R.id.flex_type_container, "field 'flexTypeContainer'", FlexboxLayout.class);
        activity.flexContentContainer = Utils.findRequiredViewAsType(view, R.id.flex_content_container, "field 'flexContentContainer'", FlexboxLayout.class);
        activity.tvDescription = Utils.findRequiredViewAsType(view, R.id.tv_description, "field 'tvDescription'", TextView.class);
        activity.btnConnectService = Utils.findRequiredViewAsType(view, R.id.btn_connect_service, "field 'btnConnectService'", KrShapeButton.class);
        activity.toolbarTitle = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.toolbarBack = Utils.findRequiredViewAsType(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        activity.scrollView = Utils.findRequiredViewAsType(view, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        activity.tvRedressInfo = Utils.findRequiredViewAsType(view, R.id.tv_redress_info, "field 'tvRedressInfo'", TextView.class);
        activity.llHandleState = Utils.findRequiredViewAsType(view, R.id.ll_handle_state, "field 'llHandleState'", LinearLayout.class);
        activity.rvStates = Utils.findRequiredViewAsType(view, R.id.rv_state, "field 'rvStates'", RecyclerView.class);
        activity.tvSuccessTitle = Utils.findRequiredViewAsType(view, R.id.tv_success_title, "field 'tvSuccessTitle'", TextView.class);
    }
}
