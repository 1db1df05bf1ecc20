/*
 * Connects a FootViewHolder to its item view. The constructor looks up the arrow image by id and
 * stores it in the holder's animator_img_back field; unbind clears that field and can run only
 * once.
 */
package com.ixratia.investment.module.me.investor.workbench.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class FootViewHolder_ViewBinding implements Unbinder {

    private FootViewHolder target;

    @UiThread
    public FootViewHolder_ViewBinding(FootViewHolder target, View source) {
        this.target = target;

        target.animator_img_back = Utils.findRequiredViewAsType(
                source, R.id.animator_img_arrow, "field 'animator_img_back'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.animator_img_back = null;
    }
}
