/*
 * Wires Kr36LoginActivity's layout on top of BaseActivity_ViewBinding, which the constructor and
 * unbind call through super. Four views are both fields and click targets, the two text fields are
 * fields only, and the forgot-password link is a click target only. All five clicks go to
 * target.onClick through debouncing listeners, and unbind clears everything once.
 */
package com.ixratia.investment.module.login.view;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class Kr36LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private Kr36LoginActivity target;

    private View passDelView;
    private View phoneDelView;
    private View passHiddenView;
    private View goBtnView;
    private View forgotPassView;

    @UiThread
    public Kr36LoginActivity_ViewBinding(Kr36LoginActivity target) {
        // With no explicit root, the window's decor view is searched, so any id in the activity's
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Kr36LoginActivity_ViewBinding(final Kr36LoginActivity target, View source) {
        // The base bindings are set up before this class binds its own views.
        super(target, source);

        this.target = target;

        View view;
        // The view is found once, type-checked with castView for the field, then given the click
        // listener. The description names both uses so a missing-id error states what needed it.
        view = Utils.findRequiredView(source, R.id.login_36kr_pass_del, "field 'mDelImg' and method 'onClick'");
        target.mDelImg = Utils.castView(view, R.id.login_36kr_pass_del, "field 'mDelImg'", ImageView.class);
        passDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_36kr_phone_del, "field 'mPhoneImg' and method 'onClick'");
        target.mPhoneImg = Utils.castView(view, R.id.login_36kr_phone_del, "field 'mPhoneImg'", ImageView.class);
        phoneDelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_36kr_pass_hidden, "field 'mHiddenImg' and method 'onClick'");
        target.mHiddenImg = Utils.castView(view, R.id.login_36kr_pass_hidden, "field 'mHiddenImg'", ImageView.class);
        passHiddenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The two text fields are bound by type only and get no click listener.
        target.mPassEt = Utils.findRequiredViewAsType(source, R.id.login_36kr_pass_code, "field 'mPassEt'", EditText.class);
        target.mNameEt = Utils.findRequiredViewAsType(source, R.id.login_36kr_phone_edit, "field 'mNameEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_36kr_go_btn, "field 'mLoginBtn' and method 'onClick'");
        target.mLoginBtn = Utils.castView(view, R.id.login_36kr_go_btn, "field 'mLoginBtn'", TextView.class);
        goBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Forgot-password only needs a click handler, so it is kept just for unbind and not stored
        // on the activity.
        view = Utils.findRequiredView(source, R.id.login_36kr_forgot_pass, "method 'onClick'");
        forgotPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        Kr36LoginActivity target = this.target;
        // The target is nulled on the first unbind, so calling it twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDelImg = null;
        target.mPhoneImg = null;
        target.mHiddenImg = null;
        target.mPassEt = null;
        target.mNameEt = null;
        target.mLoginBtn = null;

        passDelView.setOnClickListener(null);
        passDelView = null;
        phoneDelView.setOnClickListener(null);
        phoneDelView = null;
        passHiddenView.setOnClickListener(null);
        passHiddenView = null;
        goBtnView.setOnClickListener(null);
        goBtnView = null;
        forgotPassView.setOnClickListener(null);
        forgotPassView = null;

        // The base bindings are released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
