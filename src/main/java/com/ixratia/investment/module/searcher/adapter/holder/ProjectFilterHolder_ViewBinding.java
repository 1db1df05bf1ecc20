/*
 * Looks up ProjectFilterHolder's text and icon views by id in the inflated row, stores them in its
 * fields, and releases them on unbind. A missing id or a view of another type makes the lookup
 * throw, so the layout must contain both views.
 */
package com.ixratia.investment.module.searcher.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class ProjectFilterHolder_ViewBinding implements Unbinder {
    private ProjectFilterHolder target;

    @UiThread
    public ProjectFilterHolder_ViewBinding(ProjectFilterHolder target, View source) {
        this.target = target;

        target.tvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProjectFilterHolder target = this.target;
        // Unbinding twice throws, since the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFilter = null;
        target.ivFilter = null;
    }
}
