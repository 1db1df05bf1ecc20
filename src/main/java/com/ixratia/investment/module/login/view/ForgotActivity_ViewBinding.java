/*
 * Wires ForgotActivity to its layout: the constructor looks up each annotated view by id,
 * requiring it to exist with the stated type, and makes toolbar_back call finishAct through a
 * debouncing click listener. unbind nulls every bound field, detaches the back listener and then
 * runs the base class unbind; a second call throws.
 */
package com.ixratia.investment.module.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class ForgotActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private ForgotActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View backView;

    @UiThread
    public ForgotActivity_ViewBinding(ForgotActivity target) {
        // With no root given, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotActivity_ViewBinding(final ForgotActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has a different type, and the
        // field name is included in the error message.
        target.loginPhoneEdit = Utils.findRequiredViewAsType(source, R.id.login_phone_edit, "field 'loginPhoneEdit'", EditText.class);
        target.ivLinePhone = Utils.findRequiredViewAsType(source, R.id.iv_line_phone, "field 'ivLinePhone'", ImageView.class);
        target.forgotPassEdit = Utils.findRequiredViewAsType(source, R.id.forgot_pass_edit, "field 'forgotPassEdit'", EditText.class);
        target.ivLineForgot = Utils.findRequiredViewAsType(source, R.id.iv_line_forgot, "field 'ivLineForgot'", ImageView.class);
        target.loginVerificationCode = Utils.findRequiredViewAsType(source, R.id.login_verification_code, "field 'loginVerificationCode'", EditText.class);
        target.loginVerificationBtn = Utils.findRequiredViewAsType(source, R.id.login_verification_btn, "field 'loginVerificationBtn'", TextView.class);
        target.ivLineCode = Utils.findRequiredViewAsType(source, R.id.iv_line_code, "field 'ivLineCode'", ImageView.class);
        target.loginListenerSoundCode = Utils.findRequiredViewAsType(source, R.id.login_listener_sound_code, "field 'loginListenerSoundCode'", TextView.class);
        target.loginGoBtn = Utils.findRequiredViewAsType(source, R.id.login_go_btn, "field 'loginGoBtn'", TextView.class);
        target.loginCenterLl = Utils.findRequiredViewAsType(source, R.id.login_center_ll, "field 'loginCenterLl'", LinearLayout.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.parentContent = Utils.findRequiredViewAsType(source, R.id.rl_parent_content, "field 'parentContent'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'finishAct'");
        backView = view;
        // The debouncing listener guards finishAct against repeated rapid taps on the back button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.finishAct(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotActivity target = this.target;
        // Guards against a second unbind after the target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPhoneEdit = null;
        target.ivLinePhone = null;
        target.forgotPassEdit = null;
        target.ivLineForgot = null;
        target.loginVerificationCode = null;
        target.loginVerificationBtn = null;
        target.ivLineCode = null;
        target.loginListenerSoundCode = null;
        target.loginGoBtn = null;
        target.loginCenterLl = null;
        target.ll_content = null;
        target.parentContent = null;

        // Detaches the listener so the cleared view no longer calls into the activity.
        backView.setOnClickListener(null);
        backView = null;

        // The base class unbind runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
