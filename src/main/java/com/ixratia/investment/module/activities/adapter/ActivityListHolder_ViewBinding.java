/*
 * Connects an ActivityListHolder to its layout. The constructor looks up each of the eight views
 * by id inside source and stores it in the matching holder field, and unbind sets all those fields
 * back to null. Construction must come before bind, which reads those fields. unbind works only
 * once, since a second call finds target cleared and throws.
 */
package com.ixratia.investment.module.activities.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ActivityListHolder_ViewBinding implements Unbinder {
    private ActivityListHolder target;

    @UiThread public ActivityListHolder_ViewBinding(ActivityListHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the quoted field name when the id is absent or the
        // view has another type. A layout mismatch therefore surfaces here rather than later in
        // bind.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
        target.ll_state = Utils.findRequiredViewAsType(source, R.id.ll_state, "field 'll_state'", LinearLayout.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
        target.item_list_root = Utils.findRequiredViewAsType(source, R.id.item_list_root, "field 'item_list_root'", FrameLayout.class);
    }

    @Override @CallSuper public void unbind() {
        ActivityListHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.tv_date = null;
        target.tv_address = null;
        target.tv_end_date = null;
        target.iv_cover = null;
        target.ll_state = null;
        target.tv_state = null;
        target.item_list_root = null;
    }
}
