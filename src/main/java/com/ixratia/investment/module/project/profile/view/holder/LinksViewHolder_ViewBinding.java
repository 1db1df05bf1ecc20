/*
 * Fills a LinksViewHolder's fields from its item layout and clears them on release. The two link
 * containers are bound as plain View with no cast. The other three fields are looked up and cast
 * to their declared types. unbind nulls all five fields and throws if it runs a second time.
 */
package com.ixratia.investment.module.project.profile.view.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixratia.investment.R;

public class LinksViewHolder_ViewBinding implements Unbinder {
    private LinksViewHolder target;

    @UiThread
    public LinksViewHolder_ViewBinding(LinksViewHolder target, View source) {
        this.target = target;

        // findRequiredView checks only that the id exists, so any kind of View at these ids is
        // accepted.
        target.link_android = Utils.findRequiredView(source, R.id.fl_android_link, "field 'link_android'");
        target.link_website = Utils.findRequiredView(source, R.id.fl_website_link, "field 'link_website'");
        target.tv_copy_weixin_link = Utils.findRequiredViewAsType(source, R.id.tv_copy_weixin_link, "field 'tv_copy_weixin_link'", LinearLayout.class);
        target.header_line = Utils.findRequiredViewAsType(source, R.id.header_line, "field 'header_line'", ImageView.class);
        target.tv_weixin_link = Utils.findRequiredViewAsType(source, R.id.tv_weixin_link, "field 'tv_weixin_link'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LinksViewHolder target = this.target;
        // target is cleared before the fields, so any later call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.link_android = null;
        target.link_website = null;
        target.tv_copy_weixin_link = null;
        target.header_line = null;
        target.tv_weixin_link = null;
    }
}
