/*
 * Connects the activity's view fields to views found by id under a source view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that source. Each
 * lookup goes through ButterKnife's required, typed search, which fails with the quoted field name
 * when a view is missing or of the wrong type. unbind nulls the same fields only once and then
 * hands off to the base binding.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class AssociatedActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind, which also marks the bindings as cleared.
     */
    private AssociatedActivity activity;

    @UiThread
    public AssociatedActivity_ViewBinding(AssociatedActivity activity) {
        // Uses the whole window's decor view as the search root.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public AssociatedActivity_ViewBinding(AssociatedActivity activity, View source) {
        // The base binding runs first, so inherited fields are bound before this class's own.
        super(activity, source);
        this.activity = activity;

        // Every field here is required, so a layout without one of these ids fails during binding
        // rather than later.
        activity.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        activity.assPhoneImg = Utils.findRequiredViewAsType(source, R.id.ass_phone_img, "field 'assPhoneImg'", ImageView.class);
        activity.assName = Utils.findRequiredViewAsType(source, R.id.ass_name, "field 'assName'", TextView.class);
        activity.assTopLl = Utils.findRequiredViewAsType(source, R.id.ass_top_ll, "field 'assTopLl'", LinearLayout.class);
        activity.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", EditText.class);
        activity.ivLinePhone = Utils.findRequiredViewAsType(source, R.id.iv_line_phone, "field 'ivLinePhone'", ImageView.class);
        activity.loginVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_verification_code, "field 'loginVerificationCode'", EditText.class);
        activity.loginVerificationBtn = Utils.findRequiredViewAsType(source, R.id.login_verification_btn, "field 'loginVerificationBtn'", TextView.class);
        activity.ivLineCode = Utils.findRequiredViewAsType(source, R.id.iv_line_code, "field 'ivLineCode'", ImageView.class);
        activity.loginListenerSoundCode = Utils.findRequiredViewAsType(source, R.id.login_listener_sound_code, "field 'loginListenerSoundCode'", TextView.class);
        activity.loginGoBtn = Utils.findRequiredViewAsType(source, R.id.login_go_btn, "field 'loginGoBtn'", TextView.class);
        activity.loginCenterLl = Utils.findRequiredViewAsType(source, R.id.login_center_ll, "field 'loginCenterLl'", LinearLayout.class);
        activity.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        activity.parentContent = Utils.findRequiredViewAsType(source, R.id.rl_parent_content, "field 'parentContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AssociatedActivity target = activity;
        // A second unbind throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so any later call sees the
        // cleared state.
        activity = null;

        target.ivBack = null;
        target.assPhoneImg = null;
        target.assName = null;
        target.assTopLl = null;
        target.loginPhoneEdit = null;
        target.ivLinePhone = null;
        target.loginVerificationCode = null;
        target.loginVerificationBtn = null;
        target.ivLineCode = null;
        target.loginListenerSoundCode = null;
        target.loginGoBtn = null;
        target.loginCenterLl = null;
        target.ll_content = null;
        target.parentContent = null;

        // The base class clears its own bindings last.
        super.unbind();
    }
}
