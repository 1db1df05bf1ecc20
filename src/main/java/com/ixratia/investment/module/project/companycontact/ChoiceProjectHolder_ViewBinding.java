/*
 * Fills ChoiceProjectHolder's checkboxItem and ll_content from the row view by ID, failing if
 * either is missing or of the wrong type; unbind nulls both and throws if called twice.
 */
package com.ixratia.investment.module.project.companycontact;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ChoiceProjectHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private ChoiceProjectHolder target;

    @UiThread
    public ChoiceProjectHolder_ViewBinding(ChoiceProjectHolder target, View view) {
        this.target = target;

        target.checkboxItem = Utils.findRequiredViewAsType(view, R.id.checkbox_item, "field 'checkboxItem'", CheckBox.class);
        target.ll_content = Utils.findRequiredViewAsType(view, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceProjectHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkboxItem = null;
        target.ll_content = null;
    }
}
