/*
 * Binds a ThemeIndexReportViewHolder to its row layout by looking up each required view by id and
 * assigning it to the matching holder field. unbind clears those fields and may be called only
 * once.
 */
package com.ixratia.investment.module.discover.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.widget.TagsView;

public class ThemeIndexReportViewHolder_ViewBinding implements Unbinder {
    private ThemeIndexReportViewHolder target;

    @UiThread
    public ThemeIndexReportViewHolder_ViewBinding(ThemeIndexReportViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // error names the field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tagsView = Utils.findRequiredViewAsType(source, R.id.tags_view, "field 'tagsView'", TagsView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThemeIndexReportViewHolder target = this.target;
        // target is set to null before the fields are cleared, so a repeated unbind is caught by
        // this check.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tagsView = null;
        target.tvTime = null;
        target.tvMore = null;
        target.ivLine = null;
    }
}
