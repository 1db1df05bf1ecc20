/*
 * Binds the eight view fields of an EditFinancePop to views found by id under a source view, and
 * clears them again on unbind. The constructor fills every field in one pass. unbind nulls them
 * together with the target reference, so a binding can be cleared only once.
 */
package com.ixratia.investment.module.project.profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class EditFinancePop_ViewBinding implements Unbinder {
    private EditFinancePop target;

    @UiThread
    public EditFinancePop_ViewBinding(EditFinancePop target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class; the quoted field name is used in that error.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_title'", TextView.class);
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", TextView.class);
        target.toolbar_save = Utils.findRequiredViewAsType(source, R.id.toolbar_save, "field 'toolbar_save'", TextView.class);
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        target.rb_currency_cny = Utils.findRequiredViewAsType(source, R.id.rb_currency_cny, "field 'rb_currency_cny'", RadioButton.class);
        target.rb_currency_usd = Utils.findRequiredViewAsType(source, R.id.rb_currency_usd, "field 'rb_currency_usd'", RadioButton.class);
        target.rb_unit_w = Utils.findRequiredViewAsType(source, R.id.rb_unit_w, "field 'rb_unit_w'", RadioButton.class);
        target.rb_unit_y = Utils.findRequiredViewAsType(source, R.id.rb_unit_y, "field 'rb_unit_y'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditFinancePop target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields so the guard above trips on any later call.
        this.target = null;

        target.tv_title = null;
        target.toolbar_back = null;
        target.toolbar_save = null;
        target.et_input = null;
        target.rb_currency_cny = null;
        target.rb_currency_usd = null;
        target.rb_unit_w = null;
        target.rb_unit_y = null;
    }
}
