/*
 * Fills the five view fields of ShareStructureActivity from its layout and clears them on unbind.
 * The one-argument constructor uses the activity's decor view as the search root.
 * findRequiredViewAsType fails with a message naming the field if an id is missing or has another
 * view type.
 */
package com.ixratia.investment.module.project.profile.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.ixratia.investment.R;
import com.ixratia.investment.base.BaseActivity_ViewBinding;
import com.ixratia.investment.module.me.investor.speedFinancing.LocalBridgeWebView;

public class ShareStructureActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShareStructureActivity target;

    @UiThread
    public ShareStructureActivity_ViewBinding(ShareStructureActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareStructureActivity_ViewBinding(ShareStructureActivity target, View source) {
        super(target, source);

        this.target = target;

        target.mWebContentRl = Utils.findRequiredViewAsType(source, R.id.web_rl, "field 'mWebContentRl'", RelativeLayout.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.lb_webview, "field 'mWebView'", LocalBridgeWebView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.web_title, "field 'mTitleTv'", TextView.class);
        target.refreshTextview = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'refreshTextview'", TextView.class);
        target.exitTextview = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'exitTextview'", TextView.class);
    }

    @Override
    public void unbind() {
        ShareStructureActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws. The activity's fields
        // are nulled before BaseActivity_ViewBinding unbinds its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebContentRl = null;
        target.mWebView = null;
        target.mTitleTv = null;
        target.refreshTextview = null;
        target.exitTextview = null;

        super.unbind();
    }
}
