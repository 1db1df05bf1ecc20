/*
 * Butter Knife binding for the inbox fragment. The constructor runs the parent binding and then
 * assigns the banner container and its text view from the inflated layout. unbind clears both
 * before the parent unbinds.
 */
package com.ixratia.investment.module.message.messages.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.list.LazyBaseRefreshListFragment_ViewBinding;
import com.lijiankun24.shadowlayout.ShadowLayout;

public class BpInBoxFragment_ViewBinding extends LazyBaseRefreshListFragment_ViewBinding {
    private BpInBoxFragment target;

    @UiThread
    public BpInBoxFragment_ViewBinding(BpInBoxFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain both views.
        target.sl_in_msg_more = Utils.findRequiredViewAsType(source, R.id.sl_in_msg_more, "field 'sl_in_msg_more'", ShadowLayout.class);
        target.tv_in_msg_more = Utils.findRequiredViewAsType(source, R.id.tv_in_msg_more, "field 'tv_in_msg_more'", TextView.class);
    }

    @Override
    public void unbind() {
        BpInBoxFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sl_in_msg_more = null;
        target.tv_in_msg_more = null;

        super.unbind();
    }
}
