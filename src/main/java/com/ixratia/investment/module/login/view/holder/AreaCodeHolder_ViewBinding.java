/*
 * Finds the holder's area-code text and check icon by id and assigns them to its fields. unbind
 * clears those fields and detaches from the holder.
 */
package com.ixratia.investment.module.login.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class AreaCodeHolder_ViewBinding implements Unbinder {
    private AreaCodeHolder target;

    @UiThread
    public AreaCodeHolder_ViewBinding(AreaCodeHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing from the layout or has the wrong
        // type, so a layout change fails at creation rather than at bind time.
        target.areaCodeTxt = Utils.findRequiredViewAsType(source, R.id.text_area_code, "field 'areaCodeTxt'", TextView.class);
        target.checkImage = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'checkImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaCodeHolder target = this.target;
        // unbind works only once, because the target is cleared just below; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.areaCodeTxt = null;
        target.checkImage = null;
    }
}
