/*
 * Looks up ll_parent, tv_submit and iv_back in a source view and writes them into a
 * RegistrationFormActivity's fields, after the base class binds its own views. The one-argument
 * constructor uses the activity's window decor view as the source. unbind clears those fields and
 * then lets the base class unbind; a second call throws IllegalStateException because target has
 * already been cleared.
 */
package com.ixratia.investment.module.activities.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;

public class RegistrationFormActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RegistrationFormActivity target;

    @UiThread
    public RegistrationFormActivity_ViewBinding(RegistrationFormActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegistrationFormActivity_ViewBinding(RegistrationFormActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given type,
        // naming the field in its message.
        target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent,
                "field 'll_parent'", LinearLayout.class);
        target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit,
                "field 'tv_submit'", TextView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back,
                "field 'iv_back'", ImageView.class);
    }

    @Override
    public void unbind() {
        RegistrationFormActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_parent = null;
        target.tv_submit = null;
        target.iv_back = null;
        super.unbind();
    }
}
